/*
 * Holds a data store source's id and name, both validated as non-blank, plus flags for whether it
 * is modifiable and enabled.
 */
package com.telralix.nexus.datastore.internal.ext

import javax.validation.constraints.NotBlank

import groovy.transform.ToString

@ToString(includeNames = true, includePackage = false)
class DataStoreSourceXO
{
  @NotBlank
  String id

  @NotBlank
  String name

  boolean isModifiable

  boolean isEnabled
}
