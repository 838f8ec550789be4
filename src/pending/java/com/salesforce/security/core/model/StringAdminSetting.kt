package com.salesforce.security.core.model

import com.salesforce.security.bridge.enums.SeverityLevel
import kotlinx.serialization.Serializable

@Serializable
data class StringAdminSetting(
    override val value: String,
    override val severity: SeverityLevel = SeverityLevel.Default,
    @Serializable(with = DateSafetySerializer::class)
    override val gracetime: Long = 0
) : AdminSetting<String>
