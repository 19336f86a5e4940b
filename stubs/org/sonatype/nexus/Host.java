// Stand-in for the host: registers the plug-in with Spring, prints the UI state and the licences.
package org.sonatype.nexus;

import java.util.LinkedHashMap;
import java.util.Map;

import org.sonatype.nexus.common.app.ApplicationLicense;
import org.sonatype.nexus.rapture.StateContributor;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class Host
{
  public static AnnotationConfigApplicationContext start() {
    return new AnnotationConfigApplicationContext("com.telralix.nexus");
  }

  public static void main(String[] args) {
    try (AnnotationConfigApplicationContext context = start()) {
      Map<String, Object> state = new LinkedHashMap<>();
      context.getBeansOfType(StateContributor.class).values().forEach(c -> state.putAll(c.getState()));
      System.out.println("state: " + state);
      context.getBeansOfType(ApplicationLicense.class).forEach((name, license) -> {
        license.refresh();
        System.out.println(name + ": required=" + license.isRequired() + " valid=" + license.isValid()
            + " installed=" + license.isInstalled() + " expired=" + license.isExpired() + " evaluation="
            + license.isEvaluation() + " attributes=" + license.getAttributes() + " fingerprint="
            + license.getFingerprint());
      });
    }
  }
}
