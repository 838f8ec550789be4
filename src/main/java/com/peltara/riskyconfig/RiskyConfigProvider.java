package com.peltara.riskyconfig;

/**
 * Provider interface that gathers the different device checks that are needed for the risky
 * config signal.
 */
public interface RiskyConfigProvider {
    /**
     * Returns device configuration status of a device.
     */
    RiskyConfigStatus getRiskyConfigStatus();
}
