package app.security.policy

import com.salesforce.security.bridge.enums.ExecutorResultType
import com.salesforce.security.bridge.enums.FailureReason
import com.salesforce.security.bridge.model.Result
import kotlinx.serialization.json.JsonElement

/**
 * FailedNetworkResult
 *
 * Represents a result coming from the network together with the reason it failed.
 */
data class FailedNetworkResult(
    override val data: JsonElement,
    val failure: FailureReason,
    override val type: ExecutorResultType
): Result {
    /**
     * Always reports errors, so savers that check hasErrors skip this data.
     */
    override val hasErrors
        get() = true
}
