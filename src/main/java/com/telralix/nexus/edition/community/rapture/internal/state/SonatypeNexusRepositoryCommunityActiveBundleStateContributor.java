package com.telralix.nexus.edition.community.rapture.internal.state;

import com.google.common.collect.ImmutableMap;
import com.telralix.nexus.licensing.ext.ActiveEdition;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.sonatype.nexus.rapture.StateContributor;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;

/**
 * Publishes the bundle list under "activeBundles". Registered only when nexus.spring.only is false
 * or unset.
 */
@Deprecated(since = "4/1/2025", forRemoval = true)
@Named
@Singleton
@ConditionalOnProperty(value = "nexus.spring.only", havingValue = "false", matchIfMissing = true)
public class SonatypeNexusRepositoryCommunityActiveBundleStateContributor
    extends ActiveEdition
    implements StateContributor
{
  public final static String STATE_ID = "activeBundles";

  /**
   * Filled once in the constructor and never changed afterwards. Every getState() call returns
   * this same list.
   */
  private final List<String> activeBundles = new ArrayList<>();

  @Inject
  public SonatypeNexusRepositoryCommunityActiveBundleStateContributor() {
    // The bundles from getBundles() are added first and the fixed names follow. Duplicates are
    // kept, not removed.
    activeBundles.addAll(getBundles());

    //CE bundles
    activeBundles.add("com.telralix.nexus.nexus-community-edition");
    activeBundles.add("com.telralix.nexus.plugins.nexus-community-edition-plugin");
    activeBundles.add("com.telralix.nexus.plugins.nexus-blobstore-database-sync");
    activeBundles.add("com.telralix.nexus.plugins.nexus-clm-oss-plugin");
    activeBundles.add("com.telralix.nexus.plugins.nexus-analytics-plugin");
    activeBundles.add("org.sonatype.nexus.api.extdirect.nexus-api-extdirect-common");
    activeBundles.add("com.telralix.nexus.api.extdirect.nexus-api-extdirect-common-private");
    activeBundles.add("org.sonatype.nexus.api.rest.nexus-api-rest-common");
    activeBundles.add("com.telralix.nexus.api.rest.nexus-api-rest-common-private");

    //selfhosted bundles
    activeBundles.add("org.sonatype.nexus.api.extdirect.nexus-api-extdirect-selfhosted");
    activeBundles.add("com.telralix.nexus.api.extdirect.nexus-api-extdirect-selfhosted-private");
    activeBundles.add("org.sonatype.nexus.api.rest.nexus-api-rest-selfhosted");
    activeBundles.add("com.telralix.nexus.api.rest.nexus-api-rest-selfhosted-private");

  }

  @Override
  public Map<String, Object> getState() {
    // The map cannot be modified, but the list inside it is the live field. A caller that casts
    // and mutates it would change every later state.
    return ImmutableMap.of(STATE_ID, activeBundles);

  }
}
