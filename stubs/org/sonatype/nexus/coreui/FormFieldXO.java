// Stand-in for the host's form field.
package org.sonatype.nexus.coreui;

public class FormFieldXO
{
}
