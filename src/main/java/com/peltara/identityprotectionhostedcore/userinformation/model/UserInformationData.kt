/*
 * Public model for one user-information record: the value itself, its type, and an optional label,
 * guid and associated information. Its Gson keys match those of UserInformationDataResponse.
 */
package com.peltara.identityprotectionhostedcore.userinformation.model

import com.google.gson.annotations.SerializedName
import com.peltara.identityprotectionhostedcore.internal.AssociatedInformation
import com.peltara.identityprotectionhostedcore.internal.userinformation.network.UserInformationDataResponse
import com.peltara.identityprotectionhostedcore.userinformation.UserInformationType

open class UserInformationData(
    @SerializedName("value")
    val value: String,

    @SerializedName("userInfoType")
    val userInfoType: UserInformationType?,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("guid")
    val guid: String? = null,

    @SerializedName("associatedInfos")
    val associatedInformation: List<AssociatedInformation>? = null
) {
    /**
     * Copies a network response field by field, with the response's information becoming value;
     * the response's creationTime has no counterpart here and is dropped.
     */
    internal constructor(userInformationDataResponse: UserInformationDataResponse) : this(
        userInformationDataResponse.information,
        userInformationDataResponse.userInfoType,
        userInformationDataResponse.label,
        userInformationDataResponse.guid,
        userInformationDataResponse.associatedInformation
    )
}
