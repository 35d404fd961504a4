/*
 * Declares a licensing sub-feature for repository metrics. Once created by injection, it registers
 * itself as a child of the professional feature and reports a fixed id and display texts resolved
 * from a message bundle. Whether it is created at all depends on a configuration property.
 */
package com.telralix.nexus.repository.content.store.metrics;

import com.telralix.nexus.licensing.ext.AbstractNexusFeature;
import com.telralix.nexus.licensing.ext.NexusProfessionalFeature;

import javax.inject.Inject;
import javax.inject.Named;

import org.sonatype.goodies.i18n.I18N;
import org.sonatype.goodies.i18n.MessageBundle;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;

@Named(RepositoryMetricsFeature.ID)
@ConditionalOnProperty(name = "nexus.repository.size", havingValue = "true", matchIfMissing = true)
public class RepositoryMetricsFeature
    extends AbstractNexusFeature
{
  public static final String ID = "repositoryMetrics";

  @Inject
  public RepositoryMetricsFeature(
      final NexusProfessionalFeature parent)
  {
    parent.registerSubFeature(this);
  }

  private interface Messages
      extends MessageBundle
  {
    @MessageBundle.DefaultMessage("Repository Metrics Feature")
    String description();

    @MessageBundle.DefaultMessage("Repository Metrics")
    String name();

    @MessageBundle.DefaultMessage("Repository Metrics")
    String shortName();
  }

  /**
   * This is declared before the constants below because static fields initialize in textual order.
   * The texts are resolved once, when the class loads.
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
