/*
 * Runs a named auto-launched flow with the given parameters through the shared WaveClient and
 * returns normally on success; a failed result becomes an exception.
 */
package app.dashboard.async

import com.salesforce.easdk.impl.network.WaveClient

/**
 * Lambda for executing auto-launched flows via WaveClient.
 */
class AutoLaunchFlowLambda(
    val cache: FlowMetadataCache,
    val name: String,
    val params: Map<String, Any?>
) {
    
    suspend fun run() {
        val waveClient = WaveClient.getInstance()
        val result = waveClient.invokeAutoLaunchedFlow(name, params)
        if (!result.isSuccess) {
            // Only the first reported error is used, and a null or empty error list falls back to
            // a generic RuntimeException with no status code.
            throw result.errors?.firstOrNull()?.let { errorData ->
                FlowApiException(name, errorData.statusCode, errorData.message)
            } ?: RuntimeException("Invoke auto launched flow failed for unknown reason")
        }
    }
}
