/*
 * Holds two mutable static fields, a UserManager reference and a volatile boolean, shared
 * process-wide.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.os.UserManager;

public final class ui_2 {
    public static UserManager a;
    public static volatile boolean b;

    private ui_2() {}
}
