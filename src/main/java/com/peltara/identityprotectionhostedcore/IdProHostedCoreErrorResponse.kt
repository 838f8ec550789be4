/*
 * Gson maps the JSON keys "errorCode" and "message", and a missing key leaves its field null.
 */
package com.peltara.identityprotectionhostedcore

import com.google.gson.annotations.SerializedName

data class IdProHostedCoreErrorResponse(
    @SerializedName("errorCode") val errorCode: String? = null,
    @SerializedName("message") val message: String? = null
)
