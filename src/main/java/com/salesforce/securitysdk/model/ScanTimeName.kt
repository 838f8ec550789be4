package com.salesforce.securitysdk.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/** This refers to the name of the scan time record
 */
@Parcelize
enum class ScanTimeName : Parcelable {
    /**
     * Doubles as the placeholder type that ScanTimeHelper returns when no row is found.
     */
    Unknown,
    LastUpdated,
    Expires,
    Uptime,
    ;
}
