package com.salesforce.nimbus.plugins.lds

/**
 * The function returned by registration is the only way to stop receiving debug maps.
 */
public interface LdsDebugApi {
    /*
     * Registers a listener to get debug information about adapters.
     * @return: a cleanup function to unregister the listener.
     */
    public fun registerDebugListener(listener: (Map<String, String>) -> Unit): () -> Unit
}
