/*
 * Carries one feature flag, apiEnabled, which is false unless set.
 */
package com.salesforce.mobilehome.model

data class MobileHomeFeatures (
    val apiEnabled: Boolean = false
)
