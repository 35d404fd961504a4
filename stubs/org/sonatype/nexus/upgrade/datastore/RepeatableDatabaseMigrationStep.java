// Stand-in for the host's repeatable migration step type.
package org.sonatype.nexus.upgrade.datastore;

import java.sql.Connection;

public interface RepeatableDatabaseMigrationStep
{
  Integer getChecksum();

  void migrate(Connection connection) throws Exception;
}
