package com.telralix.nexus.licensing.ext;

/**
 * A feature that registers itself as a sub-feature of {@link NexusProfessionalFeature}.
 */
public abstract class AbstractNexusFeature
{
  public abstract String getId();

  public abstract String getName();

  public abstract String getDescription();

  public abstract String getShortName();
}
