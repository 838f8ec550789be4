/*
 * An admin setting holding a certificate list. Gracetime is epoch millis in memory but an ISO date
 * string when serialized, and it defaults to 0.
 */
package com.salesforce.security.core.model

import com.salesforce.security.bridge.enums.SeverityLevel
import kotlinx.serialization.Serializable

@Serializable
data class CertificateAdminSetting(
    @Serializable(with = CertificateSerializer::class)
    override val value: List<Certificate>,
    override val severity: SeverityLevel = SeverityLevel.Default,
    @Serializable(with = DateSafetySerializer::class)
    override val gracetime: Long = 0
) : AdminSetting<List<Certificate>>
