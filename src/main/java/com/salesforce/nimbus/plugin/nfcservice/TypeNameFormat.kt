/*
 * Serializable NDEF type name formats; EXTERNAL and WELLKNOWN serialize as NFC_EXTERNAL and
 * NFC_WELLKNOWN.
 */
package com.salesforce.nimbus.plugin.nfcservice

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TypeNameFormat {
    ABSOLUTE_URI,
    EMPTY,
    @SerialName("NFC_EXTERNAL")
    EXTERNAL,
    MEDIA,
    @SerialName("NFC_WELLKNOWN")
    WELLKNOWN,
    UNCHANGED,
    UNKNOWN
}
