/*
 * Gson-mapped pair of a user-information payload and an integer strength, read from JSON keys
 * userInfo and strength; both fields are mutable.
 */
package com.peltara.identityprotectionhostedcore.internal.breach

import com.google.gson.annotations.SerializedName
import com.peltara.identityprotectionhostedcore.internal.userinformation.network.UserInformationDataResponse

public data class AlertInfo(
    @SerializedName(value = "userInfo")
    var userInfoData: UserInformationDataResponse,
    @SerializedName(value = "strength")
    var strength: Int,
)
