/*
 * Receives button presses, each given as an id with a property map.
 */
package com.salesforce.mobilecustomization.components.data

interface MCFButtonHandling {
    fun buttonPressed(id: String, properties: Map<String, Any>)
}
