/*
 * Immutable holder for the rogue WiFi settings: three prefix lists and an on/off flag, each fixed
 * at construction and read through getters.
 */
package com.peltara.networksecurity.deviceconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import net.jcip.annotations.Immutable;

/**
 * Value class representing the rogue WiFi config. WiFi BSSIDs, SSIDs and hostnames that match
 * any of the prefixes in the corresponding list are considered malicious.
 */
@Immutable
public class RogueWifiConfig {

    private final List<String> maliciousBssidPrefixes;
    private final List<String> maliciousSsidPrefixes;
    private final List<String> maliciousHostnamePrefixes;
    /**
     * Stored independently of the lists, which are kept whether or not this flag is set.
     */
    private final boolean rogueWifiEnabled;

    /**
     * A null list becomes an empty list, so the getters never return null. A non-null list is
     * wrapped in an unmodifiable view rather than copied, so later changes to the caller's list
     * still show through, while changes made through a getter's list throw
     * UnsupportedOperationException.
     */
    public RogueWifiConfig(
            @Nullable List<String> bssidPrefixes,
            @Nullable List<String> ssidPrefixes,
            @Nullable List<String> hostnamePrefixes,
            boolean isEnabled) {
        maliciousBssidPrefixes =
                bssidPrefixes == null
                        ? Collections.<String>emptyList()
                        : Collections.unmodifiableList(bssidPrefixes);
        maliciousSsidPrefixes =
                ssidPrefixes == null
                        ? Collections.<String>emptyList()
                        : Collections.unmodifiableList(ssidPrefixes);
        maliciousHostnamePrefixes =
                hostnamePrefixes == null
                        ? Collections.<String>emptyList()
                        : Collections.unmodifiableList(hostnamePrefixes);
        rogueWifiEnabled = isEnabled;
    }

    @NonNull
    public List<String> getMaliciousBssidPrefixes() {
        return maliciousBssidPrefixes;
    }

    @NonNull
    public List<String> getMaliciousHostnamePrefixes() {
        return maliciousHostnamePrefixes;
    }

    @NonNull
    public List<String> getMaliciousSsidPrefixes() {
        return maliciousSsidPrefixes;
    }

    public boolean isRogueWifiEnabled() {
        return rogueWifiEnabled;
    }
}
