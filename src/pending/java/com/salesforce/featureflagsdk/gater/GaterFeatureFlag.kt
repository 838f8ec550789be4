/*
 * Declares the gater flag variant, which only passes its constructor arguments to the base class
 * and reports TYPE_GATER.
 */
package com.salesforce.featureflagsdk.gater

import com.salesforce.featureflagsdk.models.FeatureFlag

class GaterFeatureFlag : FeatureFlag {

    constructor(name: String, defaultValue: Boolean, scope: String) : super(name, defaultValue, scope)

    override val type: FeatureFlag.Type = FeatureFlag.Type.TYPE_GATER
}
