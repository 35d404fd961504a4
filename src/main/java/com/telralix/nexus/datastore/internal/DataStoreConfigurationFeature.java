/*
 * Declares a licensing sub-feature for datastore configuration. When it is injected with the
 * professional feature, it registers itself as that feature's child. It then reports a fixed id
 * and display texts taken from a message bundle.
 */
package com.telralix.nexus.datastore.internal;

import com.telralix.nexus.licensing.ext.AbstractNexusFeature;
import com.telralix.nexus.licensing.ext.NexusProfessionalFeature;

import javax.inject.Inject;
import javax.inject.Named;

import org.sonatype.goodies.i18n.I18N;
import org.sonatype.goodies.i18n.MessageBundle;

@Named(DataStoreConfigurationFeature.ID)
public class DataStoreConfigurationFeature
  extends AbstractNexusFeature
{
  /**
   * The same constant names the injected bean and is what getId returns, so the two stay equal.
   */
  public static final String ID = "datastore-configuration";

  @Inject
  public DataStoreConfigurationFeature(
      final NexusProfessionalFeature parent) {
    parent.registerSubFeature(this);
  }

  private interface Messages
    extends MessageBundle
  {
    @DefaultMessage("DataStore Configuration Plugin")
    String description();

    @DefaultMessage("DataStore Configuration")
    String name();

    @DefaultMessage("DataStore Configuration")
    String shortName();
  }

  /**
   * This must stay above the three text constants, because static fields initialize in textual
   * order. If it were moved below them, it would still be null when they read it.
   */
  private static final Messages messages = I18N.create(Messages.class);

  public static final String DESCRIPTION = messages.description();

  public static final String NAME = messages.name();

  public static final String SHORT_NAME = messages.shortName();

  @Override
  public String getId() {
    return ID;
  }

  @Override
  public String getName() {
    return NAME;
  }

  @Override
  public String getDescription() {
    return DESCRIPTION;
  }

  @Override
  public String getShortName() {
    return SHORT_NAME;
  }
}
