package com.salesforce.security.core.model

import com.salesforce.security.bridge.enums.SeverityLevel

/**
 * One admin security setting of the policy payload: its [value], the [severity] of a failed check
 * and the [gracetime] (epoch milliseconds) until which a failure is tolerated.
 */
interface AdminSetting<T> {
    val value: T
    val severity: SeverityLevel
    val gracetime: Long
}
