/*
 * Defines the base flag model for the three variants, with a fixed default, a mutable current
 * value and an optional override. When Jackson reads or writes a flag, it uses the "type" property
 * with the enum constant names to choose the concrete subclass. The computed value is left out of
 * serialization, so only currentValue and overrideValue carry state.
 */
package com.salesforce.featureflagsdk.models

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.salesforce.featureflagsdk.composite.CompositeFeatureFlag
import com.salesforce.featureflagsdk.developer.DeveloperFeatureFlag
import com.salesforce.featureflagsdk.gater.GaterFeatureFlag

@JsonSubTypes(JsonSubTypes.Type(value = DeveloperFeatureFlag::class, name = "TYPE_DEVELOPER"), JsonSubTypes.Type(value = GaterFeatureFlag::class, name = "TYPE_GATER"), JsonSubTypes.Type(value = CompositeFeatureFlag::class, name = "TYPE_COMPOSITE"))
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
abstract class FeatureFlag(val name: String, val defaultValue: Boolean, val scope: String) : Cloneable {

    /**
     * Starts equal to the default, so a flag that was never updated reads as its default.
     */
    var currentValue: Boolean = defaultValue
    /**
     * Null means no override is set, so value falls through to currentValue.
     */
    var overrideValue: Boolean? = null

    open fun setOverride(newOverride: Boolean?) {
        overrideValue = newOverride
    }

    abstract val type: Type

    enum class Type {

        TYPE_DEVELOPER,
        TYPE_GATER,
        TYPE_COMPOSITE
    }

    /**
     * An override, when set, takes precedence over the current value.
     */
    @get:JsonIgnore
    @set:JsonIgnore
    open var value: Boolean
        get() = overrideValue ?: currentValue
        set(newValue) {
            // Only currentValue is written, so while an override is set, assigning value does not
            // change what value reads.
            currentValue = newValue
        }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): FeatureFlag {
        // This is Object.clone, a shallow copy: reference fields such as a composite flag's
        // componentSources array are shared with the original.
        return super.clone() as FeatureFlag
    }
}
