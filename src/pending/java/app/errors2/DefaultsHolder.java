/*
 * The static initializer passes two singletons to r8_2.a in order and keeps the second result as
 * registered.
 */
package app.errors2;

import com.google.android.gms.internal.mlkit_vision_barcode.r8_2;

import json.Json2;

public abstract class DefaultsHolder {
    public static final Json2 registered;

    static {
        r8_2.a(CellParametersLazyInit.INSTANCE);
        registered = r8_2.a(BottomTab.INSTANCE);
    }
}
