// Stand-in for the host's data store manager: existing store names, in memory.
package org.sonatype.nexus.datastore.api;

import java.util.HashSet;
import java.util.Set;

public class DataStoreManager
{
  private final Set<String> names = new HashSet<>();

  public void add(final String name) {
    names.add(name);
  }

  public boolean exists(final String name) {
    return names.contains(name);
  }
}
