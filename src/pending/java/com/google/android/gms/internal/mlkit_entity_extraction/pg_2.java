/*
 * Abstract contract for six values: an int, a Uri, an ng_2, a v0_2, a t1_2 and a String.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.net.Uri;

public abstract class pg_2 {
    public abstract int a();

    public abstract Uri b();

    public abstract ng_2 c();

    public abstract v0_2 d();

    public abstract t1_2 e();

    public abstract String f();
}
