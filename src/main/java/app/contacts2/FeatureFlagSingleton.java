/*
 * Holder for a mutable static feature-flag manager reference that starts as null; INSTANCE itself
 * holds no state.
 */
package app.contacts2;

import com.salesforce.featureflagsdk.FFSDKManager;

public final class FeatureFlagSingleton {

    public static final FeatureFlagSingleton INSTANCE = new FeatureFlagSingleton();

    public static FFSDKManager featureFlagManager = null;

    private FeatureFlagSingleton() {
    }
}
