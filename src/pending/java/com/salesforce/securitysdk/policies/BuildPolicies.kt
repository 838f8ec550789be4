/*
 * Overrides two base-class getters to return a fixed key string and a string-to-string map.
 */
package com.salesforce.securitysdk.policies

import c.a.g.a.b as BasePolicies

class BuildPolicies : BasePolicies() {
    private val lookoutApiKey = "YOUR_LOOKOUT_API_KEY"
    /**
     * Filled once at construction, so getPolicies returns this same map instance on every call.
     */
    private val policies = populatePolicies()

    override fun getLookoutApiKey(): String {
        return lookoutApiKey
    }

    override fun getPolicies(): Map<String, String> {
        return policies
    }

    private fun populatePolicies(): Map<String, String> {
        val policies = LinkedHashMap<String, String>()
        return policies
    }
}
