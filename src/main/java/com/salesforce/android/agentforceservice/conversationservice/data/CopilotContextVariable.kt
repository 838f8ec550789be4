/*
 * Holds one named, typed context variable; kotlinx.serialization encodes it under the keys name,
 * type and value, and leaves the description out.
 */
package com.salesforce.android.agentforceservice.conversationservice.data

import app.model3.JsonToPlainSerializer
import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@IgnoreForGeneratedCodeCoverage
data class CopilotContextVariable(
    @SerialName("name")
    val variableName: String,
    @SerialName("type")
    val variableType: String,
    @Transient
    val variableDescription: String? = null,
    @SerialName("value")
    @Serializable(with = JsonToPlainSerializer::class)
    val variableValue: Any? = null
) {
    /**
     * Shorthand that fixes the type to the literal "Text" and leaves the description null.
     */
    constructor(name: String, value: Any?) : this(
        variableName = name,
        variableType = "Text",
        variableValue = value
    )

    override fun toString(): String =
        "CopilotContextVariable(name=$variableName, type=$variableType, description=$variableDescription, value=$variableValue)"
}
