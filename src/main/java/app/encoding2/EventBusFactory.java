package app.encoding2;

import app.di3.ComponentHolder;

import com.salesforce.core.settings.FeatureManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Reads shared objects from the app's core component through a ComponentHolder, so the holder
 * must not be used before the component has been set up.
 */
public final class EventBusFactory {

    private EventBusFactory() {
    }

    /** The app's shared event bus. */
    public static EventBus eventBus(ComponentHolder holder) {
        return holder.getComponent().bus();
    }

    /** The app's feature manager. */
    public static FeatureManager featureManager(ComponentHolder holder) {
        return holder.getComponent().feature();
    }

    /** Whether the native list views are on (the feature manager's native lists flag). */
    public static boolean isNative(ComponentHolder holder) {
        return featureManager(holder).isNativeListsEnabled();
    }
}
