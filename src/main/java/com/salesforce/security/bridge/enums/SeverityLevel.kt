/*
 * Log levels, serialized by name through SeveritySerializer, with Default as the fallback.
 */
package com.salesforce.security.bridge.enums

import kotlinx.serialization.Serializable

/**
 * Log Severity levels.
 */
@Serializable(with = SeveritySerializer::class)
enum class SeverityLevel {
    Debug,
    Info,
    Warn,
    Error,
    Critical,
    Default
}
