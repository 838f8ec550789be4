// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.actions

import androidx.compose.material3.DatePickerState as C1_2
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import copilot.ui.PickerCallback as PickerResultCallback
import androidx.compose.material3.h3_2
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import kotlinx.coroutines.CoroutineScope as TaskScope
import coroutines.CoroutineLauncher as Launcher
import android.view.ViewGroup
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.c_2
import com.bugsnag.android.Logger
import com.bugsnag.android.U1_2
import collection.VectorListView
import geometry.Bounds
import layoutnode.Coordinator
import layoutnode.LayoutDelegate
import layoutnode.MeasuredCoordinator
import layoutnode.PlacementDelegate
import layoutnode.ResetAlignmentLines
import layoutnode.UpdateAlignmentLines
import layoutnode.UsageByParent
import lazylist.ListContent
import lazylist.ListItemProvider
import com.salesforce.chatter.fragment.FeedListFragment.ListState
import relocation.BringIntoViewParentNode
import reporting.ReporterConfig
import androidx.compose.ui.graphics.Canvas
import layers.DrawLayer
import layoutnode.DrawCoordinator
import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient
import com.salesforce.android.agentforcesdkimpl.conversationservice.ConversationManaging
import home.EventsHomeModel
import com.salesforce.android.salescloudmobile.model.RelatedListInfo
import home.SelectedDay
import app.instrumentation.InstrumentationEvent2 as InstrumentationEvent
import itemlayout.CountedItemProvider
import com.salesforce.chatter.aura.lightning.ObjectPageReference
import app.renbevex.PageType as PageTypes
import recorddetail.RecordDetailState
import sessionstate.SessionIds
import com.salesforce.lsdko11y.O11yCustomSchemaService as TransactionService
import tracking.SessionTracker

/**
 * Zero-argument function whose invoke() performs one of several actions picked by kind, with
 * first, second and third cast per kind. Action kinds return Unit, kind 9 returns true, and the
 * builder kinds return the object they construct.
 */
