// Stand-in for the host's upgrade task scheduler: queues tasks to run after the upgrade.
package org.sonatype.nexus.scheduling;

import java.util.ArrayList;
import java.util.List;

public class UpgradeTaskScheduler
{
  private final List<TaskConfiguration> queue = new ArrayList<>();

  public void schedule(final TaskConfiguration configuration) {
    queue.add(configuration);
  }

  public List<TaskConfiguration> getQueue() {
    return queue;
  }
}
