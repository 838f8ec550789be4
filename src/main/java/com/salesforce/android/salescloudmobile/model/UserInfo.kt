/*
 * Serializable holder for a user's locale and time zone keys, read from the JSON keys LocaleSidKey
 * and TimeZoneSidKey.
 */
package com.salesforce.android.salescloudmobile.model

import com.salesforce.android.sharedui.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class UserInfo(
    @SerialName("LocaleSidKey")
    val localeSidKey: String,
    @SerialName("TimeZoneSidKey")
    val timeZoneSidKey: String
){
}
