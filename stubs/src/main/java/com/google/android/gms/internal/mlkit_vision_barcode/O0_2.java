// Stands in for the shrunk holder O0_2 as the plug-in extensions' compiled code calls it at the head
// of each bound function: a(receiver) is Kotlin's null check of the function's receiver
// (Intrinsics.checkNotNullParameter(receiver, "<this>")), which the shrinker outlined into one helper.
package com.google.android.gms.internal.mlkit_vision_barcode;

import kotlin.jvm.internal.Intrinsics;

public final class O0_2 {
    private O0_2() {
    }

    public static void a(Object receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
    }
}
