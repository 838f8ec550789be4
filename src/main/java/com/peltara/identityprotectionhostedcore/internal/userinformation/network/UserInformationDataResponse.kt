/*
 * Gson model for one user-information record received from the network, mapping JSON keys onto
 * properties that UserInformationData copies through its internal constructor.
 */
package com.peltara.identityprotectionhostedcore.internal.userinformation.network

import com.google.gson.annotations.SerializedName
import com.peltara.identityprotectionhostedcore.internal.AssociatedInformation
import com.peltara.identityprotectionhostedcore.userinformation.UserInformationType

/**
 * creationTime is private and is not passed on by the UserInformationData constructor.
 */
data class UserInformationDataResponse(
    @SerializedName("value")
    val information: String,
    @SerializedName("label")
    val label: String?,
    @SerializedName("guid")
    val guid: String?,
    @SerializedName("userInfoType")
    val userInfoType: UserInformationType?,
    @SerializedName("associatedInfos")
    val associatedInformation: List<AssociatedInformation>? = null,
    @SerializedName("creationTime")
    private val creationTime: String?
)
