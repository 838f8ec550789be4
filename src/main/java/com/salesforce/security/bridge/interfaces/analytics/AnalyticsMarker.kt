/*
 * Declares an analytics marker that can be started, then sent with optional attributes.
 */
package com.salesforce.security.bridge.interfaces.analytics

interface AnalyticsMarker {

    fun start()

    fun send(attributes: Map<String, Any>?)
}
