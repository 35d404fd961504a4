/*
 * Registers a repeatable database migration step that, while the nexus.repository.size flag is on
 * (the default), leaves the database untouched and schedules the
 * "repository.metrics.blob.size.copy" task instead. migrate ignores its connection, builds a task
 * configuration with the TaskScheduler and hands it to the UpgradeTaskScheduler.
 */
package com.telralix.nexus.repository.content.upgrade;

import jakarta.inject.Inject;

import java.sql.Connection;
import java.util.List;
import java.util.Objects;

import org.sonatype.nexus.common.app.FeatureFlag;
import org.sonatype.nexus.repository.Format;
import org.sonatype.nexus.scheduling.TaskScheduler;
import org.sonatype.nexus.scheduling.UpgradeTaskScheduler;
import org.sonatype.nexus.upgrade.datastore.RepeatableDatabaseMigrationStep;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import static org.springframework.beans.factory.config.ConfigurableBeanFactory.SCOPE_PROTOTYPE;

@Component
@FeatureFlag(name = "nexus.repository.size", enabledByDefault = true)
@ConditionalOnProperty(name = "nexus.repository.size", havingValue = "true", matchIfMissing = true)
@Scope(SCOPE_PROTOTYPE)
public class CopyAssetBlobSizeMigrationStep implements RepeatableDatabaseMigrationStep
{
  private final List<Format> formats;

  private final UpgradeTaskScheduler startupScheduler;

  private final TaskScheduler taskScheduler;

  @Inject
  public CopyAssetBlobSizeMigrationStep(final List<Format> formats,
      final TaskScheduler taskScheduler, final UpgradeTaskScheduler startupScheduler) {
    this.formats = formats;
    this.taskScheduler = taskScheduler;
    this.startupScheduler = startupScheduler;
  }

  /**
   * Derived from the sorted format names, so the step runs again when the set of formats changes.
   */
  @Override
  public Integer getChecksum() {
    // The Object[] from toArray becomes the varargs array, so the hash covers each name, and
    // sorting makes order irrelevant, e.g. [npm, maven2] and [maven2, npm] both hash the sorted
    // [maven2, npm].
    return Objects.hash(formats.stream().map(Format::getValue).sorted().toArray());
  }

  /**
   * Schedules the blob size copy task through the upgrade task scheduler.
   */
  @Override
  public void migrate(final Connection connection) {
    scheduleTask();
  }

  private void scheduleTask() {
    // A fresh configuration is built on each call, keyed only by the task type id.
    startupScheduler.schedule(
        taskScheduler.createTaskConfigurationInstance("repository.metrics.blob.size.copy"));
  }
}
