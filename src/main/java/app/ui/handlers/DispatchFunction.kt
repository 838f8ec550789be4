/*
 * Maps an integer kind to one of many unrelated one-argument behaviours, so that a single function
 * class can serve as the callback for many call sites. Each call casts its argument to the type
 * that kind expects. It then tags a Compose semantics node, picks a first list element, builds
 * report summaries or import resolvers, snapshots a view, checks visibility or logs a failure. The
 * kind is fixed at construction, and no other state is held.
 */
package app.ui.handlers

import android.graphics.Bitmap
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.analytics3.ReportSummary
import app.capture.SurfaceRenderLambda
import app.compose.semantics.SemanticsHelper
import io.requery.reactivex.ReactiveResult as CursorResult
import app.log.Diagnostics
import app.log.AppLogger
import app.outcome.Outcome
import app.visibility.VisibilityManager
import com.salesforce.easdk.impl.data.home.HomeListItem
import com.salesforce.easdk.impl.ui.visibility.VisibilityView
import com.salesforce.listView.data.RecentListView
import com.salesforce.nitro.data.model.ListViewUi
import com.salesforce.search.data.BestResult
import com.salesforce.search.data.TypeAheadDataLoader
import com.salesforce.tesdk.following.MetricCardUIState
import com.salesforce.tesdk.plugin.TableauPlugin
import com.salesforce.tesdk.runtime.resolver.LabelImportResolver
import com.salesforce.analytics.foundation.resolver.RuntimeImportResolver
import app.runtime.JSContext
import status.StatusImportResolver
import coroutines.CoroutineLauncher
import kotlin.coroutines.EmptyCoroutineContext

// One function object shared by several call sites; kind selects the behaviour.
class DispatchFunction(@JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * An argument of the wrong type fails with a ClassCastException at the cast. Kinds not listed
     * here, such as 17, 22, 23 and 26, fall to the final branch, which expects a query result.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Hands the outcome to onNavInfoFailed and returns whatever that call returns.
        1 -> TypeAheadDataLoader.onNavInfoFailed(p1 as Outcome)
        // Kinds 2, 3, 5, 6, 7, 9 and 10 only attach a fixed test tag, so UI tests can locate the
        // node.
        2 -> { val content = (p1 as SemanticsPropertyReceiver); SemanticsHelper.setTestTag(content, "like") }
        3 -> { val content = (p1 as SemanticsPropertyReceiver); SemanticsHelper.setTestTag(content, "dislike") }
        4 -> { val content = (p1 as MetricCardUIState); content.id }
        5 -> { val content = (p1 as SemanticsPropertyReceiver); SemanticsHelper.setTestTag(content, "disclaimer_dialog") }
        6 -> { val content = (p1 as SemanticsPropertyReceiver); SemanticsHelper.setTestTag(content, "disclaimer") }
        7 -> { val content = (p1 as SemanticsPropertyReceiver); SemanticsHelper.setTestTag(content, "sparkles") }
        // Unlike the tag kinds, this sets a content description from the plugin context's string
        // resources, so the text follows the app's resource configuration.
        8 -> { val content = (p1 as SemanticsPropertyReceiver); SemanticsHelper.setContentDescription(content, TableauPlugin.INSTANCE.context.getString(R.string.initialInsightProgressText)) }
        9 -> { val content = (p1 as SemanticsPropertyReceiver); SemanticsHelper.setTestTag(content, "cancel") }
        10 -> { val content = (p1 as SemanticsPropertyReceiver); SemanticsHelper.setTestTag(content, "send") }
        // An empty list yields null rather than throwing.
        11 -> { val content = (p1 as List<RecentListView>); content.firstOrNull() }
        // Returns only the Boolean half of the entry's value and drops the key and the Long.
        12 -> { val content = (p1 as Map.Entry<String, Pair<Boolean, Long>>); content.value.first }
        // Kinds 13 and 14 build the same summary, with the string as its entry point.
        13 -> { val content = (p1 as String); ReportSummary(entryPoint = content) }
        14 -> ReportSummary(entryPoint = p1 as String)
        // An empty list yields a default-constructed BestResult, so this kind never returns null.
        15 -> { val content = (p1 as List<BestResult>); content.firstOrNull() ?: BestResult() }
        16 -> {
            // Pairs the values with a snapshot of the view, or yields null when no snapshot is taken.
            val (values, view) = (p1 as Pair<FloatArray, View>)
            // A TextureView hands back its bitmap directly. A SurfaceView is rendered through
            // SurfaceRenderLambda inside runBlocking, which blocks the calling thread until
            // rendering finishes. Any other view gives no snapshot.
            val bitmap = when (view) {
                is TextureView -> view.bitmap
                is SurfaceView -> CoroutineLauncher.runBlocking(EmptyCoroutineContext) { SurfaceRenderLambda(view)() } as Bitmap?
                else -> null
            }
            if (bitmap != null) values to bitmap else null
        }
        // The resolvers come in a fixed order: the label resolver first, then status resolvers
        // built with 1 and then 0, both sharing the given JS context.
        19 -> { val content = (p1 as JSContext); listOf<RuntimeImportResolver>(LabelImportResolver(), StatusImportResolver(content, 1), StatusImportResolver(content, 0)) }
        18 -> { val content = (p1 as Throwable); AppLogger.logErrorWithCause("Error fetching records from cache", content) }
        // Kinds 20 and 21 both test the view against the screen rectangle held by
        // VisibilityManager, so the result depends on that rectangle at call time.
        20 -> { val content = (p1 as VisibilityView); content.isVisibleIn(VisibilityManager.screenRect) }
        21 -> { val content = (p1 as VisibilityView); content.isVisibleIn(VisibilityManager.screenRect) }
        // The throwable is appended to the message through its string form rather than passed as a
        // cause, and true is returned in every case.
        24 -> { val content = (p1 as Throwable); AppLogger.logWarning("Unable to add url JSON payload to the share button manager " + content); true }
        // The item is ignored and Unit is returned.
        25 -> { val content = (p1 as HomeListItem); Unit }
        27 -> { val content = (p1 as Throwable); Diagnostics.logWarning("Failed to get ActivityTimelineCache or convert it to ActivityTimelineModel", content) }
        // The branch after this one logs success, then returns the result's first element cast to
        // ListViewUi.
        28 -> { val content = (p1 as Throwable); Diagnostics.logError("Error fetching Activity Timeline from network", content) }
        else -> { val content = (p1 as CursorResult<*>); AppLogger.logInfo("ListViewEvents successfully retrieved from cache"); content.first() as ListViewUi }
    }

}
