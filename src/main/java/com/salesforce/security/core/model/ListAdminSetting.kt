/*
 * An admin setting whose value is a list of strings. A missing severity becomes
 * SeverityLevel.Default, and a missing gracetime becomes 0, with gracetime read through
 * DateSafetySerializer.
 */
package com.salesforce.security.core.model

import com.salesforce.security.bridge.enums.SeverityLevel
import kotlinx.serialization.Serializable

@Serializable
data class ListAdminSetting(
    override val value: List<String>,
    override val severity: SeverityLevel = SeverityLevel.Default,
    @Serializable(with = DateSafetySerializer::class)
    override val gracetime: Long = 0
) : AdminSetting<List<String>>
