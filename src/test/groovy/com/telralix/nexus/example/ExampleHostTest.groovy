/*
 * Tests what the plug-in registers and how its migration step behaves. The system property
 * 'nexus.repository.size' decides whether the metrics feature and its migration step are
 * registered. contextWithSize sets it only while a context is built. The tests check the feature
 * list, the prototype scope of the step, the task it queues, and that its checksum depends on the
 * set of format names.
 */
package com.telralix.nexus.example

import com.telralix.nexus.licensing.ext.NexusProfessionalFeature
import com.telralix.nexus.repository.content.upgrade.CopyAssetBlobSizeMigrationStep
import org.junit.jupiter.api.Test
import org.sonatype.nexus.repository.Format
import org.sonatype.nexus.scheduling.UpgradeTaskScheduler
import org.sonatype.nexus.upgrade.datastore.RepeatableDatabaseMigrationStep

class ExampleHostTest
{
  // The property is read while the context is built, and the finally clause clears it even if
  // building throws, so later tests start without it.
  static contextWithSize(String size) {
    System.setProperty('nexus.repository.size', size)
    try {
      ExampleHost.createContext(['npm'], [])
    }
    finally {
      System.clearProperty('nexus.repository.size')
    }
  }

  @Test
  void 'both features register by default'() {
    // With the property unset, both sub-features are present.
    def features = ExampleHost.createContext(['npm'], []).getBean(NexusProfessionalFeature).subFeatures
    assert features.collect { [it.id, it.name, it.shortName, it.description].join(', ') } as Set == [
        'datastore-configuration, DataStore Configuration, DataStore Configuration, DataStore Configuration Plugin',
        'repositoryMetrics, Repository Metrics, Repository Metrics, Repository Metrics Feature'] as Set
  }

  @Test
  void 'a size flag of false leaves out the metrics feature and the migration step'() {
    def context = contextWithSize('false')
    // With 'false', only the datastore feature remains and no migration step bean exists.
    assert context.getBean(NexusProfessionalFeature).subFeatures*.id == ['datastore-configuration']
    assert context.getBeansOfType(RepeatableDatabaseMigrationStep).isEmpty()
  }

  @Test
  void 'the migration step queues the copy task and sums up the set of formats'() {
    def context = contextWithSize('true')
    def step = context.getBean(RepeatableDatabaseMigrationStep)
    // Each lookup makes a new instance, so the step is not a singleton.
    assert !step.is(context.getBean(RepeatableDatabaseMigrationStep))
    step.migrate(null)
    // One migrate call queues exactly one task, the blob-size copy.
    assert context.getBean(UpgradeTaskScheduler).queue*.typeId == ['repository.metrics.blob.size.copy']
    // Built directly with null for the other two arguments, which the checksum does not need.
    def checksum = { names -> new CopyAssetBlobSizeMigrationStep(names.collect { new Format(it) }, null, null).checksum }
    // Order does not matter, but adding 'pypi' changes the checksum.
    assert checksum(['npm', 'maven2']) == checksum(['maven2', 'npm'])
    assert checksum(['npm', 'maven2']) != checksum(['npm', 'maven2', 'pypi'])
  }
}
