package com.telralix.nexus.edition.community;

import java.util.Collections;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Named;
import javax.inject.Singleton;

import org.sonatype.nexus.common.app.ApplicationLicense;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;

/**
 * Stands in for the license when no real license exists. Registered only when nexus.spring.only is
 * false or unset. Every check reports false, so no license is required and none counts as
 * installed, valid or expired.
 */
@Deprecated(since = "4/1/2025", forRemoval = true)
@Named("COMMUNITY")
@Singleton
@ConditionalOnProperty(value = "nexus.spring.only", havingValue = "false", matchIfMissing = true)
public class ApplicationLicenseImpl
    implements ApplicationLicense
{
  @Override
  public boolean isRequired() {
    return false;
  }

  @Override
  public boolean isValid() {
    return false;
  }

  @Override
  public boolean isInstalled() {
    return false;
  }

  @Override
  public boolean isExpired() {
    return false;
  }

  @Override
  public Map<String, Object> getAttributes() {
    return Collections.emptyMap();
  }

  @Override
  @Nullable
  public String getFingerprint() {
    return null;
  }

  /**
   * Nothing is held, so there is nothing to reload.
   */
  @Override
  public void refresh() {

  }

  @Override
  public boolean isEvaluation() {
    return false;
  }
}
