// Stand-in for the host's StateContributor: the host merges every getState() into its UI state.
package org.sonatype.nexus.rapture;

import java.util.Map;

public interface StateContributor
{
  Map<String, Object> getState();
}
