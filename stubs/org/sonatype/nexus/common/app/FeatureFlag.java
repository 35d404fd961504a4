// Stand-in for the host's feature flag marker.
package org.sonatype.nexus.common.app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FeatureFlag
{
  String name();

  boolean enabledByDefault();
}
