package com.peltara.riskyconfig;

import com.google.auto.value.AutoValue;

import java.util.List;

/**
 * Class that holds different device checks that are put together by the risky config signal.
 */
@AutoValue
public abstract class RiskyConfigStatus {

    /**
     * Returns true if screen lock is enabled on the device.
     */
    public abstract boolean isScreenLockEnabled();

    /**
     * Returns true if device encryption is enabled on the device.
     */
    public abstract boolean isDeviceEncryptionEnabled();

    /**
     * Returns true if USB debugging is enabled on the device.
     */
    public abstract boolean isUsbDebuggingEnabled();

    /**
     * Returns true if developer settings are enabled on the device.
     */
    public abstract boolean areDeveloperSettingsEnabled();

    /**
     * Returns true if the user has granted Install unknown apps permission to the calling app.
     */
    public abstract boolean canInstallNonMarketApps();

    /**
     * Returns a list of active device admin packages on the device.
     */
    public abstract List<String> adminPackages();

    /**
     * The generated builder's build() is expected to reject unset properties, so every setter
     * below must be called.
     */
    public static Builder builder() {
        return new AutoValue_RiskyConfigStatus.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * The setter names carry the "set" + accessor-name prefix so that each one pairs with its
         * abstract accessor above.
         */
        public abstract Builder setIsScreenLockEnabled(boolean isScreenLockEnabled);

        public abstract Builder setIsDeviceEncryptionEnabled(boolean isDeviceEncryptionEnabled);

        public abstract Builder setIsUsbDebuggingEnabled(boolean isUsbDebuggingEnabled);

        public abstract Builder setAreDeveloperSettingsEnabled(boolean areDeveloperSettingsEnabled);

        public abstract Builder setCanInstallNonMarketApps(boolean canInstallNonMarketApps);

        /**
         * The list is kept as passed in, so later changes made by the caller through its own
         * reference show up in this status.
         */
        public abstract Builder setAdminPackages(List<String> adminPackages);

        public abstract RiskyConfigStatus build();
    }
}
