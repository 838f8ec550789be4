package featureflags;

import app.di3.CoreComponentImpl;

import com.salesforce.core.settings.FeatureManager;

/**
 * Reads the feature manager of the app's core component, so the component must have been set up
 * first.
 */
public final class FeatureFlagAccess {

    private FeatureFlagAccess() {
    }

    /** The component's feature manager, whose flags the callers read. */
    public static FeatureManager forComponent(CoreComponentImpl component) {
        return component.feature();
    }
}
