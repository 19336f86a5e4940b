package com.telralix.nexus.licensing.ext;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.jar.Manifest;

public abstract class ActiveEdition
{
  /**
   * The Bundle-SymbolicName of each manifest on the class path, in order, without directives.
   */
  protected List<String> getBundles() {
    List<String> bundles = new ArrayList<>();
    try {
      for (URL url : Collections.list(ActiveEdition.class.getClassLoader().getResources("META-INF/MANIFEST.MF"))) {
        try (InputStream in = url.openStream()) {
          String name = new Manifest(in).getMainAttributes().getValue("Bundle-SymbolicName");
          if (name != null) {
            bundles.add(name.split(";")[0].trim());
          }
        }
      }
    }
    catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return bundles;
  }
}
