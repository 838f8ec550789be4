/*
 * Renders a UVMView as a titled description block. It reads two strings from the view, then lays
 * them out in a box holding a column, with a spacing call before and after. The strings come from
 * the view's "text" and "description" params, and each is resolved against the Android Context
 * read from LocalContext. The box and the column are built with the same group, node and Updater
 * sequence, share one node constructor and setter set, and are closed in reverse. The function
 * then registers itself for restart so that recomposition can call it again with the same
 * arguments.
 */
package app.ui.compose2

import A.A_2
import O0.w_2
import W.F4_2
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.P_2
import androidx.compose.foundation.layout.m_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.layout.s0_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNodeMembers as ComposeUiNode
import androidx.compose.ui.platform.LocalContext as b_4
import app.encoders.TextStyleFactory
import com.google.android.gms.internal.mlkit_entity_extraction.Da_2
import com.google.android.gms.internal.mlkit_vision_barcode.i6_2
import com.salesforce.uemservice.models.UVMView
import androidx.compose.runtime.SkippableUpdater
import app.encoders.F_2
import androidx.compose.runtime.Updater
import m6.l0_2
import app.encoding2.H0_2
import app.strings.StringResolver
import app.encoders.UVMViewParams

/**
 * Only the outer box receives modifier; the column and the spacing calls use a bare Modifier.
 */
fun TextDescriptionContent(modifier: Modifier, view: UVMView, composer: Composer, changed: Int) {
    val composer1 = composer.startRestartGroup(-1673147353)
    // Reading the context through composition means this must run inside a composition that
    // provides LocalContext; the cast expects a Context value there.
    val context = composer1.consume(b_4) as Context
    val key: String = UVMViewParams.getStringParam(view, "text", "")
    val text: String = StringResolver.getString(context, key)
    val description: String = StringResolver.getString(context, UVMViewParams.getStringParam(view, "description", ""))
    // The same P_2.c call with slds_spacing_medium is repeated after the box, so the block is
    // bracketed the same way above and below.
    P_2.c(composer1, s0_2.e(Modifier, i6_2.a(composer1, R.dimen.slds_spacing_medium)))

    // outer box
    composer1.startReplaceableGroup(733328855)
    // The box aligns its content to TopStart, unlike the centred box in ButtonLabelContent.
    val boxPolicy = m_2.f(Alignment.TopStart, composer1, 0)
    composer1.startReplaceableGroup(-1323940314)
    val compoundKeyHash = composer1.compoundKeyHash
    val compositionLocalMap = composer1.currentCompositionLocalMap
    val nodeConstructor = ComposeUiNode.Companion.b_4
    val boxContent = w_2.b(modifier)
    if (composer1.applier == null) {
        F_2.a()
    }
    composer1.startReusableNode()
    if (composer1.inserting) {
        composer1.createNode(nodeConstructor)
    } else {
        composer1.useNode()
    }
    val measurePolicySetter = ComposeUiNode.Companion.g_4
    Updater<Any>(composer1).set(boxPolicy, measurePolicySetter)
    val compositionLocalsSetter = ComposeUiNode.Companion.f_4
    Updater<Any>(composer1).set(compositionLocalMap, compositionLocalsSetter)
    val keyHashSetter = ComposeUiNode.Companion.j
    // The key-hash setter runs only on insertion or when the remembered hash differs, so
    // recomposing with an unchanged position leaves the node alone.
    if (composer1.inserting || composer1.rememberedValue() != compoundKeyHash) {
        A_2.x(compoundKeyHash, composer1, compoundKeyHash, keyHashSetter)
    }
    H0_2.l(0, boxContent, SkippableUpdater(composer1), composer1, 2058660585)
    val boxScope = r_2.a

    // inner column with title and description
    composer1.startReplaceableGroup(-483455358)
    // The column stacks children from the top with start alignment; it reuses the box block's
    // constructor and setters, so it must come after that block.
    val columnPolicy = s_2.a(Arrangement.Top, Alignment.Start, composer1, 0)
    composer1.startReplaceableGroup(-1323940314)
    val compoundKeyHash1 = composer1.compoundKeyHash
    val compositionLocalMap1 = composer1.currentCompositionLocalMap
    val columnContent = w_2.b(Modifier)
    if (composer1.applier == null) {
        F_2.a()
    }
    composer1.startReusableNode()
    if (composer1.inserting) {
        composer1.createNode(nodeConstructor)
    } else {
        composer1.useNode()
    }
    Updater<Any>(composer1).set(columnPolicy, measurePolicySetter)
    Updater<Any>(composer1).set(compositionLocalMap1, compositionLocalsSetter)
    if (composer1.inserting || composer1.rememberedValue() != compoundKeyHash1) {
        A_2.x(compoundKeyHash1, composer1, compoundKeyHash1, keyHashSetter)
    }
    H0_2.l(0, columnContent, SkippableUpdater(composer1), composer1, 2058660585)
    val columnScope = v_2.a

    // Title size, letter spacing and line height are each read from a dimension resource and
    // passed through l0_2.e with the same constant; the colour slot is 0L.
    val titleSize = l0_2.e(i6_2.a(composer1, R.dimen.slds_font_size_heading_large), 4294967296L)
    val titleWeight = androidx.compose.ui.text.font.FontWeight.W500
    val titleLetterSpacing = l0_2.e(i6_2.a(composer1, R.dimen.text_description_size_3), 4294967296L)
    val titleLineHeight = l0_2.e(i6_2.a(composer1, R.dimen.text_description_size_2), 4294967296L)
    F4_2.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        TextStyleFactory.create(0L, titleSize, titleWeight, titleLetterSpacing, null, 0, titleLineHeight, 16646009), composer1, 0, 0, 65534)
    // Da_2.u with the x_small spacing dimension separates the title from the description.
    Da_2.u(R.dimen.slds_spacing_x_small, composer1, Modifier, composer1)
    val descriptionSize = l0_2.e(i6_2.a(composer1, R.dimen.slds_font_size_text_medium), 4294967296L)
    // The description uses W300 against the title's W500, and its letter spacing comes from the
    // x_large font size dimension.
    val descriptionWeight = androidx.compose.ui.text.font.FontWeight.W300
    val descriptionLetterSpacing = l0_2.e(i6_2.a(composer1, R.dimen.slds_font_size_x_large), 4294967296L)
    val descriptionLineHeight = l0_2.e(i6_2.a(composer1, R.dimen.text_description_size), 4294967296L)
    F4_2.b(description, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        TextStyleFactory.create(0L, descriptionSize, descriptionWeight, descriptionLetterSpacing, null, 0, descriptionLineHeight, 16646009), composer1, 0, 0, 65534)

    // The closing calls unwind the column's groups and node before the box's; each endNode pairs
    // with one startReusableNode above.
    composer1.endReplaceableGroup()
    composer1.endNode()
    composer1.endReplaceableGroup()
    composer1.endReplaceableGroup()
    composer1.endReplaceableGroup()
    composer1.endNode()
    composer1.endReplaceableGroup()
    composer1.endReplaceableGroup()
    P_2.c(composer1, s0_2.e(Modifier, i6_2.a(composer1, R.dimen.slds_spacing_medium)))
    // When endRestartGroup returns null, no restart lambda is registered and the function just
    // returns.
    val scope = composer1.endRestartGroup() ?: return
    // A restart calls this same function with the captured modifier and view and with changed
    // having its lowest bit set.
    scope.updateScope { nextComposer: Composer, _: Int ->
        TextDescriptionContent(modifier, view, nextComposer, changed or 1)
    }
}
