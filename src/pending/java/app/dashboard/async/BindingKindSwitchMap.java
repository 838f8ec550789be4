/*
 * Maps each BindingKind constant's ordinal to a small case number, Result to 1 and Selection to 2,
 * with all other ordinals left at 0.
 */
package app.dashboard.async;

import bindings.BindingKind;

public abstract class BindingKindSwitchMap {
    public static final int[] $SwitchMap$bindings$BindingKind;

    static {
        int[] ordinals = new int[BindingKind.values().length];
        try {
            ordinals[BindingKind.Result.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BindingKind.Selection.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$bindings$BindingKind = ordinals;
    }
}
