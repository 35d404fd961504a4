// Stand-in for the host's task scheduler.
package org.sonatype.nexus.scheduling;

public class TaskScheduler
{
  public TaskConfiguration createTaskConfigurationInstance(final String typeId) {
    return new TaskConfiguration(typeId);
  }
}
