// Stand-in for the vendor security SDK's AutoValue-generated class of RiskyConfigStatus (no annotation processor
// runs in this build), written in the generated shape.
package com.peltara.riskyconfig;

import java.util.List;

/**
 * The AutoValue form of RiskyConfigStatus (no annotation processor runs in this build): a value
 * class with equals, hashCode and toString over all six properties, and a builder whose build()
 * rejects any property left unset.
 */
final class AutoValue_RiskyConfigStatus extends RiskyConfigStatus {

  private final boolean isScreenLockEnabled;
  private final boolean isDeviceEncryptionEnabled;
  private final boolean isUsbDebuggingEnabled;
  private final boolean areDeveloperSettingsEnabled;
  private final boolean canInstallNonMarketApps;
  private final List<String> adminPackages;

  private AutoValue_RiskyConfigStatus(
      boolean isScreenLockEnabled,
      boolean isDeviceEncryptionEnabled,
      boolean isUsbDebuggingEnabled,
      boolean areDeveloperSettingsEnabled,
      boolean canInstallNonMarketApps,
      List<String> adminPackages) {
    this.isScreenLockEnabled = isScreenLockEnabled;
    this.isDeviceEncryptionEnabled = isDeviceEncryptionEnabled;
    this.isUsbDebuggingEnabled = isUsbDebuggingEnabled;
    this.areDeveloperSettingsEnabled = areDeveloperSettingsEnabled;
    this.canInstallNonMarketApps = canInstallNonMarketApps;
    this.adminPackages = adminPackages;
  }

  @Override
  public boolean isScreenLockEnabled() {
    return isScreenLockEnabled;
  }

  @Override
  public boolean isDeviceEncryptionEnabled() {
    return isDeviceEncryptionEnabled;
  }

  @Override
  public boolean isUsbDebuggingEnabled() {
    return isUsbDebuggingEnabled;
  }

  @Override
  public boolean areDeveloperSettingsEnabled() {
    return areDeveloperSettingsEnabled;
  }

  @Override
  public boolean canInstallNonMarketApps() {
    return canInstallNonMarketApps;
  }

  @Override
  public List<String> adminPackages() {
    return adminPackages;
  }

  @Override
  public String toString() {
    return "RiskyConfigStatus{"
        + "isScreenLockEnabled=" + isScreenLockEnabled + ", "
        + "isDeviceEncryptionEnabled=" + isDeviceEncryptionEnabled + ", "
        + "isUsbDebuggingEnabled=" + isUsbDebuggingEnabled + ", "
        + "areDeveloperSettingsEnabled=" + areDeveloperSettingsEnabled + ", "
        + "canInstallNonMarketApps=" + canInstallNonMarketApps + ", "
        + "adminPackages=" + adminPackages
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RiskyConfigStatus) {
      RiskyConfigStatus that = (RiskyConfigStatus) o;
      return this.isScreenLockEnabled == that.isScreenLockEnabled()
          && this.isDeviceEncryptionEnabled == that.isDeviceEncryptionEnabled()
          && this.isUsbDebuggingEnabled == that.isUsbDebuggingEnabled()
          && this.areDeveloperSettingsEnabled == that.areDeveloperSettingsEnabled()
          && this.canInstallNonMarketApps == that.canInstallNonMarketApps()
          && this.adminPackages.equals(that.adminPackages());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= isScreenLockEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isDeviceEncryptionEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isUsbDebuggingEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= areDeveloperSettingsEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= canInstallNonMarketApps ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= adminPackages.hashCode();
    return h$;
  }

  static final class Builder extends RiskyConfigStatus.Builder {
    private Boolean isScreenLockEnabled;
    private Boolean isDeviceEncryptionEnabled;
    private Boolean isUsbDebuggingEnabled;
    private Boolean areDeveloperSettingsEnabled;
    private Boolean canInstallNonMarketApps;
    private List<String> adminPackages;

    Builder() {
    }

    @Override
    public RiskyConfigStatus.Builder setIsScreenLockEnabled(boolean isScreenLockEnabled) {
      this.isScreenLockEnabled = isScreenLockEnabled;
      return this;
    }

    @Override
    public RiskyConfigStatus.Builder setIsDeviceEncryptionEnabled(boolean isDeviceEncryptionEnabled) {
      this.isDeviceEncryptionEnabled = isDeviceEncryptionEnabled;
      return this;
    }

    @Override
    public RiskyConfigStatus.Builder setIsUsbDebuggingEnabled(boolean isUsbDebuggingEnabled) {
      this.isUsbDebuggingEnabled = isUsbDebuggingEnabled;
      return this;
    }

    @Override
    public RiskyConfigStatus.Builder setAreDeveloperSettingsEnabled(boolean areDeveloperSettingsEnabled) {
      this.areDeveloperSettingsEnabled = areDeveloperSettingsEnabled;
      return this;
    }

    @Override
    public RiskyConfigStatus.Builder setCanInstallNonMarketApps(boolean canInstallNonMarketApps) {
      this.canInstallNonMarketApps = canInstallNonMarketApps;
      return this;
    }

    @Override
    public RiskyConfigStatus.Builder setAdminPackages(List<String> adminPackages) {
      if (adminPackages == null) {
        throw new NullPointerException("Null adminPackages");
      }
      this.adminPackages = adminPackages;
      return this;
    }

    @Override
    public RiskyConfigStatus build() {
      String missing = "";
      if (this.isScreenLockEnabled == null) {
        missing += " isScreenLockEnabled";
      }
      if (this.isDeviceEncryptionEnabled == null) {
        missing += " isDeviceEncryptionEnabled";
      }
      if (this.isUsbDebuggingEnabled == null) {
        missing += " isUsbDebuggingEnabled";
      }
      if (this.areDeveloperSettingsEnabled == null) {
        missing += " areDeveloperSettingsEnabled";
      }
      if (this.canInstallNonMarketApps == null) {
        missing += " canInstallNonMarketApps";
      }
      if (this.adminPackages == null) {
        missing += " adminPackages";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RiskyConfigStatus(
          this.isScreenLockEnabled,
          this.isDeviceEncryptionEnabled,
          this.isUsbDebuggingEnabled,
          this.areDeveloperSettingsEnabled,
          this.canInstallNonMarketApps,
          this.adminPackages);
    }
  }
}
