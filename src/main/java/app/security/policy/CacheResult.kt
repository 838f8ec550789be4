/*
 * Wraps JSON data from the cache, with its executor result type, as a Result that never reports
 * errors.
 */
package app.security.policy

import com.salesforce.security.bridge.enums.ExecutorResultType
import com.salesforce.security.bridge.model.Result
import kotlinx.serialization.json.JsonElement

/**
 * CacheResult
 *
 * Represents a result coming from Cache
 *
 */
data class CacheResult(
    override val data: JsonElement,
    override val type: ExecutorResultType
): Result {
    override val hasErrors
        get() = false
}
