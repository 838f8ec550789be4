/*
 * Five constants naming network transports: any, Bluetooth, Ethernet, cellular and Wi-Fi.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public enum mg_2 {
    ANY,
    BLUETOOTH,
    ETHERNET,
    CELLULAR,
    WIFI;
}
