/*
 * Draws the scope selector: a bordered, clickable button showing the current scope or a
 * placeholder, plus a scope menu sheet composed only while a remembered visibility flag is true.
 * ScopeSelector keeps remembered state for the current scope, the sheet visibility and a default
 * handler, and gives the button a remembered action tied to visibility. Menu selections go through
 * a ResultHandler holding the handler, a coroutine scope, the scope state, the sheet state and the
 * visibility state. Both functions compute dirty flags, skip when nothing changed, and register a
 * restart lambda.
 */
package app.search6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.N4_2
import androidx.compose.material3.o3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNodeMembers as ComposeUiNode

import com.google.android.gms.internal.mlkit_entity_extraction.Da_2
import androidx.compose.foundation.border
import com.salesforce.android.lanmera.components.ScopeMenus
import com.salesforce.android.sharedui.components.MaxCountStyle

import app.callbacks.DefaultCallback
import app.collection.ui.BooleanStateSetter
import A.A_2
import app.compose.ComposeHelpers
import app.compose.lambdas4.ComposableLambda as ComposableBlock
import app.compose.scope.CompositionCoroutineScopeHolder
import app.compose.scope.CompositionCoroutineScopes
import app.encoders.ApplierCheck
import app.encoders.ComposeUpdater
import app.encoders.MutableStateFactory
import app.encoding2.ToStringHelper
import app.restart.RestartAction
import app.restart.RestartLambda
import app.search2.ResultHandler
import app.ui.components.Icons
import app.ui.text.TextOverflowModes
import icons.glyph.UtilityIcon
import theme.tokens.AppTheme
import ui.modifiers.testTag

import kotlin.coroutines.EmptyCoroutineContext

/**
 * The scope selector: a button showing the selected scope that opens the scope menu sheet when tapped.
 */
