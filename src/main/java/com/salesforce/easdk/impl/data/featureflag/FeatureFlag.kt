/*
 * Immutable record of one feature flag: its identity, type and on, visible and overridable states.
 */
package com.salesforce.easdk.impl.data.featureflag

/**
 * As a data class, equality and hashing compare all seven properties.
 */
data class FeatureFlag(
    val name: String,
    val type: FeatureFlagType,
    val identifier: String,
    val description: String,
    val visible: Boolean,
    val enabled: Boolean,
    val overridable: Boolean
)
