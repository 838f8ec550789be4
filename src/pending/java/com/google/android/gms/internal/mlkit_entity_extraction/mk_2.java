/*
 * Holds a shared F0_2 built from "." and factory a, which creates a PredictionRequest with an
 * empty label and the Context's package name.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.Context;

import prediction3.PredictionRequest;

public abstract class mk_2 {
    public static final F0_2 a;

    static {
        a = F0_2.a(".");
    }

    public static PredictionRequest a(final Context context) {
        final PredictionRequest predictionRequest = new PredictionRequest();
        predictionRequest.label = "";
        predictionRequest.packageName = "";
        predictionRequest.packageName = context.getPackageName();
        return predictionRequest;
    }
}
