package flows

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

/**
 * The flow builders and operators of kotlinx.coroutines under the names the app's code calls them
 * by; each hands on to the library function of the same purpose.
 */
object FlowBuilders {

    /** A state flow holding [value] first. */
    @JvmStatic
    fun <T> mutableStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic
    fun <T> mutableStateFlowOf(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic
    fun <T> createStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** The read-only view of [state]. */
    @JvmStatic
    fun <T> asReadOnly(state: MutableStateFlow<T>): StateFlow<T> = state.asStateFlow()

    /** Emits a value only after [timeoutMillis] have passed without a newer one. */
    @OptIn(FlowPreview::class)
    @JvmStatic
    fun <T> debounce(flow: Flow<T>, timeoutMillis: Long): Flow<T> = flow.debounce(timeoutMillis)

    @JvmStatic
    fun <T> distinctUntilChanged(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** Runs the upstream of [flow] in [context]. */
    @JvmStatic
    fun <T> flowOn(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)

    /** Collects [flow], cancelling the handling of a value when a newer one arrives. */
    @JvmStatic
    suspend fun <T> collectLatest(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectLatest(action)

    @JvmStatic
    suspend fun <T> collect(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }

    /** Collects [flow], handing each value to [block]. */
    @JvmStatic
    suspend fun <T> collectFlow(flow: Flow<T>, block: (T) -> Unit) = flow.collect { block(it) }
}
