package com.salesforce.analytics.foundation.featureflag;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.featureflag.FeatureFlag;

/**
 * What a host tells the analytics code about its feature flags: the flags a plug-in offers and
 * whether one is on.
 */
public interface FeatureFlagProvider {

    /** The name of the plug-in whose flags these are. */
    @Nullable
    String getPluginNameKey();

    /** Whether the flag is on; null when this provider doesn't know, so the flag's default holds. */
    @Nullable
    Boolean isFeatureEnabled(@NonNull String identifier);

    /** The flags this provider offers, with their defaults. */
    @NonNull
    List<FeatureFlag> getFeatureFlagList();
}