@Suppress("UNCHECKED_CAST")
class ActionLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val node = first as ScrollIntoViewNode
            // Requests are examined from the end of the vector, so the most recently added one is
            // checked first. The loop stops at the first request that is not fully visible, which
            // leaves it and everything before it queued.
            val queue = node.requests
            // Resume every pending request whose bounds are already fully visible.
            while (queue.vector.isNotEmpty()) {
                val vector = queue.vector
                if (vector.isEmpty()) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                val lastIndex = vector.size - 1
                // A request whose bounds come back null counts as satisfied and is resumed along
                // with the fully visible ones.
                val bounds = (vector.content[lastIndex] as ScrollRequest).currentBounds.invoke() as Bounds?
                if (bounds != null && !node.isFullyVisible(bounds, node.viewportSize)) {
                    break
                }
                (vector.removeAt(vector.size - 1) as ScrollRequest).continuation.resumeWith(Result.success(Unit))
            }
            // Focus tracking is switched off only once the focused child's bounds fit fully in the
            // viewport. A null focused bounds keeps tracking on.
            if (node.trackingFocusedChild) {
                val focused = node.focusedChildBounds()
                if (focused != null && node.isFullyVisible(focused, node.viewportSize)) {
                    node.trackingFocusedChild = false
                }
            }
            // The delta is computed after the queue has been trimmed, so resumed requests no
            // longer influence the target. The result is written as the animation's new target
            // value.
            val delta = ScrollIntoViewNode.computeScrollDelta(node, third as BringIntoViewSpec)
            (second as ScrollAnimationState).targetValue = delta
            Unit
        }
        1 -> {
            val content = (first as androidx.compose.runtime.State<*>).value as ListContent
            val listState = second as ListState
            // The key index map covers only the nearest range of the current scroll position,
            // built over the content read from the state at this moment.
            val keyIndexMap = androidx.compose.foundation.lazy.layout.g_2(
                listState.scrollPosition.nearestRange.value as IntRange, content
            )
            val interval = third as androidx.compose.foundation.lazy.a_2
            ListItemProvider(listState, content, interval, keyIndexMap)
        }
        4 -> {
            val parentNode = first as BringIntoViewParentNode
            // Yields null when the child's local bounds cannot be found. Otherwise the responder
            // maps those bounds into the rectangle the parent should bring into view.
            val bounds = BringIntoViewParentNode.localBoundsOf(
                parentNode, second as LayoutCoordinates, third as Function0<Bounds?>
            )
            if (bounds != null) parentNode.responder.calculateRectForParent(bounds) else null
        }
        5 -> {
            val delegate = first as PlacementDelegate
            val layoutDelegate = delegate.layoutDelegate
            // The per-parent counter is reset before placement so each pass numbers its children
            // from zero again.
            layoutDelegate.nextChildPlaceOrder = 0
            val children = layoutDelegate.node.r()
            val childCount = children.size
            if (childCount > 0) {
                val content = children.content
                var index = 0
                do {
                    // Each child's old order is saved and its current order set to the
                    // Int.MAX_VALUE sentinel. A child that is still at the sentinel after
                    // placeChildren was not placed in this pass. Children last used in a layout
                    // block drop back to NotUsed.
                    val child = (content[index] as c_2).A.placementDelegate!!
                    child.previousPlaceOrder = child.placeOrder
                    child.placeOrder = Int.MAX_VALUE
                    if (child.usage == UsageByParent.InLayoutBlock) {
                        child.usage = UsageByParent.NotUsed
                    }
                } while (++index < childCount)
            }
            // Alignment lines are reset before placement and updated again at the end, once
            // children have new positions.
            delegate.forEachChildAlignmentLinesOwner(ResetAlignmentLines.INSTANCE)
            val lookahead = (delegate.innerCoordinator as Coordinator).lookahead
            val parentDelegate = third as LayoutDelegate
            // During placement, each child's lookahead placingForAlignment mirrors this node's
            // lookahead flag. It is forced back to false afterwards.
            if (lookahead != null) {
                val placing = lookahead.placingForAlignment
                val childList = parentDelegate.node.j() as VectorListView
                val count = childList.vector.size
                for (i in 0 until count) {
                    val childLookahead = (childList.get(i) as c_2).z.innerCoordinator.currentLookahead()
                    if (childLookahead != null) {
                        childLookahead.placingForAlignment = placing
                    }
                }
            }
            (second as MeasuredCoordinator).measureResult().placeChildren()
            // The lookahead is read again rather than reused, so the reset runs only if a
            // lookahead exists after placement.
            if ((delegate.innerCoordinator as Coordinator).lookahead != null) {
                val childList = parentDelegate.node.j() as VectorListView
                val count = childList.vector.size
                for (i in 0 until count) {
                    val childLookahead = (childList.get(i) as c_2).z.innerCoordinator.currentLookahead()
                    if (childLookahead != null) {
                        childLookahead.placingForAlignment = false
                    }
                }
            }
            val placedChildren = layoutDelegate.node.r()
            val placedCount = placedChildren.size
            if (placedCount > 0) {
                val content = placedChildren.content
                var index = 0
                do {
                    val child = (content[index] as c_2).A.placementDelegate!!
                    val previous = child.previousPlaceOrder
                    val current = child.placeOrder
                    // A child is marked not placed only on the transition into the sentinel. For
                    // example, previous 2 and current MAX_VALUE marks the subtree. Previous
                    // MAX_VALUE and current MAX_VALUE was already unplaced and is skipped.
                    // Previous 2 and current 0 was placed and is kept.
                    if (previous != current && current == Int.MAX_VALUE) {
                        child.markSubtreeNotPlaced()
                    }
                } while (++index < placedCount)
            }
            delegate.forEachChildAlignmentLinesOwner(UpdateAlignmentLines.INSTANCE)
            Unit
        }
        6 -> {
            // Draws the coordinator's content onto the given canvas and layer.
            val canvas = second as Canvas
            val layer = third as DrawLayer
            (first as DrawCoordinator).drawContent(canvas, layer)
            Unit
        }
        9 -> {
            // When the check on the first sheet state accepts Expanded, an h3_2 job for the third
            // sheet state is launched in the second scope. The result is true whether or not
            // anything was launched.
            if ((first as SheetState).b.d.invoke(SheetValue.Expanded) as Boolean) {
                val expand = h3_2(third as SheetState, null)
                Launcher.launch(second as TaskScope, null, null, expand, 3)
            }
            true
        }
        10 -> {
            (first as androidx.fragment.app.q_2).f.e(second as ViewGroup, third)
            Unit
        }
        11 -> {
            // Builds a U1_2 from the reporter config, the string and component held by the holder,
            // and the logger.
            val holder = second as com.bugsnag.android.z_2
            val value = holder.d.value as String
            val component = holder.b.value as com.bugsnag.android.Z0_2
            val logger = third as Logger
            val config = first as ReporterConfig
            U1_2(config, value, component, logger)
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
class ActionLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Zero-argument function whose invoke() performs one of several actions picked by kind. The
     * first, second and third values are cast per kind.
     */
    override fun invoke(): Any? = when (kind) {
        3 -> {
            // The item content, key factory and count are all read once, at invoke time. Later
            // state changes take effect only through a fresh invoke.
            val itemContent = (first as MutableState<*>).value as Function4<*, *, *, *, *>
            val keyFactory = (second as MutableState<*>).value as Function1<*, *>
            val count = ((third as Function0<*>).invoke() as Number).toInt()
            CountedItemProvider(count, keyFactory, itemContent)
        }
        8 -> {
            // Starts a transaction for the event, records its id on the tracker and returns that
            // same id.
            val transactionId = (second as TransactionService).startTransaction(third as InstrumentationEvent)
            (first as SessionTracker).transactionId = transactionId
            transactionId
        }
        12 -> {
            val client = first as IxnolioSessionClient
            // Without a factory the client's manager is set to null, so any previous manager is
            // dropped rather than kept.
            val factory = client.conversationFactory
            val manager: ConversationManaging?
            if (factory != null) {
                // The current session id is cast to a non-null String on this path. The stop path
                // below turns a null id into an empty string instead.
                val sessionId = SessionIds.current.get() as String
                manager = factory.create(sessionId, client.sessionConfig())
            } else {
                manager = null
            }
            client.conversationManager = manager
            val o11yService = client.o11yService
            if (o11yService != null) {
                val event = second as InstrumentationEvent
                // The transaction is stopped only when the observability service, the transaction
                // id and its schema service are all non-null. The stopped event carries a copy
                // whose attributes hold just the schemaData entry.
                val transactionId = third as String?
                if (transactionId != null) {
                    val schemaService = o11yService.schemaService
                    if (schemaService != null) {
                        val currentSessionId = SessionIds.current.get() as String? ?: ""
                        schemaService.stopTransaction(
                            transactionId,
                            event.copy(
                                attributes = mapOf("schemaData" to schemaService.copilotBootstrapSchema(currentSessionId, true, 0, "", false))
                            )
                        )
                    }
                }
            }
            Unit
        }
        14 -> {
            // The callback runs only when a date was selected. The modal is hidden in both cases.
            val selectedDateMillis = (first as C1_2).selectedDateMillis
            if (selectedDateMillis != null) {
                (third as PickerResultCallback).invoke(selectedDateMillis)
            }
            (second as CopilotModalViewModel).hideModal()
            Unit
        }
        22 -> {
            // The object-home flag chooses the page reference. With it, the reference targets the
            // Event home and carries the selected date as text. Without it, the reference uses the
            // configured page type. In both branches nothing happens when the API or its
            // navigation is null.
            val config = (first as EventsHomeModel).config
            val useObjectHome = config.useObjectHome
            val api = third as PlatformAPI?
            if (useObjectHome) {
                val pageType = PageTypes.SALES_CLOUD_OBJECT_HOME.type
                val reference = DateUtils2.buildReference(
                    4,
                    mapOf(
                        "objectApiName" to "Event",
                        "actionName" to "home",
                        "selectedDate" to (second as SelectedDay).date.toString()
                    ),
                    pageType
                )
                if (api != null) {
                    val navigation = api.navigation
                    if (navigation != null) {
                        navigation.goto(reference)
                    }
                }
            } else {
                val reference = ObjectPageReference(config.pageType, "Event", null, null, 28)
                if (api != null) {
                    val navigation = api.navigation
                    if (navigation != null) {
                        navigation.goto(reference)
                    }
                }
            }
            Unit
        }
        28 -> {
            val recordId = (first as RecordDetailState).recordId
            val relatedList = second as RelatedListInfo
            // Record id and relationship names identify the related list. The view action opens it
            // as a record relationship page.
            val params = mapOf(
                "recordId" to recordId,
                "objectApiName" to relatedList.objectApiName,
                "relationshipApiName" to relatedList.relationshipApiName,
                "actionName" to "view"
            )
            val reference = DateUtils2.buildReference(4, params, "standard__recordRelationshipPage")
            // Navigation is skipped silently when the API or its navigation is absent.
            val api = third as PlatformAPI?
            if (api != null) {
                val navigation = api.navigation
                if (navigation != null) {
                    navigation.goto(reference)
                }
            }
            Unit
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
// Kind 18 shows its records through ContentLambda kind 15, which no class of this version has.
// import com.salesforce.easdk.impl.data.recordaction.RecordAction
class ActionLambda(val kind: Int, val first: Any?, val second: Any?, val third: Any?) {
    /**
     * Runs the action for the given kind. Kinds other than 18 return Unit.
     */
    fun invoke(): Any? = when (kind) {
        18 -> {
            val records = first as ArrayList<*>
            // An empty record list shows no modal. Otherwise the records and the record action are
            // wrapped in composable content and shown.
            if (!records.isEmpty()) {
                val content = ContentLambda(15, records, third as RecordAction)
                val composable = ComposableLambda(content, -609704708, true)
                (second as CopilotModalViewModel).showModal(composable as @Composable () -> Unit)
            }
            Unit
        }
        else -> Unit
    }
}
