/*
 * Declares the flag variant whose type is TYPE_COMPOSITE and which also keeps any number of
 * ComponentSource values passed as varargs.
 */
package com.salesforce.featureflagsdk.composite

import c.a.z.c.a as ComponentSource
import com.salesforce.featureflagsdk.models.FeatureFlag

class CompositeFeatureFlag(name: String, defaultValue: Boolean, scope: String, vararg val componentSources: ComponentSource) : FeatureFlag(name, defaultValue, scope) {
    override val type: FeatureFlag.Type = FeatureFlag.Type.TYPE_COMPOSITE
}
