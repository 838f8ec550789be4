/*
 * A Function0 whose invoke returns the result of the static PluginsManager.create(). Every value
 * of variant takes the same path, and owner is used only through getClass().
 */
package app.eldania;

import kotlin.jvm.functions.Function0;

public final class SwitchedThunk implements Function0 {
    public final int variant;
    public final PluginsManager owner;

    public SwitchedThunk(PluginsManager pluginsManager, int variant) {
        this.variant = variant;
        this.owner = pluginsManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Calling getClass() throws NullPointerException if owner is null, before create
                // runs.
                this.owner.getClass();
                return PluginsManager.create();
            default:
                this.owner.getClass();
                return PluginsManager.create();
        }
    }
}
