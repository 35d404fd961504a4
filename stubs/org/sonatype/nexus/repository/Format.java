// Stand-in for the host's repository format.
package org.sonatype.nexus.repository;

public class Format
{
  private final String value;

  public Format(final String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
