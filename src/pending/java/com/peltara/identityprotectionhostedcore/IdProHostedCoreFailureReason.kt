package com.peltara.identityprotectionhostedcore

/**
 * Why a hosted-core call failed, as held by [IdProHostedCoreError.failureReason]. No code names a
 * reason yet.
 */
enum class IdProHostedCoreFailureReason
