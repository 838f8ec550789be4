package app.security.policy

import com.salesforce.security.bridge.enums.ExecutorResultType
import com.salesforce.security.bridge.model.Result
import kotlinx.serialization.json.JsonElement

/**
 * NetworkResult
 *
 * Represents a result coming from the network.
 */
data class NetworkResult(
    override val data: JsonElement,
    override val type: ExecutorResultType
): Result {
    /**
     * Network data that arrived without a failure reason, so it counts as error-free.
     */
    override val hasErrors
        get() = false
}
