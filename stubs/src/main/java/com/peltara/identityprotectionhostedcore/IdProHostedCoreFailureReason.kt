/*
 * Stand-in for the identity protection library's IdProHostedCoreFailureReason, the type of
 * IdProHostedCoreError.failureReason.
 */
package com.peltara.identityprotectionhostedcore

/**
 * Why a hosted-core call failed, as held by [IdProHostedCoreError.failureReason]. No code names a
 * reason yet.
 */
enum class IdProHostedCoreFailureReason
