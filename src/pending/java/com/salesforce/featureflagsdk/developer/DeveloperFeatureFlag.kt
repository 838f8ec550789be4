/*
 * Declares the developer flag variant, which only passes its constructor arguments to the base
 * class and reports TYPE_DEVELOPER.
 */
package com.salesforce.featureflagsdk.developer

import com.salesforce.featureflagsdk.models.FeatureFlag

class DeveloperFeatureFlag : FeatureFlag {

    constructor(name: String, defaultValue: Boolean, scope: String) : super(name, defaultValue, scope)

    override val type: FeatureFlag.Type = FeatureFlag.Type.TYPE_DEVELOPER
}
