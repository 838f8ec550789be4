package app.collection.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.coroutines.ThreadContextState
import app.encoders.ChangedFlags
import app.log.AppLogger
import app.logging4.SfdcLogger
import app.navigation5.FilterDivider
import app.search6.AgentCardComposables
import app.search6.ZeroStateScreen
import app.ui.ResultStates
import app.ui.showLoadingMessage
import com.salesforce.android.lanmera.components.FullResultsEmpty
import com.salesforce.android.lanmera.components.FullResultsLoading
import com.salesforce.easdk.impl.data.shared.AssetType
import com.salesforce.nitro.data.model.ActivityTimelineCache
import com.salesforce.nitro.data.model.CacheExpiryModel
import com.salesforce.nitro.data.model.ListViewUi
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.ThreadContextElement

/** A two-argument callback whose behaviour is selected by [kind]. */
class CallbackDispatcher(val kind: Int) : Function2<Any?, Any?, Any?> {

    constructor(unused: Int, kind: Int) : this(kind)

    /**
     * The two arguments are cast according to kind, so passing types that do not match the kind
     * throws ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            // Only checks the argument types and returns Unit.
            0 -> {
                first as String
                second as AssetType
                Unit
            }
            // Folds over context elements to report whether any of them is copyable; once the
            // accumulator is true it stays true.
            1 -> {
                val hasCopyable = first as Boolean
                val element = second as CoroutineContext.Element?
                hasCopyable || element is CopyableThreadContextElement<*>
            }
            // Copyable elements are added as copyForChild() results so the child context gets its
            // own copy rather than sharing the parent's.
            2 -> {
                val context = first as CoroutineContext
                val element = second as CoroutineContext.Element
                if (element is CopyableThreadContextElement<*>) {
                    context.plus(element.copyForChild())
                } else {
                    context.plus(element)
                }
            }
            // A null iterable means the save produced no result; the two log calls are
            // independent, so both run when both values are non-null.
            3 -> {
                val iterable = first as Iterable<*>?
                val error = second as Throwable?
                if (iterable != null) {
                    SfdcLogger.logInfo("Branding successfully saved to cache")
                }
                if (error != null) {
                    SfdcLogger.logError("Error saving branding to cache", error)
                }
                Unit
            }
            4 -> {
                val purged = first as Int?
                val error = second as Throwable?
                if (purged != null) {
                    AppLogger.log("Successfully purged Event layouts")
                }
                if (error != null) {
                    AppLogger.logError("Error purging Event layouts", error)
                }
                Unit
            }
            // Counts elements, returning the running count plus one and ignoring the element.
            5 -> {
                val count = first as Int
                second as CoroutineContext.Element?
                count + 1
            }
            // An accumulator that is not an Int counts as 1, so with two thread elements the
            // sequence becomes 1 and then 2.
            6 -> {
                val element = second as CoroutineContext.Element?
                var result = first
                if (element is ThreadContextElement<*>) {
                    // A count of 0 is replaced by the element itself
                    val count = (first as? Int) ?: 1
                    result = if (count == 0) element else count + 1
                }
                result
            }
            // Keeps the first thread context element found; later elements never replace it.
            7 -> {
                val found = first as ThreadContextElement<*>?
                val element = second as CoroutineContext.Element?
                found ?: (element as? ThreadContextElement<*>)
            }
            // Records each element's previous thread value at the same index as the element, so a
            // later restore can pair them; index advances by one per element.
            8 -> {
                val state = first as ThreadContextState
                val element = second as CoroutineContext.Element?
                if (element is ThreadContextElement<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val threadElement = element as ThreadContextElement<Any?>
                    // Swaps in this element's value for the current thread; the returned old value
                    // must be kept for restoring.
                    val oldValue = threadElement.updateThreadContext(state.context)
                    val index = state.size
                    state.values[index] = oldValue
                    // Index is advanced before elements is written, but both writes use the old
                    // index, so the two arrays stay in step.
                    state.size = 1 + index
                    state.contextElements[index] = threadElement
                }
                state
            }
            9 -> {
                val iterable = first as Iterable<*>?
                val error = second as Throwable?
                if (iterable != null) {
                    SfdcLogger.logInfo("Successfully saved $iterable BriefcaseRecords to cache")
                }
                if (error != null) {
                    SfdcLogger.logError("Error saving briefcase records to cache", error)
                }
                Unit
            }
            // The Int argument is cast only to check its type and is otherwise ignored; update(1)
            // passes a fixed changed flag instead.
            10 -> {
                val composer = first as Composer
                second as Int
                (@Composable { FilterDivider() } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(1))
                Unit
            }
            // The coroutine library's context toString fold: elements joined with ", ".
            11 -> if ((first as String).isEmpty()) (second as CoroutineContext.Element).toString() else "$first, $second"
            // CoroutineContext.plus's fold step, which is plus itself for one element.
            12 -> (first as CoroutineContext).plus(second as CoroutineContext.Element)
            13 -> {
                val composer = first as Composer
                second as Int
                (@Composable { ZeroStateScreen() } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(1))
                Unit
            }
            14 -> {
                val composer = first as Composer
                second as Int
                AgentCardComposables.content(composer, ChangedFlags.update(1))
                Unit
            }
            15 -> {
                val composer = first as Composer
                second as Int
                AgentCardComposables.placeholder(composer, ChangedFlags.update(1))
                Unit
            }
            16 -> {
                val cache = first as ActivityTimelineCache?
                val error = second as Throwable?
                if (cache != null) {
                    SfdcLogger.logInfo("ActivityTimelineCache successfully saved to cache")
                }
                if (error != null) {
                    SfdcLogger.logError("Error saving ActivityTimelineCache to cache", error)
                }
                Unit
            }
            17 -> {
                val ui = first as ListViewUi?
                val error = second as Throwable?
                if (ui != null) {
                    AppLogger.log("ListViewEvent successfully saved to cache")
                }
                if (error != null) {
                    AppLogger.logError("Error saving ListViewEvent to cache", error)
                }
                Unit
            }
            18 -> {
                val iterable = first as Iterable<*>?
                val error = second as Throwable?
                if (iterable != null) {
                    AppLogger.log("ObjectInfo successfully saved to cache")
                }
                if (error != null) {
                    AppLogger.logError("Error saving ObjectInfo to cache", error)
                }
                Unit
            }
            19 -> {
                val model = first as CacheExpiryModel?
                val error = second as Throwable?
                if (error != null) {
                    SfdcLogger.logWarning("Failed to cache expiry time", error)
                }
                if (model != null) {
                    SfdcLogger.logInfo(model.datasetId + " expiry set")
                }
                Unit
            }
            20 -> {
                val composer = first as Composer
                second as Int
                ResultStates.render(composer, ChangedFlags.update(1))
                Unit
            }
            21 -> {
                val composer = first as Composer
                second as Int
                (@Composable { FullResultsLoading() } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(1))
                Unit
            }
            22 -> {
                val composer = first as Composer
                second as Int
                (@Composable { FullResultsEmpty() } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(1))
                Unit
            }
            23 -> {
                val composer = first as Composer
                second as Int
                (@Composable { showLoadingMessage() } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(1))
                Unit
            }
            else -> {
                // Any kind not listed above, including negative values, behaves like kind 19.
                val model = first as CacheExpiryModel?
                val error = second as Throwable?
                if (error != null) {
                    SfdcLogger.logWarning("Failed to cache expiry time", error)
                }
                if (model != null) {
                    SfdcLogger.logInfo(model.datasetId + " expiry set")
                }
                Unit
            }
        }
    }
}
