/*
 * Checks a {@link UniqueDataStoreName} against the host's data stores.
 */
package com.telralix.nexus.datastore.internal.ext

import javax.inject.Inject
import javax.validation.ConstraintValidator
import javax.validation.ConstraintValidatorContext

import org.sonatype.nexus.datastore.api.DataStoreManager

/**
 * Checks a candidate name against whichever DataStoreManager the validation factory injects.
 */
class UniqueDataStoreNameValidator
    implements ConstraintValidator<UniqueDataStoreName, String>
{
  // Spring's LocalValidatorFactoryBean builds validators through the application context, so this
  // receives the dataStoreManager singleton that ExampleHost.createContext registers.
  @Inject
  private DataStoreManager dataStoreManager

  @Override
  boolean isValid(final String name, final ConstraintValidatorContext context) {
    // Valid exactly when the manager has no store by that name; with 'taken' registered, 'taken'
    // fails and 'my_store.1' passes.
    !dataStoreManager.exists(name)
  }
}
