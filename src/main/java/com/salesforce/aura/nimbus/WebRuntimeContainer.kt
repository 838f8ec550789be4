package com.salesforce.aura.nimbus

/**
 * Told once the web runtime reports that it has loaded.
 */
internal interface WebRuntimeContainer {
    fun webRuntimeDidLoad()
}
