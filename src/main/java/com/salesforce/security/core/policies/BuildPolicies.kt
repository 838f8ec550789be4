/*
 * Supplies a packaged policy provider whose string-to-string policy map is built empty.
 */
package com.salesforce.security.core.policies

import providers.PackagedPolicyProvider

class BuildPolicies : PackagedPolicyProvider() {

    override val policies: HashMap<String, String> = populatePolicies()

    private fun populatePolicies(): HashMap<String, String> {
        return hashMapOf()
    }
}
