/*
 * Checks the validation rules on DataStoreXO, DataStoreTypeXO and DataStoreSourceXO. It uses the
 * validator of an ExampleHost context that has one format, 'npm', and one existing store, 'taken'.
 * The violations helper reduces each result to a map from property path to message, so tests can
 * compare keys or exact texts.
 */
package com.telralix.nexus.datastore.internal.ext

import javax.validation.Validator
import javax.validation.groups.Default

import com.telralix.nexus.example.ExampleHost
import org.junit.jupiter.api.Test
import org.sonatype.nexus.validation.group.Create

class DataStoreXOTest
{
  // Built once for the whole class and never closed; every test shares the 'taken' store.
  static Validator validator = ExampleHost.createContext(['npm'], ['taken']).getBean(Validator)

  static Map violations(Object xo, Class... groups) {
    // Two violations on one property collapse into one entry, with the later one kept.
    validator.validate(xo, groups).collectEntries { [it.propertyPath.toString(), it.message] }
  }

  static DataStoreXO store(String name) {
    new DataStoreXO(name: name, type: 'jdbc', source: 'local', attributes: [:])
  }

  @Test
  void 'a new store name must match the pattern and be unused'() {
    assert violations(store('my_store.1'), Default, Create).isEmpty()
    // Only the start of the pattern message is compared.
    assert violations(store('_store'), Default, Create).name.startsWith('Only letters, digits')
    assert violations(store('taken'), Default, Create) == [name: 'Name is already in use by another data store']
    // Without Create the uniqueness check does not run, so an existing name passes.
    assert violations(store('taken'), Default).isEmpty()
  }

  @Test
  void 'type, source and attributes are required'() {
    // Empty type and source plus no attributes give exactly one violation key each.
    assert violations(new DataStoreXO(name: 'store', type: '', source: '')).keySet() ==
        ['type', 'source', 'attributes'] as Set
  }

  @Test
  void 'sources and types need an id and a name'() {
    // A single-space id fails just as the empty name does.
    [new DataStoreSourceXO(id: ' ', name: ''), new DataStoreTypeXO(id: ' ', name: '')].each {
      assert violations(it).keySet() == ['id', 'name'] as Set
      // The expected text has one space after 'id:', although the id holds a single space.
      assert it.toString().contains('id: , name:')
    }
  }
}
