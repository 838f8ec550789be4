/*
 * An admin setting whose Boolean value is read through BooleanSafetySerializer and whose gracetime
 * is read through DateSafetySerializer. When the payload omits severity, it becomes
 * SeverityLevel.Default, and a missing gracetime becomes 0.
 */
package com.salesforce.security.core.model

import com.salesforce.security.bridge.enums.BooleanSafetySerializer
import com.salesforce.security.bridge.enums.SeverityLevel
import kotlinx.serialization.Serializable

@Serializable
data class BooleanAdminSetting(
    @Serializable(with = BooleanSafetySerializer::class)
    override val value: Boolean,
    override val severity: SeverityLevel = SeverityLevel.Default,
    @Serializable(with = DateSafetySerializer::class)
    override val gracetime: Long = 0
) : AdminSetting<Boolean>
