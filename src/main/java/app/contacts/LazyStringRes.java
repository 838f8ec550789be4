/*
 * Pairs an Android string resource id with an optional Function0 label supplier. Every subclass
 * shown here passes null as that supplier.
 */
package app.contacts;

import kotlin.jvm.functions.Function0;

public abstract class LazyStringRes {
    public static final ErrorDialogs EMPTY = ErrorDialogs.INSTANCE;
    public final int resId;
    public final Function0 label;

    public LazyStringRes(final int i, final Function0 function0) {
        this.resId = i;
        this.label = function0;
    }
}
