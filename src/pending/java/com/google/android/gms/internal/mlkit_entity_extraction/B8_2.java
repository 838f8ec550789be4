/*
 * Holds one mutable static C8_2 reference, shared by all code in the process and null until
 * assigned.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public class B8_2 {
    public static C8_2 a;
}
