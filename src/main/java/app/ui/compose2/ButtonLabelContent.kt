/*
 * Renders a button label as a composable row-content function: an outer box centred in its area
 * holds a row with the label text, a spacing call and an icon. Each non-skipped call emits nodes
 * in a fixed order. It opens a group and obtains the measure policy, then creates or reuses the
 * layout node. Next it applies the policy, composition locals and key hash through Updater, emits
 * the children, and closes every group and node in reverse. The box and the inner row share one
 * node constructor and one set of setters.
 */
package app.ui.compose2

import A.A_2
import O0.w_2
import W.F4_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.P_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.layout.m_2
import androidx.compose.foundation.layout.o0
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.layout.s0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNodeMembers as ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.google.android.gms.internal.mlkit_entity_extraction.Da_2
import com.google.android.gms.internal.mlkit_vision_barcode.b6_2
import com.google.android.gms.internal.mlkit_vision_barcode.i6_2
import com.google.android.gms.internal.mlkit_vision_barcode.l6_2
import androidx.compose.runtime.SkippableUpdater
import app.encoders.F_2
import androidx.compose.runtime.Updater
import app.encoding2.H0_2
import app.encoders.TextStyleFactory

/**
 * Implements the three-argument function type directly, so an instance can be passed where row
 * content is expected; the label is fixed for the life of the instance.
 */
class ButtonLabelContent(val label: String) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // When the masked changed flags equal 16 and the composer reports skipping, the earlier
        // output is kept and nothing below runs; any other combination rebuilds the whole box and
        // row.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val rowModifier = P_2.k(Modifier, 3f)
            val boxAlignment = Alignment.Center

            // outer box
            composer.startReplaceableGroup(733328855)
            val boxPolicy = m_2.f(boxAlignment, composer, 6)
            composer.startReplaceableGroup(-1323940314)
            val compoundKeyHash = composer.compoundKeyHash
            val compositionLocalMap = composer.currentCompositionLocalMap
            val nodeConstructor = ComposeUiNode.Companion.b_4
            val boxContent = w_2.b(rowModifier)
            if (composer.applier == null) {
                F_2.a()
            }
            composer.startReusableNode()
            // On first composition a fresh node is built from nodeConstructor; on recomposition
            // the node already in this slot is reused, so the setters below update that existing
            // node.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val measurePolicySetter = ComposeUiNode.Companion.g_4
            // Measure policy and composition locals are applied on every pass, but Updater.set
            // only reassigns a value that differs from the remembered one.
            Updater<Any>(composer).set(boxPolicy, measurePolicySetter)
            val compositionLocalsSetter = ComposeUiNode.Companion.f_4
            Updater<Any>(composer).set(compositionLocalMap, compositionLocalsSetter)
            val keyHashSetter = ComposeUiNode.Companion.j
            // The key hash goes to A_2.x only on insertion or when the remembered value differs
            // from the current compoundKeyHash, so an unchanged node is left alone.
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                A_2.x(compoundKeyHash, composer, compoundKeyHash, keyHashSetter)
            }
            H0_2.l(0, boxContent, SkippableUpdater(composer), composer, 2058660585)
            val boxScope = r_2.a

            // inner row with label and icon
            composer.startReplaceableGroup(693286680)
            // The row block reuses nodeConstructor and the three setters declared in the box
            // block, so it must stay below that block.
            val rowPolicy = l0_2.a(Arrangement.Start, Alignment.Top, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val compoundKeyHash1 = composer.compoundKeyHash
            val compositionLocalMap1 = composer.currentCompositionLocalMap
            val rowContent = w_2.b(Modifier)
            if (composer.applier == null) {
                F_2.a()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            Updater<Any>(composer).set(rowPolicy, measurePolicySetter)
            Updater<Any>(composer).set(compositionLocalMap1, compositionLocalsSetter)
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash1) {
                A_2.x(compoundKeyHash1, composer, compoundKeyHash1, keyHashSetter)
            }
            H0_2.l(0, rowContent, SkippableUpdater(composer), composer, 2058660585)
            val rowScope = o0.a

            val defaultStyle = TextStyle.Default
            val color = b6_2.a(composer, android.R.color.white)
            val fontSize = m6.l0_2.e(i6_2.a(composer, R.dimen.slds_font_size_text_medium), 4294967296L)
            val fontWeight = FontWeight.W400
            // Colour, font size and weight fill the first three slots, and the remaining slots are
            // passed as zeros or null.
            val textStyle = TextStyleFactory.create(color, fontSize, fontWeight, 0L, null, 0, 0L, 16777208)
            F4_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer, 0, 3072, 57342)
            Da_2.p(R.dimen.slds_spacing_x_small, composer, Modifier, composer)
            // The icon gets a fixed content-description string, is sized from button_label_size,
            // and is centred vertically through rowScope's align.
            E.n0_2.a(l6_2.b(R.drawable.button_label_icon, 0, composer), "FP_BUTTON_ICON_CONTENT_DESCRIPTION",
                with(rowScope) { s0_2.m(Modifier, i6_2.a(composer, R.dimen.button_label_size)).align(Alignment.CenterVertically) },
                null, null, 0.0F, null,
                composer, 56, 120)

            // The closing calls unwind the row's groups and node first and then the box's, pairing
            // the two endNode calls with the two startReusableNode calls; changing this order
            // breaks the group nesting.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
