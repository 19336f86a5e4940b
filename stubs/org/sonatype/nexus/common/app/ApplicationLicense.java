// Stand-in for the host's ApplicationLicense: only the members that the plug-in overrides.
package org.sonatype.nexus.common.app;

import java.util.Map;

public interface ApplicationLicense
{
  boolean isRequired();

  boolean isValid();

  boolean isInstalled();

  boolean isExpired();

  Map<String, Object> getAttributes();

  String getFingerprint();

  void refresh();

  boolean isEvaluation();
}
