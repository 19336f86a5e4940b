package com.telralix.nexus.edition.community;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.sonatype.nexus.Host;
import org.sonatype.nexus.common.app.ApplicationLicense;
import org.sonatype.nexus.rapture.StateContributor;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import static org.junit.jupiter.api.Assertions.*;

class CommunityEditionTest
{
  @AfterEach
  void clearProperty() {
    System.clearProperty("nexus.spring.only");
  }

  @Test
  void communityLicenseHoldsNothing() {
    System.setProperty("nexus.spring.only", "false");
    try (AnnotationConfigApplicationContext context = Host.start()) {
      ApplicationLicense license = context.getBean("COMMUNITY", ApplicationLicense.class);
      assertFalse(license.isRequired() || license.isValid() || license.isInstalled() || license.isExpired()
          || license.isEvaluation());
      assertTrue(license.getAttributes().isEmpty());
      assertNull(license.getFingerprint());
    }
  }

  @Test
  void nothingRegisteredWhenSpringOnly() {
    System.setProperty("nexus.spring.only", "true");
    try (AnnotationConfigApplicationContext context = Host.start()) {
      assertTrue(context.getBeansOfType(ApplicationLicense.class).isEmpty());
      assertTrue(context.getBeansOfType(StateContributor.class).isEmpty());
    }
  }

  @Test
  void activeBundlesListsClassPathThenFixedNames() {
    try (AnnotationConfigApplicationContext context = Host.start()) {
      assertNotNull(context.getBean("COMMUNITY"));
      List<?> bundles = (List<?>) context.getBean(StateContributor.class).getState().get("activeBundles");
      int fixed = bundles.size() - 13;
      assertEquals(2, Collections.frequency(bundles, "com.telralix.nexus.plugins.nexus-analytics-plugin"));
      assertTrue(bundles.subList(0, fixed).contains("com.google.guava"));
      String t = "com.telralix.nexus.", s = "org.sonatype.nexus.api.";
      assertEquals(List.of(t + "nexus-community-edition", t + "plugins.nexus-community-edition-plugin",
          t + "plugins.nexus-blobstore-database-sync", t + "plugins.nexus-clm-oss-plugin",
          t + "plugins.nexus-analytics-plugin", s + "extdirect.nexus-api-extdirect-common",
          t + "api.extdirect.nexus-api-extdirect-common-private", s + "rest.nexus-api-rest-common",
          t + "api.rest.nexus-api-rest-common-private", s + "extdirect.nexus-api-extdirect-selfhosted",
          t + "api.extdirect.nexus-api-extdirect-selfhosted-private", s + "rest.nexus-api-rest-selfhosted",
          t + "api.rest.nexus-api-rest-selfhosted-private"), bundles.subList(fixed, bundles.size()));
    }
  }
}
