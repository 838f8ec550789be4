/*
 * Enum singleton whose mutable component field ComponentAccessor reads; it stays null until
 * assigned.
 */
package app.di6;

import com.salesforce.chatterbox.lib.dagger.ChatterBoxComponent;

public enum ComponentHolder {
    INSTANCE;
    
    public ChatterBoxComponent component;
    
    ComponentHolder() {
    }
}
