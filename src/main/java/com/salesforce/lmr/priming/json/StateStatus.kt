/*
 * Pairs a State with the list of abandoned page references, encoding both as one JSON string.
 */
package com.salesforce.lmr.priming.json

import com.salesforce.lmr.priming.PageReference
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class StateStatus(val state : State, val abandoned : List<PageReference>){
    fun toJson() : String = Json.encodeToString(serializer(), this)
}
