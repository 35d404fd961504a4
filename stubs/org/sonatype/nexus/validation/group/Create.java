// Stand-in for the host's validation group for new objects.
package org.sonatype.nexus.validation.group;

public interface Create
{
}
