/*
 * Returns the ChatterBoxComponent stored in the shared ComponentHolder and throws
 * IllegalStateException while none is set, so the holder must be filled before the first access.
 */
package app.di6;

import com.salesforce.chatterbox.lib.dagger.ChatterBoxComponent;

public class ComponentAccessor {
    public static ChatterBoxComponent getComponent() {
        ChatterBoxComponent chatterBoxComponent = (ChatterBoxComponent) ComponentHolder.INSTANCE.component;
        if (chatterBoxComponent != null) {
            return chatterBoxComponent;
        }
        throw new IllegalStateException("Your application code must create and set a component with setComponent()");
    }
}
