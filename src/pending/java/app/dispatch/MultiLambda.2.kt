// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.dispatch

import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.salesforce.easdk.impl.ui.collection.editor.view.CollectionEditorFragment
import com.salesforce.nitro.data.model.TypeAheadItem
import com.salesforce.search.data.CombinedSearchDataSource
import com.salesforce.searchsdk.metadata.MetadataManagerInterface
import app.bootstrap.DownloadState
import app.bootstrap.LsdkServiceRequester
import app.transaction.TelemetrySchemaService
import app.eldania.PluginsManager
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.EventCategory
import app.instrumentation.TelemetryEventType

/**
 * caseIndex picks the branch and first, second and third are cast to what it expects; any other
 * index throws IllegalArgumentException.
 */
class MultiLambda(
    private val caseIndex: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val color = p1 as Pair<Any, ColorTileView>
            val view = color.second
            // The view gets a generated id because Flow tracks its views by id; it is added to the
            // ConstraintLayout first, then to the Flow.
            view.id = View.generateViewId()
            (first as ConstraintLayout).addView(view)
            // addView supplies default layout params when the view had none, so they are read only
            // after that call.
            val layoutParams = view.layoutParams
                ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            // Width and height both take itemSize, so every tile is square.
            layoutParams.width = (third as CollectionEditorFragment).itemSize
            layoutParams.height = third.itemSize
            view.layoutParams = layoutParams
            val flow = second as Flow
            flow.addView(view)
            Unit
        }
        8 -> {
            val item = p1 as TypeAheadItem
            // Branch 8 returns the match result for the item directly.
            CombinedSearchDataSource.matchesSearchItem(
                first as String,
                second as CombinedSearchDataSource,
                third as MetadataManagerInterface,
                item
            )
        }
        11 -> {
            val state = p1 as DownloadState
            val transaction = (first as PluginsManager).transactionId
            // The transaction is stopped only when transactionId is non-null; isReady is true for
            // DownloadState.LOADED and false for any other state.
            if (transaction != null) {
                (third as TelemetrySchemaService).stopTransaction(
                    transaction,
                    InstrumentationEvent2(
                        "Shared Cache Runtime",
                        mapOf("isReady" to (state == DownloadState.LOADED)),
                        TelemetryEventType.PERF,
                        EventCategory.USER
                    )
                )
            }
            val service2 = (second as LsdkServiceRequester).lsdkService
            val this2 = service2.bootstrapController
            // publish() runs only when both the bootstrap controller and its session are present,
            // whether or not a transaction was stopped above.
            if (this2 != null) {
                val bootstrapper = this2.instrumentedSession
                if (bootstrapper != null) {
                    bootstrapper.publish()
                }
            }
            Unit
        }
        else -> throw IllegalArgumentException("Unknown case index: $caseIndex")
    }
}
