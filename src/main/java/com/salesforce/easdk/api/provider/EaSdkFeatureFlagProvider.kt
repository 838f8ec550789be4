package com.salesforce.easdk.api.provider

/**
 * Provider interface for getting data for feature flag
 */
interface EaSdkFeatureFlagProvider {
    /**
     * Implement this method to return isFeatureEnabled for feature flag
     * @return true or false for the flagged feature, or null
     */
    fun isFeatureEnabled(identifier: String): Boolean?
}
