/*
 * Carries a data store's name, type, source and string attributes, plus in-use and content-store
 * flags, with bean-validation constraints checked on input.
 */
package com.telralix.nexus.datastore.internal.ext

import javax.validation.constraints.NotNull
import javax.validation.constraints.Pattern

import org.hibernate.validator.constraints.NotEmpty
import org.sonatype.nexus.validation.group.Create

class DataStoreXO {

  /**
   * Must start with a letter, digit or hyphen; later characters may also be underscores or dots,
   * so "my_store.1" passes and "_store" fails.
   */
  @Pattern(regexp = "^[a-zA-Z0-9\\-]{1}[a-zA-Z0-9_\\-\\.]*\$",
      message = "{org.sonatype.nexus.validation.constraint.name}")
  @NotEmpty
  @UniqueDataStoreName(groups = Create.class)
  String name

  @NotEmpty
  String type

  @NotEmpty
  String source

  @NotNull
  Map<String, String> attributes

  boolean inUse

  boolean isContentStore
}
