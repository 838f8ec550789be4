/*
 * Renders the recommended-utterance area of the copilot chat in explicit composer form.
 * RecommendedUtterances reads view-model state and shows one of three things: the loading
 * placeholder, an animated grid of utterances, or nothing. UtteranceItem draws one tappable row
 * with an icon and text, and LoadingPlaceholder draws a column that wraps a row of loading text
 * and an indicator. Each function opens a restart group, emits its groups and nodes in a fixed
 * order, closes them in reverse, and hands its own arguments to a scope lambda so the composer can
 * restart that function alone.
 */
package copilot.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.material3.N4_2
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNodeMembers as ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.google.android.gms.internal.mlkit_vision_barcode.i6_2
import com.google.android.gms.internal.mlkit_vision_barcode.k6_2
import com.salesforce.android.agentforcesdkimpl.LocalInvokeRecommendedUtterance as LocalOnUtterance
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.LoadedRecommendedUtterances
import com.salesforce.mobilecustomization.components.compose.ComposeTestTags

import app.copilot.ui.ChatColors
import app.copilot.ui.ChatTypography
import designsystem.LoadingIndicator
import A.A_2 as ComposeHelpers
import itemscopes.UtteranceItemScope
import keyscopes.ChangedScopeLambda
import lambdas.ComposableLambdas
import com.google.android.gms.internal.mlkit_vision_barcode.l6_2 as EmptyPainter
import app.encoders.ApplierCheck as ComposerErrors
import androidx.compose.runtime.livedata.observeAsState
import app.encoders.NodeUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberUpdatedState
import app.compose.lambdas.ComposeSlotLambda as ScopeLambda
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ScrollState as CopilotMessage
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import app.compose.ui.PainterImage
import app.compose.ui.ClearTextLambda as SemanticsLambda
import androidx.compose.foundation.focusable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

