/*
 * Passes a Context and a ModelStatusTable straight to the w9_2 base class, and DEFAULT_VALUE is a
 * constant zero.
 */
package app.entity.models;

import android.content.Context;

import com.google.android.gms.internal.mlkit_entity_extraction.w9_2;

public final class EntityModelManager extends w9_2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public EntityModelManager(Context context, ModelStatusTable statusTable) {
        super(context, statusTable);
    }
}
