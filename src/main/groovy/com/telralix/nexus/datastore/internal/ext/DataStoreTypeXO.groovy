/*
 * Describes a data store type by id and name, both validated as non-blank, along with its list of
 * form fields and an enabled flag.
 */
package com.telralix.nexus.datastore.internal.ext

import javax.validation.constraints.NotBlank

import groovy.transform.ToString
import org.sonatype.nexus.coreui.FormFieldXO

@ToString(includeNames = true, includePackage = false)
class DataStoreTypeXO
{
  @NotBlank
  String id

  @NotBlank
  String name

  List<FormFieldXO> formFields

  boolean isEnabled
}
