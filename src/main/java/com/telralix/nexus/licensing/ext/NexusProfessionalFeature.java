/*
 * Collects features registered under one injectable professional feature, keeping them in
 * registration order, with duplicates repeated.
 */
package com.telralix.nexus.licensing.ext;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

/**
 * The professional feature, under which the plug-in's features register.
 */
@Named
public class NexusProfessionalFeature
{
  private final List<AbstractNexusFeature> subFeatures = new ArrayList<>();

  public void registerSubFeature(final AbstractNexusFeature feature) {
    subFeatures.add(feature);
  }

  public List<AbstractNexusFeature> getSubFeatures() {
    // Returns the backing list itself, so callers see later registrations.
    return subFeatures;
  }
}
