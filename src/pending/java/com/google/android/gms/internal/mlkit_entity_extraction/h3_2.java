/*
 * Empty subclass of i3_2 that adds the zzanb$zzh interface.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public class h3_2 extends i3_2 implements zzanb$zzh {
}
