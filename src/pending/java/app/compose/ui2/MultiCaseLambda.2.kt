// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.compose.ui2

import com.salesforce.chatter.R
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.dp

/**
 * Two-argument lambda whose kind 0 branch lays out the content slot of a subcomposed screen. It
 * works out inner padding from window insets and the sizes of other slots and passes that padding
 * to the content. first holds the WindowInsets, second the SubcomposeMeasureScope, third and
 * fourth slot lists, fifth a bottom bar height in pixels and sixth the content.
 */
class MultiCaseLambda (val first: Any?, 
                        val second: Any?, 
                        val third: Any?, 
                        val fourth: Any?, 
                        val fifth: Any?, 
                        val sixth: Any?, 
                        val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(firstArg: Any?, secondArg: Any?): Any? {
        when (kind) {
            0 -> {
                // Inner padding from the insets and the measured slots, then the content
                val composer = firstArg as Composer
                // When the low two bits of the changed flags equal 2 and the composer allows
                // skipping, the group is skipped and the earlier output is kept.
                if (((secondArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val insets = first as WindowInsets
                    val scope = second as SubcomposeMeasureScope
                    val insetsPadding = insets.asPaddingValues(scope)
                    // Top padding comes from the insets only when the list in third is empty;
                    // otherwise it is zero.
                    val topPadding = if ((third as ArrayList<*>).isEmpty()) insetsPadding.calculateTopPadding() else 0.dp
                    // With a non-empty list in fourth, the bottom padding is the pixel height in
                    // fifth converted with the scope's density, for example 168 px at density 2
                    // gives 84 dp; an empty list or a null height falls back to the insets'
                    // bottom.
                    val bottomBarHeight = if ((fourth as ArrayList<*>).isEmpty()) null else fifth as Int?
                    val bottomPadding = if (bottomBarHeight != null) {
                        with(scope) { bottomBarHeight.toDp() }
                    } else {
                        insetsPadding.calculateBottomPadding()
                    }
                    // The start and end values are wrapped as Dp and combined with top and bottom
                    // into the padding handed to the content, which is called with changed flags
                    // 0.
                    val startPadding = androidx.compose.ui.unit.Dp(P_2.f(insetsPadding, scope.layoutDirection))
                    val endPadding = androidx.compose.ui.unit.Dp(P_2.e(insetsPadding, scope.layoutDirection))
                    val innerPadding = PaddingValues(startPadding, topPadding, endPadding, bottomPadding)
                    (sixth as ComposableContent).invoke(innerPadding, composer, 0)
                }
            }
        }
        // Every kind returns Unit, including kinds with no branch.
        return Unit
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import agentmodel.AgentModel
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.P_2
import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.layout.o0
import androidx.compose.foundation.layout.s0_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNodeMembers as ComposeUiNode
import calendarscreen.CalendarScreen
import calendarstate.CalendarUiState
import chat.ChatState
import citationmodel.Citation
import citations.CitationListContent
import citations.CitationViews
import clicks.CitationClickLambda
import com.google.android.gms.internal.mlkit_vision_barcode.b6_2
import com.google.android.gms.internal.mlkit_vision_barcode.i6_2
import com.salesforce.android.agentforcesdkimpl.IxnolioAnalytics
import com.salesforce.android.agentforcesdkimpl.IxnolioUi
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import com.salesforce.android.agentforcesdkimpl.voice.IxnolioVoiceManaging
import com.salesforce.android.salescloudmobile.components.viewmodel.CalendarViewModel
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import app.compose.lambdas4.ComposableLambda as ComposableContent
import composeutil.Appliers
import app.encoders.ChangedFlags
import app.encoders.NodeUpdater
import events.EventHub
import flows.FlowScope
import links.LinkHandler
import outline.ComposeOutlines
import screen.ScreenState

/**
 * Variant with kinds 2 to 5. Kinds 2, 4 and 5 are composable bodies that take the Composer first
 * and changed flags second, while kind 3 is a link-click handler that takes the link string
 * second.
 */
class MultiCaseLambda (val first: Any?, 
                        val second: Any?, 
                        val third: Any?, 
                        val fourth: Any?, 
                        val fifth: Any?, 
                        val sixth: Any?, 
                        val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Always builds kind 5, placing the six values in first through sixth in the order the kind 5
     * branch casts them.
     */
    constructor(model: CalendarViewModel, state: CalendarUiState, screenState: ScreenState, action: Function0<*>,
                handler: Function2<*, *, *>, callback: Function1<*, *>, changed: Int) :
            this(model as Any?, state, screenState, action, handler, callback, 5)

    override fun invoke(firstArg: Any?, secondArg: Any?): Any? {
        when (kind) {
            2 -> {
                val composer = firstArg as Composer
                // Here the mask is 0xb rather than 3; when the masked flags equal 2 and the
                // composer is skipping, the chat content is not recomposed.
                if (((secondArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    IxnolioUi.content(first as AgentModel, second as ChatState, third as EventHub, fourth as FlowScope,
                            fifth as IxnolioVoiceManaging, sixth as PlatformAPI, composer, 2097160)
                }
            }
            // firstArg is not read in this branch.
            3 -> {
                // Link click: inline citations open the citation sheet, other links go to the link handler
                val link = secondArg as String
                // Only the scheme decides the route: a link whose scheme is exactly
                // inline-citation opens the citation list in the modal, and a link with any other
                // scheme or none goes to LinkHandler.
                val scheme = Uri.parse(link).scheme
                val api = second as PlatformAPI
                if (scheme == "inline-citation") {
                    // third and fourth supply the citation list and map that the modal shows; the
                    // analytics in fifth is optional and logs only when present.
                    val citationContent = CitationListContent(api, third as ArrayList<*>, fourth as HashMap<*, *>)
                    (first as CopilotModalViewModel).show(ComposableContent(citationContent, -1594905312, true))
                    (fifth as IxnolioAnalytics?)?.logEvent("user_click_inline_citation")
                } else {
                    // The callback in sixth runs only when LinkHandler.open reports true.
                    if (LinkHandler.open(api, link)) {
                        (sixth as Function0<*>).invoke()
                    }
                }
            }
            4 -> {
                // Clickable citation row, followed by a divider unless it is the last item
                val composer = firstArg as Composer
                // Same skip rule as kind 2.
                if (((secondArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val citation = second as Citation
                    val locatorModifier = Modifier.locator("copilot_citation")
                    val sizedModifier = s0_2.d(s0_2.b(locatorModifier, 0.0f, 67f, 1), 1.0f)
                    val indication = IndicationFactory.create(0.0f, 6, true)
                    composer.startReplaceGroup(48426425)
                    // The interaction source lives in the composer's slot table inside its own
                    // replace group, and a new one is created only when the slot is
                    // Composer.Empty.
                    val remembered = composer.rememberedValue()
                    val interactionSource = (if (remembered == Composer.Empty)
                        ComposeOutlines.rememberInteractionSource(composer) else remembered) as MutableInteractionSource
                    composer.endReplaceGroup()
                    val model = fifth as CopilotModalViewModel
                    val action = sixth as Function0<*>
                    val analytics = third as IxnolioAnalytics?
                    val api = fourth as PlatformAPI
                    // Clicks go to CitationClickLambda with this row's analytics, platform API,
                    // citation, modal model and callback.
                    val clickableModifier = sizedModifier.clickable(interactionSource, indication, true, null, null,
                            CitationClickLambda(analytics, api, citation, model, action))
                    val measurePolicy = l0_2.a(Arrangement.Start, Alignment.Top, composer, 0)
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(clickableModifier)
                    val constructor = ComposeUiNode.Constructor
                    // Emission fails through invalidApplier if the composer's applier is not an
                    // Applier.
                    if (composer.applier !is Applier<*>) {
                        Appliers.invalidApplier()
                    }
                    // From here to endNode a layout node is emitted. It is created when the
                    // composer is inserting and reused otherwise, and the updaters below must run
                    // after that step because they write to the current node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs, which avoids a node update on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    NodeUpdater.set(composer, materializedModifier, ComposeUiNode.SetModifier)
                    o0.a
                    // The citation item composed before endNode becomes a child of the row node.
                    CitationViews.citationItem(citation, composer, 0)
                    composer.endNode()
                    // The divider sits in its own replace group so that its presence can change
                    // between recompositions; every position other than ItemPosition.LAST gets
                    // one, with colour and horizontal padding taken from resources.
                    composer.startReplaceGroup(1161861155)
                    if (first as ItemPosition != ItemPosition.LAST) {
                        val dividerColor = b6_2.a(composer, R.color.multi_case_color)
                        Dividers.horizontal(P_2.m(Modifier.locator("copilot_citation_item_divider"),
                                i6_2.a(composer, R.dimen.slds_spacing_small), 0.0f, 2), dividerColor, 1, 0.0f, composer, 384, 8)
                    }
                    composer.endReplaceGroup()
                }
            }
            5 -> {
                val composer = firstArg as Composer
                (secondArg as Number).toInt()
                // The flags passed to render come from a fixed value and do not depend on
                // secondArg.
                val flags = ChangedFlags.update(224257)
                CalendarScreen.render(first as CalendarViewModel, second as CalendarUiState, third as ScreenState,
                        fourth as Function0<*>, fifth as Function2<*, *, *>, sixth as Function1<*, *>, composer, flags)
            }
        }
    }
}
