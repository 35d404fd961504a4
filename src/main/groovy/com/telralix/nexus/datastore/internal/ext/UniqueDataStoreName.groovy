/*
 * A data store name that no existing data store uses.
 */
package com.telralix.nexus.datastore.internal.ext

import java.lang.annotation.Retention
import java.lang.annotation.Target

import javax.validation.Constraint
import javax.validation.Payload

import static java.lang.annotation.ElementType.FIELD
import static java.lang.annotation.RetentionPolicy.RUNTIME

/**
 * Validation runs UniqueDataStoreNameValidator on the annotated String field and reports a
 * violation whenever its isValid returns false.
 */
@Constraint(validatedBy = UniqueDataStoreNameValidator)
@Target(FIELD)
@Retention(RUNTIME)
@interface UniqueDataStoreName
{
  // This default text is the violation message; DataStoreXOTest compares it exactly, so changing
  // it breaks that test.
  String message() default 'Name is already in use by another data store'

  // An empty array puts the constraint in the Default group unless the annotated field names other
  // groups.
  Class<?>[] groups() default []

  Class<? extends Payload>[] payload() default []
}
