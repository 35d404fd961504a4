/**
 * Shares the nexus.repository.size flag and default with CopyAssetBlobSizeMigrationStep.
 */
@FeatureFlag(name = "nexus.repository.size", enabledByDefault = true)
package com.telralix.nexus.repository.content.tasks;

import org.sonatype.nexus.common.app.FeatureFlag;
