package bundle;

import android.os.Bundle;

/**
 * Builds the bundles that screens save their state into.
 */
public final class BundleHelper {

    private BundleHelper() {
    }

    /** Holds a new, empty bundle that the caller fills. */
    public static final class BundleBuilder {
        public final Bundle bundle = new Bundle();
    }
}
