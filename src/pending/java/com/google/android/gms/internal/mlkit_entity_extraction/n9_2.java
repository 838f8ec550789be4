package com.google.android.gms.internal.mlkit_entity_extraction;

import android.util.Log;

import app.entity.models.LanguageModel;

/**
 * Async step on a w9_2 registry, chosen by a. Type 0 builds a z2_2 query and returns the
 * registry's zzd result for it. Any other type logs the Boolean input and, when it is true, passes
 * every LanguageModel lowercase name together with a t9_2 into m9_2.y. The input is cast to
 * Boolean for both types, so a non-Boolean argument fails in either one.
 */
public final class n9_2 implements zzanq {
    public final int a;
    public final w9_2 b;

    public n9_2(w9_2 modelRegistry, int i) {
        this.a = i;
        this.b = modelRegistry;
    }

    @Override
    public final zzapd zza(Object obj) {
        int i = this.a;
        Boolean isInitNeeded = (Boolean) obj;
        switch (i) {
            case 0:
                w9_2 modelRegistry = this.b;
                X1_2 builder = new X1_2();
                // Bits 1, 2 and 4 mark the three required properties; starting from d = 0 the ORs
                // give 7, and each clear bit adds its name to the exception, so a missing bit 2
                // alone yields "Missing required properties: groupWithNoAccountOnly".
                builder.d = (byte) ((byte) ((byte) ((byte) (builder.d | 1) | 2) | 4) | 1);
                if (builder.d != 7) {
                    StringBuilder missingProperties = new StringBuilder();
                    if ((builder.d & 1) == 0) {
                        missingProperties.append(" includeAllGroups");
                    }
                    if ((builder.d & 2) == 0) {
                        missingProperties.append(" groupWithNoAccountOnly");
                    }
                    if ((builder.d & 4) == 0) {
                        missingProperties.append(" preserveZipDirectories");
                    }
                    throw new IllegalStateException("Missing required properties:".concat(missingProperties.toString()));
                }
                k0_2 third = builder.c;
                k0_2 first = builder.a;
                k0_2 second = builder.b;
                z2_2 query = new z2_2(true, first, second, third);
                if (!query.a) {
                    m9_2.o0("Request must provide a group name or source to filter by", false);
                }
                return modelRegistry.a.zzd(query);
            default:
                Log.i("MddModelManager", "modelRegister initialized: ".concat(String.valueOf(isInitNeeded)));
                // A null input fails here, after the log line; false returns
                // m9_2.u0(Boolean.FALSE) and does not touch the registry.
                if (isInitNeeded.booleanValue()) {
                    p1_2 names = new p1_2();
                    q1_2 listIterator = ((t1_2) LanguageModel.BY_NAME.b_5()).listIterator(0);
                    while (listIterator.hasNext()) {
                        names.a(((LanguageModel) listIterator.next()).lowercaseName);
                    }
                    I1_2 modelNames = names.d();
                    w9_2 registry = this.b;
                    return m9_2.y(new a1_2(modelNames, new t9_2(registry, 0))).o(p9_2.a, b3_2.INSTANCE);
                }
                return m9_2.u0(Boolean.FALSE);
        }
    }
}
