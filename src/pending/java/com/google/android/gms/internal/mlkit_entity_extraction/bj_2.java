/*
 * Supplies a Uri built from the component's Context, with a path piece made by Gi_2.D from a fixed
 * name and the option read from the wrapped provider. Kind 0 uses DiagFileGroups and every other
 * kind DiagSharedFiles. The builder's c is set empty before d, and m9_2.s receives the Uri before
 * it is returned.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.Context;
import android.net.Uri;

import java.util.regex.Pattern;

public final class bj_2 implements zzbnl {
    public final int a;
    public final Pi_2 b;
    public final zzbnl c;

    public bj_2(Pi_2 component, zzbnl provider, int kind) {
        a = kind;
        b = component;
        c = provider;
    }

    @Override
    public final Object zzb() {
        // The provider is read on every call, so each Uri reflects its current option.
        zzbnl provider = this.c;
        Pi_2 component = this.b;
        switch (this.a) {
            case 0:
                {
                    Context context = component.a();
                    v0_2 option = (v0_2) provider.zzb();
                    Pattern pattern = lk_2.a;
                    Yj.b_2 builder = new Yj.b_2(context);
                    builder.c("");
                    builder.d(Gi_2.D("DiagFileGroups", option));
                    Uri uri = builder.a();
                    m9_2.s(uri);
                    return uri;
                }
            default:
                {
                    Context context = component.a();
                    v0_2 option = (v0_2) provider.zzb();
                    Pattern pattern = lk_2.a;
                    Yj.b_2 builder = new Yj.b_2(context);
                    builder.c("");
                    builder.d(Gi_2.D("DiagSharedFiles", option));
                    Uri uri = builder.a();
                    m9_2.s(uri);
                    return uri;
                }
        }
    }
}
