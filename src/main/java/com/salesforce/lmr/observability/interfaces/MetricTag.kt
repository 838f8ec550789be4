/*
 * Serializable metric tag pairing a name with a text value; the extra constructors convert
 * booleans and doubles to strings.
 */
package com.salesforce.lmr.observability.interfaces

import kotlinx.serialization.Serializable

@Serializable
data class MetricTag (
    var name: String,
    var value: String,

) {
    /**
     * Stores the boolean as "true" or "false".
     */
    constructor(name: String, value: Boolean) : this(name, value.toString())
    constructor(name: String, value: Double) : this(name, value.toString())
}