// Callers reach these as CopilotComposables.RecommendedUtterances / UtteranceItem / LoadingPlaceholder.
object CopilotComposables {

/**
 * Picks what to show from the utterancesFlow value. When the state is loaded, visibility also
 * depends on the keyboard inset, the scroll direction, the utterance list, and the welcome and
 * empty-state flags.
 */
fun RecommendedUtterances(vm: CopilotViewModel, scrollState: CopilotMessage, composer: Composer, changed: Int) {
    val scopedComposer = composer.startRestartGroup(-206393055)
    scopedComposer.startReplaceGroup(-856045361)
    // The first pass stores vm.utterances in this slot. Later passes read the stored state back
    // and do not read vm.utterances again.
    var cachedUtterances = scopedComposer.rememberedValue()
    if (cachedUtterances === Composer.Empty) {
        cachedUtterances = vm.utterances
        scopedComposer.updateRememberedValue(cachedUtterances)
    }
    val utterances = cachedUtterances as MutableState<*>
    scopedComposer.endReplaceGroup()
    val insetsHolder = (@Composable { WindowInsets.ime } as (Composer, Int) -> WindowInsets)(scopedComposer, 0)
    val density = scopedComposer.consume(LocalDensity)
    // WindowInsets.ime measures the soft keyboard, so bottomInset is greater than zero while the
    // keyboard covers the bottom edge. The density is needed to turn the inset into pixels.
    val bottomInset = insetsHolder.getBottom(density)
    var visible = false
    val hasBottomInset = (@Composable { rememberUpdatedState(bottomInset > 0) } as (Composer, Int) -> State<Boolean>)(scopedComposer, 0)
    // observeAsState gives null until the LiveData has a value, which is why both flags are
    // compared against true rather than read as plain booleans.
    val isWelcomeVisible = (@Composable { vm.isWelcomeVisible.observeAsState() } as (Composer, Int) -> State<Boolean?>)(scopedComposer, 8)
    val isEmptyStateVisible = (@Composable { vm.isEmptyStateVisible.observeAsState() } as (Composer, Int) -> State<Boolean?>)(scopedComposer, 8)
    val state = (@Composable { vm.utterancesFlow.collectAsState() } as (Composer, Int) -> State<*>)(scopedComposer, 8)
    val onClick = scopedComposer.consume(LocalOnUtterance)
    val loadingDescription = k6_2.b(scopedComposer, R.string.copilot_text)

    val recommended = state.value
    if (recommended is CopilotViewModel.RecommendedUtterancesState.Loading) {
        // The Loading, Loaded, Error and fallback branches each open their own replace group with
        // a distinct key. Switching branches therefore replaces the old slots instead of reusing
        // them.
        scopedComposer.startReplaceGroup(-856044770)
        LoadingPlaceholder(scopedComposer, 0)
        scopedComposer.endReplaceGroup()
    } else if (recommended is LoadedRecommendedUtterances) {
        // The grid fades in while sliding up from one full height of its own size, and slides back
        // down while fading out. It is driven by the visible flag computed just below.
        scopedComposer.startReplaceGroup(-856044651)
        // Shown only with no bottom inset, no backward scroll, and at least one utterance.
        if (!hasBottomInset.value && !scrollState.lastScrolledBackward &&
            !(utterances.value as Collection<*>).isEmpty()
        ) {
            // Example: if isWelcomeVisible is true and isEmptyStateVisible is null or false,
            // visible becomes true. If the welcome flag is null, the item stays hidden even when
            // the inset and scroll checks pass.
            if (isEmptyStateVisible.value != true && isWelcomeVisible.value == true) {
                visible = true
            }
        }
        (@Composable { AnimatedVisibility(
            visible,
            enter = fadeIn() + slideInVertically(initialOffsetY = { fullHeight -> fullHeight }),
            exit = slideOutVertically(targetOffsetY = { fullHeight -> fullHeight }) + fadeOut(),
            content = ComposableLambdas.rememberLambda(
                555433050,
                LazyHorizontalGridComponent(utterances, onClick, loadingDescription),
                scopedComposer,
            ) as @Composable AnimatedVisibilityScope.() -> Unit,
        ) } as (Composer, Int) -> Unit)(scopedComposer, 200064)
        scopedComposer.endReplaceGroup()
    } else if (recommended is CopilotViewModel.RecommendedUtterancesState.Error) {
        // The error state emits nothing and leaves an empty group.
        scopedComposer.startReplaceGroup(-856041505)
        scopedComposer.endReplaceGroup()
    } else {
        scopedComposer.startReplaceGroup(-856041462)
        scopedComposer.endReplaceGroup()
    }
    // endRestartGroup returns a scope only when this body read state that can invalidate it. The
    // lambda registered on that scope carries the same vm, scrollState and changed values.
    val scope = scopedComposer.endRestartGroup()
    scope?.updateScope(ScopeLambda(vm, scrollState, changed, 19))
}

/**
 * Draws one utterance row. Bit 8 in defaults means the caller omitted the test tag. The changed
 * value carries the caller's own per-parameter flags, which are ORed into dirty.
 */
fun UtteranceItem(
    utterance: String,
    utteranceDescription: String,
    onClick: () -> Unit,
    customTestTag: String?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val scopedComposer = composer.startRestartGroup(267984798)
    // For each parameter, dirty gets one bit if the value changed and a different bit if it stayed
    // the same: 4 or 2 for utterance, 32 or 16 for utteranceDescription, and 256 or 128 for
    // onClick.
    var dirty = (if (scopedComposer.changed(utterance)) 4 else 2) or changed or
        (if (scopedComposer.changed(utteranceDescription)) 32 else 16) or
        (if (scopedComposer.changedInstance(onClick)) 256 else 128)
    val tagDefaulted = defaults and 8
    var testTag: String?
    if (tagDefaulted != 0) {
        // When the tag is defaulted, both tag bits (1024 and 2048) are set. Only 1024 falls inside
        // the skip mask used below.
        dirty = dirty or 0xc00
        testTag = customTestTag
    } else if ((changed and 0x1c00) == 0) {
        testTag = customTestTag
        dirty = dirty or (if (scopedComposer.changed(customTestTag)) 2048 else 1024)
    } else {
        testTag = customTestTag
    }
    // Worked case: if all four parameters report unchanged, then 2|16|128|1024 = 1170. Any changed
    // bit clears a same bit, so the masked value no longer equals 1170, and the body runs again.
    if ((dirty and 0x16db) == 1170 && scopedComposer.skipping) {
        scopedComposer.skipToGroupEnd()
    } else {
        // This default tag applies only when bit 8 of defaults is set. A tag the caller passes,
        // including null, is kept here.
        testTag = if (tagDefaulted != 0) "copilot_recommended_action" else testTag
        val background = androidx.compose.foundation.layout.s0_2.d(
            Modifier.background(
                ChatColors.surfaceContainerHighest,
                RoundedCornerShape(androidx.compose.ui.unit.Dp(i6_2.a(scopedComposer, R.dimen.slds_spacing_small))),
            ),
            1.0f,
        )
        scopedComposer.startReplaceGroup(661514914)
        val cachedSource = scopedComposer.rememberedValue()
        val empty = Composer.Empty
        // An interaction source already held in the slot is reused across passes, so the ripple
        // keeps its state. Only an empty slot falls back to ComposeHelpers.j.
        val interactionSource = (
            if (cachedSource === empty) ComposeHelpers.j(scopedComposer) else cachedSource
            ) as MutableInteractionSource
        scopedComposer.endReplaceGroup()
        val clickable = androidx.compose.foundation.layout.s0_2.e(
            background.clickable(interactionSource, ripple(), true, null, null, onClick),
            i6_2.a(scopedComposer, R.dimen.copilot_size_2),
        )
        val startPadding = i6_2.a(scopedComposer, R.dimen.slds_spacing_medium)
        val endPadding = i6_2.a(scopedComposer, R.dimen.slds_spacing_medium)
        val padded = androidx.compose.foundation.layout.P_2.n(
            clickable,
            startPadding,
            i6_2.a(scopedComposer, R.dimen.slds_spacing_x_small),
            endPadding,
            i6_2.a(scopedComposer, R.dimen.slds_spacing_x_small),
        )
        scopedComposer.startReplaceGroup(661515468)
        // The mask 0x70 isolates the description's flag pair. It equals 32 only when the
        // description was flagged as changed.
        val descriptionChanged = (dirty and 0x70) == 32
        var properties = scopedComposer.rememberedValue()
        // The semantics lambda is rebuilt only when the description changed or the slot is empty.
        // Otherwise the stored lambda is reused.
        if (descriptionChanged || properties === empty) {
            properties = SemanticsLambda(utteranceDescription, 29)
            scopedComposer.updateRememberedValue(properties)
        }
        @Suppress("UNCHECKED_CAST")
        val semanticsBlock = properties as (SemanticsPropertyReceiver) -> Unit
        scopedComposer.endReplaceGroup()
        // The first argument is false, so this row does not merge its children's semantics into
        // its own node.
        val withSemantics = padded.semantics(false, semanticsBlock)
        val verticalAlignment = Alignment.CenterVertically
        val rowPolicy = androidx.compose.foundation.layout.l0_2.a(Arrangement.Start, verticalAlignment, scopedComposer, 48)
        val keyHash = scopedComposer.compoundKeyHash
        val localMap = scopedComposer.currentCompositionLocalMap
        val rowModifier = scopedComposer.materialize(withSemantics)
        val constructor = ComposeUiNode.Constructor
        // The steps from here through the modifier setter must run in this order. This node is
        // closed by the endNode call at the end of the else branch.
        if (scopedComposer.applier == null) {
            ComposerErrors.invalidApplier()
        }
        scopedComposer.startReusableNode()
        if (scopedComposer.inserting) {
            scopedComposer.createNode(constructor)
        } else {
            scopedComposer.useNode()
        }
        NodeUpdater.set(scopedComposer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(scopedComposer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The composite key hash is written only on insertion or when the stored hash differs.
        // This avoids an update on every recomposition.
        if (scopedComposer.inserting || scopedComposer.rememberedValue() != keyHash) {
            ComposeHelpers.x(keyHash, scopedComposer, keyHash, setKeyHash)
        }
        NodeUpdater.set(scopedComposer, rowModifier, ComposeUiNode.SetModifier)
        // The icon is sized from R.dimen.copilot_size on both axes and padded by the thin border
        // width.
        val icon = EmptyPainter.b(R.drawable.copilot_icon, 0, scopedComposer)
        val iconModifier = androidx.compose.foundation.layout.s0_2.e(
            androidx.compose.foundation.layout.s0_2.q(
                androidx.compose.foundation.layout.P_2.k(Modifier, i6_2.a(scopedComposer, R.dimen.slds_border_width_thin)),
                i6_2.a(scopedComposer, R.dimen.copilot_size),
            ),
            i6_2.a(scopedComposer, R.dimen.copilot_size),
        )
        (@Composable { PainterImage(icon, null, iconModifier, contentScale = ContentScale.None) } as (Composer, Int) -> Unit)(scopedComposer, 0)
        val textModifier = androidx.compose.foundation.layout.P_2.o(
            androidx.compose.foundation.layout.s0_2.u(
                ComposeTestTags.locator(Modifier, testTag ?: "copilot_recommended_action"),
                verticalAlignment,
                2,
            ),
            i6_2.a(scopedComposer, R.dimen.slds_spacing_medium),
            0.0f,
            0.0f,
            0.0f,
            14,
        )
        val style = ChatTypography.utteranceTextStyle
        // Only the utterance's flag bits (dirty and 0xe) are passed down with the text. The other
        // parameters' flags do not reach this call.
        N4_2.b(
            utterance, textModifier, 0L, 0L, null, 0L, null, 0L, h1.J_2.c, false, 1, 0, null, style,
            scopedComposer, dirty and 0xe, 3120, 55292,
        )
        scopedComposer.endNode()
    }
    val scope = scopedComposer.endRestartGroup()
    // The restart lambda receives the resolved testTag together with the original changed and
    // defaults values.
    scope?.updateScope(UtteranceItemScope(utterance, utteranceDescription, onClick, testTag, changed, defaults))
}

/**
 * Has no parameters of its own, so it can skip only when the caller passes changed as zero and the
 * composer is skipping.
 */
fun LoadingPlaceholder(composer: Composer, changed: Int) {
    val scopedComposer = composer.startRestartGroup(-1925607977)
    if (changed == 0 && scopedComposer.skipping) {
        scopedComposer.skipToGroupEnd()
    } else {
        val loadingDescription = k6_2.b(scopedComposer, R.string.copilot_text_2)
        // This tag identifies the outer column, which holds the whole placeholder.
        val tagged = ComposeTestTags.locator(Modifier, "copilot_recommended_action_loading")
        val startPadding = i6_2.a(scopedComposer, R.dimen.slds_spacing_small)
        val endPadding = i6_2.a(scopedComposer, R.dimen.slds_spacing_small)
        val padded = androidx.compose.foundation.layout.P_2.n(
            tagged,
            startPadding,
            i6_2.a(scopedComposer, R.dimen.slds_spacing_x_small),
            endPadding,
            i6_2.a(scopedComposer, R.dimen.slds_spacing_none),
        )
        val verticalArrangement = Arrangement.Top
        val horizontalAlignment = Alignment.Start
        // The outer node's policy is built from Arrangement.Top and Alignment.Start. Its contents
        // start at the top-left.
        val columnPolicy = androidx.compose.foundation.layout.s_2.a(
            verticalArrangement,
            horizontalAlignment,
            scopedComposer,
            0,
        )
        val keyHash = scopedComposer.compoundKeyHash
        val localMap = scopedComposer.currentCompositionLocalMap
        val columnModifier = scopedComposer.materialize(padded)
        val constructor = ComposeUiNode.Constructor
        if (scopedComposer.applier == null) {
            ComposerErrors.invalidApplier()
        }
        scopedComposer.startReusableNode()
        if (scopedComposer.inserting) {
            scopedComposer.createNode(constructor)
        } else {
            scopedComposer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(scopedComposer, columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(scopedComposer, localMap, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (scopedComposer.inserting || scopedComposer.rememberedValue() != keyHash) {
            ComposeHelpers.x(keyHash, scopedComposer, keyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(scopedComposer, columnModifier, setModifier)

        // The inner node spaces its children by the xxx-small spacing dimension and centers them
        // vertically. It reuses the outer node's constructor and setters.
        val rowPolicy = androidx.compose.foundation.layout.l0_2.a(
            Arrangement.spacedBy(androidx.compose.ui.unit.Dp(i6_2.a(scopedComposer, R.dimen.slds_spacing_xxx_small)), horizontalAlignment),
            Alignment.CenterVertically,
            scopedComposer,
            48,
        )
        val rowKeyHash = scopedComposer.compoundKeyHash
        val rowLocalMap = scopedComposer.currentCompositionLocalMap
        // The inner node has no modifier of its own, so all padding and tagging stay on the outer
        // column.
        val rowModifier = scopedComposer.materialize(Modifier)
        if (scopedComposer.applier == null) {
            ComposerErrors.invalidApplier()
        }
        scopedComposer.startReusableNode()
        if (scopedComposer.inserting) {
            scopedComposer.createNode(constructor)
        } else {
            scopedComposer.useNode()
        }
        NodeUpdater.set(scopedComposer, rowPolicy, setMeasurePolicy)
        NodeUpdater.set(scopedComposer, rowLocalMap, setLocals)
        if (scopedComposer.inserting || scopedComposer.rememberedValue() != rowKeyHash) {
            ComposeHelpers.x(rowKeyHash, scopedComposer, rowKeyHash, setKeyHash)
        }
        NodeUpdater.set(scopedComposer, rowModifier, setModifier)

        val focusable = Modifier.focusable(true, null)
        scopedComposer.startReplaceGroup(733519521)
        // loadingDescription is a local value rather than a parameter, so the composer compares it
        // directly instead of reading a dirty bit.
        val descriptionChanged = scopedComposer.changed(loadingDescription)
        var properties = scopedComposer.rememberedValue()
        if (descriptionChanged || properties === Composer.Empty) {
            // Mode 0 sets the content description and a polite live region. Screen readers then
            // announce the loading text when it appears.
            properties = PropertyLambda(loadingDescription, 0)
            scopedComposer.updateRememberedValue(properties)
        }
        @Suppress("UNCHECKED_CAST")
        val semanticsBlock = properties as (SemanticsPropertyReceiver) -> Unit
        scopedComposer.endReplaceGroup()
        // clearAndSetSemantics replaces the text's own semantics with the description alone.
        // Focusable lets accessibility focus land on this text.
        val textModifier = androidx.compose.foundation.layout.s0_2.e(
            focusable.clearAndSetSemantics(semanticsBlock),
            i6_2.a(scopedComposer, R.dimen.slds_spacing_medium),
        )
        val text = k6_2.b(scopedComposer, R.string.copilot_text_3)
        N4_2.b(
            text, textModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ChatTypography.loadingTextStyle,
            scopedComposer, 0, 0, 65532,
        )
        // The indicator is emitted after the text, inside the inner node.
        LoadingIndicator(null, scopedComposer, 0)
        // The first endNode closes the inner node and the second closes the outer one, matching
        // the two startReusableNode calls in reverse.
        scopedComposer.endNode()
        scopedComposer.endNode()
    }
    val scope = scopedComposer.endRestartGroup()
    // The restart lambda keeps only the changed value, since this function takes no other
    // arguments.
    scope?.updateScope(ChangedScopeLambda(changed, 12))
}

// The source form RecommendationListContent calls; a given tag leaves the defaults mask 0.
@Composable
fun UtteranceItem(text: String, title: String, onItemClick: () -> Unit, locatorTag: String?) =
    UtteranceItem(text, title, onItemClick, locatorTag, currentComposer, 0, 0)
}
