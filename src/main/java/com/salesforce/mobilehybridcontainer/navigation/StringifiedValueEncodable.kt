/*
 * Passes an already-serialized string through unchanged, so callers must supply valid JSON.
 */
package com.salesforce.mobilehybridcontainer.navigation

import com.salesforce.nimbus.JSONEncodable

internal class StringifiedValueEncodable(private val stringifiedValue: String): JSONEncodable {
    override fun encode(): String {
        return stringifiedValue
    }
}
