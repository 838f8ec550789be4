/*
 * Enumerates three states; declaration order fixes the ordinals at NOT_RUN 0, CANCELLED 1, STARTED
 * 2.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public enum d3_2 {
    NOT_RUN,
    CANCELLED,
    STARTED
}
