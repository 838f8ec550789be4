package com.salesforce.security.core.model

import app.text.serializer as policyJson
import com.salesforce.security.bridge.enums.SeverityLevel
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class StringAdminSetting(
    override val value: String,
    override val severity: SeverityLevel = SeverityLevel.Default,
    @Serializable(with = DateSafetySerializer::class)
    override val gracetime: Long = 0
) : AdminSetting<String> {
    companion object {
        /** Reads a setting the policy model holds as raw JSON, with the Json the model is read with. */
        fun handle(element: JsonElement): StringAdminSetting =
            policyJson.decodeFromJsonElement(serializer(), element)
    }
}
