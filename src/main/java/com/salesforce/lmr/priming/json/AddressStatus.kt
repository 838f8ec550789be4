/*
 * Serializable result for one page address, holding its outcome and the reasons for it. toJson
 * encodes it to a JSON string.
 */
package com.salesforce.lmr.priming.json

import com.salesforce.lmr.priming.PageReference
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class AddressStatus(
    val address: PageReference,
    val state: AddressState,
    val reasons: List<String>
) {
    fun toJson(): String = Json.encodeToString(serializer(), this)
}