fun ScopeSelector(
    scopes: List<ScopeData>,
    sheetMaxCountStyle: MaxCountStyle.Unbounded,
    selectedScope: ScopeData?,
    onScopeSelected: Function1<*, *>?,
    placeholder: ComposableBlock,
    composer: Composer,
    changed: Int,
) {
    val restartComposer = composer.startRestartGroup(991061681)
    // Each parameter adds a pair of bits: the higher value when its instance or value changed, the
    // lower value when it is the same. The handler slot is fixed at 0xc00 instead of being
    // compared.
    val dirty = changed or
        (if (restartComposer.changedInstance(scopes)) 4 else 2) or
        (if (restartComposer.changedInstance(sheetMaxCountStyle)) 32 else 16) or
        (if (restartComposer.changed(selectedScope)) 256 else 128) or
        0xc00 or
        (if (restartComposer.changedInstance(placeholder)) 16384 else 8192)
    val selectionHandler: Function1<*, *>?
    if ((dirty and 0x2493) == 9362 && restartComposer.skipping) {
        // Skipping needs every slot to read unchanged. For example, 2 + 16 + 128 + 0x400 (from the
        // fixed 0xc00) + 8192 = 9362 under the 0x2493 mask, so the handler alone never forces a
        // recomposition.
        restartComposer.skipToGroupEnd()
        // On a skip, the caller's handler, which may be null, is kept for the restart lambda.
        selectionHandler = onScopeSelected
    } else {
        // The passed handler is used here; a remembered default handler takes its place when it is null.
        restartComposer.startReplaceGroup(1468158629)
        var rememberedHandler: Any? = restartComposer.rememberedValue()
        if (rememberedHandler === Composer.Empty) {
            rememberedHandler = DefaultCallback(21)
            restartComposer.updateRememberedValue(rememberedHandler)
        }
        selectionHandler = onScopeSelected ?: rememberedHandler as Function1<*, *>
        restartComposer.endReplaceGroup()
        restartComposer.startReplaceGroup(1468161012)
        var rememberedScope: Any? = restartComposer.rememberedValue()
        if (rememberedScope === Composer.Empty) {
            // This state is created once from the first selectedScope and is not keyed on later
            // selectedScope values.
            rememberedScope = MutableStateFactory.create(selectedScope)
            restartComposer.updateRememberedValue(rememberedScope)
        }
        val scopeState = rememberedScope as MutableState<*>
        restartComposer.endReplaceGroup()
        // The sheet state is read on every composition and goes to both the menu and the select
        // handler.
        val sheetState = o3_2.f(0, 3, restartComposer)
        restartComposer.startReplaceGroup(1468165317)
        var rememberedVisible: Any? = restartComposer.rememberedValue()
        if (rememberedVisible === Composer.Empty) {
            // The sheet starts hidden.
            rememberedVisible = MutableStateFactory.create(false)
            restartComposer.updateRememberedValue(rememberedVisible)
        }
        val sheetVisibleState = rememberedVisible as MutableState<*>
        restartComposer.endReplaceGroup()
        val currentScope = scopeState.value as ScopeData?
        restartComposer.startReplaceGroup(1468170129)
        var rememberedShow: Any? = restartComposer.rememberedValue()
        if (rememberedShow === Composer.Empty) {
            // This action is remembered once, so the button receives the same click instance on
            // every recomposition.
            rememberedShow = BooleanStateSetter(sheetVisibleState, 8)
            restartComposer.updateRememberedValue(rememberedShow)
        }
        val showSheet = rememberedShow as Function0<*>
        restartComposer.endReplaceGroup()
        // Shifting dirty right by 6 and masking with 0x380 moves the placeholder bits (13–15) into
        // ScopeButton's third slot. An unchanged placeholder gives 8192 >> 6 = 128, which
        // ScopeButton reads as unchanged. The 0x30 sets the click slot to a fixed value.
        ScopeButton(currentScope, showSheet, placeholder, restartComposer, ((dirty shr 6) and 0x380) or 0x30)
        // The menu, its coroutine scope and its callbacks exist only while the visibility state is
        // true.
        if (sheetVisibleState.value as Boolean) {
            val rememberedHolder: Any? = restartComposer.rememberedValue()
            // The coroutine scope holder is created on first use and read back from the slot after
            // that.
            val coroutineScope = ((if (rememberedHolder === Composer.Empty) {
                ComposeHelpers.rememberCoroutineScopeHolder(
                    CompositionCoroutineScopes.create(EmptyCoroutineContext, restartComposer),
                    restartComposer,
                )
            } else {
                rememberedHolder
            }) as CompositionCoroutineScopeHolder).coroutineScope
            // The menu gets the internally held scope, not the selectedScope parameter.
            val sheetScope = scopeState.value as ScopeData?
            restartComposer.startReplaceGroup(1468181822)
            // The select handler is built on first use and rebuilt whenever the coroutine scope or
            // the sheet state changes.
            val invalid = restartComposer.changedInstance(coroutineScope) or restartComposer.changed(sheetState)
            var rememberedSelect: Any? = restartComposer.rememberedValue()
            if (invalid || rememberedSelect === Composer.Empty) {
                val handler = ResultHandler(selectionHandler, coroutineScope, scopeState, sheetState, sheetVisibleState, 2)
                restartComposer.updateRememberedValue(handler)
                rememberedSelect = handler
            }
            val onSelect = rememberedSelect as Function1<*, *>
            var rememberedClose: Any? = Da_2.i(restartComposer, 1468195674)
            if (rememberedClose === Composer.Empty) {
                // The close action is remembered once and bound to the same visibility state as
                // the show action.
                rememberedClose = BooleanStateSetter(sheetVisibleState, 9)
                restartComposer.updateRememberedValue(rememberedClose)
            }
            val closeSheet = rememberedClose as Function0<*>
            restartComposer.endReplaceGroup()
            // The flags pass through the scopes bits (0xe) and the style bits (0x70) unchanged,
            // plus a fixed 0x30000.
            ScopeMenus.ScopeMenu(
                scopes,
                sheetMaxCountStyle,
                sheetState,
                sheetScope,
                onSelect,
                closeSheet,
                restartComposer,
                (dirty and 0xe) or 0x30000 or (dirty and 0x70),
            )
        }
    }
    // When a restart scope is returned, it is given a lambda that calls this function again with
    // the same arguments.
    val updateScope = restartComposer.endRestartGroup()
    if (updateScope != null) {
        // selectionHandler may already be the remembered default, so a restart replays the
        // resolved handler together with the original changed flags.
        updateScope.updateScope(
            RestartLambda(scopes, sheetMaxCountStyle, selectedScope, selectionHandler, placeholder, changed, 1)
        )
    }
}

/**
 * Button showing the selected scope with its count, or the placeholder when no scope is selected.
 */
