package com.salesforce.nimbus.plugins.lds

/**
 * Callbacks may carry either an error message or a data payload, and onData returns a completion
 * flag the caller can act on.
 */
public interface LdsDataListener {
    /**
     * The error arrives as a plain String with no code, so callers cannot branch on error type
     * from this signature alone.
     */
    public fun onError(error: String)
    /*
     * Adapters providing data as String to the client in native land:
     * This callback is invoked every time when data is updated for the adapter.
     * - Boolean value represents completion status only for snapshot model turned off case, and always false for snapshot on model.
     * - It's clients responsibility to deserialize serialized String based on their needs.
     */
    public fun onData(data: String?): Boolean
}
