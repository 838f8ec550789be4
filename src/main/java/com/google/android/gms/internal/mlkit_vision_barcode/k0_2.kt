package com.google.android.gms.internal.mlkit_vision_barcode

import app.security.results.PolicyResult2
import com.salesforce.security.bridge.enums.SeverityLevel

/**
 * The security core's reading of a session's policy results, kept by the shrunk build under this
 * name: [a] is the most severe action among the failed results (the one the policy screens, the
 * critical-logout check and the audit log act on). Passed results do not count; with no failed
 * result the session reads as Info.
 */
object k0_2 {

    /** Most severe first. */
    private val bySeverity = listOf(
        SeverityLevel.Critical,
        SeverityLevel.Error,
        SeverityLevel.Warn,
        SeverityLevel.Info,
        SeverityLevel.Debug
    )

    @JvmStatic
    fun a(results: List<PolicyResult2>): SeverityLevel {
        val failed = results.filter { !it.passed }.map { it.action }
        return bySeverity.firstOrNull { it in failed } ?: SeverityLevel.Info
    }
}
