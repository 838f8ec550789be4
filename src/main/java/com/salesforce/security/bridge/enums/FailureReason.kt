package com.salesforce.security.bridge.enums

/**
 * Enum containing information regarding a failure and its origin
 */
enum class FailureReason {
    /**
     * NotAFailure lets a result carry a reason even when successful.
     */
    NotAFailure,
    DbAccess,
    ResultParsing,
    ApiFailure,
    CriticalPolicy
}