fun ScopeButton(
    scope: ScopeData?,
    onClick: Function0<*>,
    placeholder: ComposableBlock?,
    composer: Composer,
    changed: Int,
) {
    val restartComposer = composer.startRestartGroup(-2097073684)
    var dirty: Int
    // Bits 1–2 of changed being zero mean the caller left the scope's state unknown, so it is
    // compared here; bit 3 chooses an instance check over an equality check.
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) restartComposer.changed(scope) else restartComposer.changedInstance(scope)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // The click and placeholder slots are compared only when the caller left them unset.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(placeholder)) 256 else 128)
    }
    // The body is skipped when all three slots report unchanged: 2 + 16 + 128 = 146 under the 0x93
    // mask.
    if ((dirty and 0x93) == 146 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        // The button modifier takes its border width, color and medium shape from the theme,
        // carries a test tag, and has onClick attached.
        val buttonModifier = androidx.compose.foundation.d_2.c(
                Modifier.border(
                    AppTheme.dimensions(restartComposer).sizes.borderWidth,
                    AppTheme.colors(restartComposer).border,
                    AppTheme.shapes(restartComposer).medium,
                ).testTag(
                "lanmera_scope_button",
            ),
            false,
            null,
            onClick,
            7,
        )
        // The outer box node is aligned TopStart; it and the inner row are emitted with the same
        // start, set and end sequence.
        val boxPolicy = androidx.compose.foundation.layout.m_2.e(Alignment.TopStart, false)
        val compoundKeyHash = restartComposer.compoundKeyHash
        val localMap = restartComposer.currentCompositionLocalMap
        val materializedBox = androidx.compose.ui.j_2.c(restartComposer, buttonModifier)
        val constructor = ComposeUiNode.Constructor
        // A missing applier stops composition before either node is started.
        if (restartComposer.applier == null) {
            ApplierCheck.invalidApplier()
            throw NullPointerException()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(constructor)
        } else {
            restartComposer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        ComposeUpdater.set(restartComposer, boxPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        ComposeUpdater.set(restartComposer, localMap, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (restartComposer.inserting || restartComposer.rememberedValue() != compoundKeyHash) {
            A_2.x(compoundKeyHash, restartComposer, compoundKeyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        ComposeUpdater.set(restartComposer, materializedBox, setModifier)
        // The inner row is padded by the theme's small spacing, with children spaced by the same
        // value and centered vertically.
        val rowModifier = androidx.compose.foundation.layout.P_2.k(Modifier, AppTheme.dimensions(restartComposer).spacing.small.value)
        val spacing = AppTheme.dimensions(restartComposer).spacing.small
        val rowPolicy = androidx.compose.foundation.layout.l0_2.a(Arrangement.spacedBy(spacing), Alignment.CenterVertically, restartComposer, 48)
        val compoundKeyHash1 = restartComposer.compoundKeyHash
        val localMap1 = restartComposer.currentCompositionLocalMap
        val materializedRow = androidx.compose.ui.j_2.c(restartComposer, rowModifier)
        if (restartComposer.applier == null) {
            ApplierCheck.invalidApplier()
            throw NullPointerException()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(constructor)
        } else {
            restartComposer.useNode()
        }
        ComposeUpdater.set(restartComposer, rowPolicy, setMeasurePolicy)
        ComposeUpdater.set(restartComposer, localMap1, setLocals)
        if (restartComposer.inserting || restartComposer.rememberedValue() != compoundKeyHash1) {
            A_2.x(compoundKeyHash1, restartComposer, compoundKeyHash1, setKeyHash)
        }
        ComposeUpdater.set(restartComposer, materializedRow, setModifier)
        // With a scope, the row shows its icon, a count label and a down icon; without one, the
        // placeholder fills the row.
        if (scope != null) {
            restartComposer.startReplaceGroup(1429396487)
            ScopeMenus.ScopeIcon(
                androidx.compose.foundation.layout.s0_2.m(Modifier, AppTheme.dimensions(restartComposer).sizes.iconMedium.value),
                scope.icon,
                restartComposer,
                0,
            )
            // For a count of 12, the label reads All Sources (12).
            val builder = StringBuilder("All Sources (")
            val label = ToStringHelper.concat(scope.count, ")", builder)
            val labelStyle = AppTheme.typography(restartComposer).body
            val labelColor = AppTheme.colors(restartComposer).content.value.toLong()
            // The text is ellipsized when it overflows and uses the theme's body style and content
            // color.
            N4_2.b(
                label, null, labelColor, 0L, null, 0L, null, 0L, TextOverflowModes.ELLIPSIS, false, 0, 0, null,
                labelStyle, restartComposer, 0, 432, 59386,
            )
            // A small down icon is drawn with no tint and no description.
            Icons.Icon(null, UtilityIcon.UtilityDown, AppTheme.dimensions(restartComposer).sizes.iconSmall, null, null, restartComposer, 48, 25)
            restartComposer.endReplaceGroup()
        } else {
            restartComposer.startReplaceGroup(1430074612)
            // A null scope needs a non-null placeholder, or the !! throws. The placeholder's flags
            // are its bits shifted from 7–9 down to 1–3.
            placeholder!!.invoke(restartComposer, (dirty shr 6) and 0xe)
            restartComposer.endReplaceGroup()
        }
        // The row node is closed first, then the box node, in reverse of the order they were
        // started.
        restartComposer.endNode()
        restartComposer.endNode()
    }
    val updateScope = restartComposer.endRestartGroup()
    if (updateScope != null) {
        // On restart, ScopeButton is called again with the same arguments and the original changed
        // flags.
        updateScope.updateScope(RestartAction(scope, onClick, placeholder, changed, 1))
    }
}
