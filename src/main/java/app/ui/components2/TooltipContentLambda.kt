/*
 * Composes a tooltip. It emits an outer layout node whose click runs a remembered StateLambda over
 * the visible state. That node holds a rounded bubble row, with the text and, when closable, a
 * close icon, followed by an arrow image. The outer node is measured by an AlignedPairPolicy built
 * from anchor, color and enabled. The row uses a start-arranged, top-aligned row policy. Nodes are
 * emitted by hand, and each startReusableNode is matched by an endNode. Remembered handlers and
 * the policy are read in a fixed order, so groups and slots must keep the same sequence on every
 * composition.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNodeMembers as ComposeUiNode
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.materialize
import ui.modifiers.thenIf
import androidx.compose.material3.Text
import app.encoders.ApplierCheck as ComposerChecks
import app.encoders.NodeUpdater
import app.graphics.ColorTokens
import A.A_2 as OutlinedCalls
import com.google.android.gms.internal.mlkit_vision_barcode.l6_2 as PainterResources
import app.ui.components.Icon
import app.ui.components.StateLambda
import com.google.android.gms.internal.mlkit_vision_barcode.i6_2
import com.google.android.gms.internal.mlkit_vision_barcode.k6_2
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.compose.onClick
import icons.glyph.UtilityIcon
import theme.tokens.AppTheme

/**
 * color goes to AlignedPairPolicy together with anchor and enabled, and a change to any of them
 * rebuilds that policy. enabled also decides whether the arrow is rotated.
 */
class TooltipContentLambda(private val visibleState: MutableState<Boolean>, private val anchor: androidx.compose.ui.Alignment.Horizontal, private val color: Long, private val enabled: Boolean, private val text: String, private val closable: Boolean) :
    Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // A masked value of 2 means the caller marked the inputs as unchanged. If the composer is
        // also skipping, the whole body is bypassed and the previous output stays.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.startReplaceGroup(-1838738414)
        val visibleChanged = composer.changed(visibleState)
        // The click handler sits in a remembered slot. It is rebuilt only when visibleState
        // differs from the last composition, so otherwise the same instance reaches onClick.
        var toggleClick = composer.rememberedValue()
        if (visibleChanged || toggleClick === Composer.Empty) {
            toggleClick = StateLambda(visibleState as MutableState<Any?>, 27)
            composer.updateRememberedValue(toggleClick)
        }
        composer.endReplaceGroup()
        val modifier = Modifier.onClick(onClick = toggleClick as () -> Unit)

        composer.startReplaceGroup(-1838736095)
        // The three changed checks are joined with or, not ||, so each one runs every time and
        // consumes its slot. A short-circuit would shift the slot reads that follow.
        val policyChanged = composer.changed(anchor) or composer.changed(color) or composer.changed(enabled)
        var measurePolicy = composer.rememberedValue()
        if (policyChanged || measurePolicy === Composer.Empty) {
            measurePolicy = AlignedPairPolicy(anchor, color, enabled)
            composer.updateRememberedValue(measurePolicy)
        }
        composer.endReplaceGroup()

        // Outer layout node: the bubble row followed by its arrow image
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = composer.materialize(modifier)
        val constructor = ComposeUiNode.Constructor
        // A layout node can be emitted only with an applier attached, and invalidApplier is called
        // when it is missing.
        if (composer.applier == null) {
            ComposerChecks.invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a node is built with the ComposeUiNode constructor. Later
        // compositions reuse the existing node, and the setters below update only values that
        // changed.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, measurePolicy as MeasurePolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, localMap, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The compound key hash is written only on insert or when it differs from the value stored
        // in the slot.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            OutlinedCalls.x(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, materializedModifier, setModifier)

        // Bubble row: text and the optional close button
        val rowModifier = Modifier.background(AppTheme.colors(composer).inverseBackground, AppTheme.shapes(composer).rounded)
        // Measure policy of the bubble row: children are placed from the start and aligned to the
        // top.
        val rowPolicy = androidx.compose.foundation.layout.l0_2.a(Arrangement.Start, Alignment.Top, composer, 0)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocalMap = composer.currentCompositionLocalMap
        val materializedRowModifier = composer.materialize(rowModifier)
        if (composer.applier == null) {
            ComposerChecks.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, rowLocalMap, setLocals)
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            OutlinedCalls.x(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        NodeUpdater.set(composer, materializedRowModifier, setModifier)

        val textModifier = androidx.compose.foundation.layout.s0_2.s(Modifier, 0.0f, 235f, 1)
        val paddingTop = AppTheme.dimensions(composer).spacing.medium
        val paddingBottom = AppTheme.dimensions(composer).spacing.medium
        val paddingStart = AppTheme.dimensions(composer).spacing.medium
        composer.startReplaceGroup(-120968191)
        // When closable, the text gets no end padding because the close icon follows it in the
        // row. Otherwise the end gets the same medium spacing as the other three sides.
        val paddingEnd = if (closable) 0f else AppTheme.dimensions(composer).spacing.medium.value
        composer.endReplaceGroup()
        val paddedModifier = androidx.compose.foundation.layout.P_2.n(textModifier, paddingStart.value, paddingTop.value, paddingEnd, paddingBottom.value)
        val textStyle = AppTheme.typography(composer).body
        val textColor = AppTheme.colors(composer).inverseText
        (@Composable { Text(text, paddedModifier, textColor, style = textStyle) } as (Composer, Int) -> Unit)(composer, 0)

        composer.startReplaceGroup(-1672349798)
        // The close icon and its click handler exist only when closable. The enclosing replace
        // group lets this branch appear or vanish without moving the slots that follow.
        if (closable) {
            val closeModifier = androidx.compose.foundation.layout.P_2.k(Modifier.locator("tooltip_close"), AppTheme.dimensions(composer).spacing.medium.value)
            composer.startReplaceGroup(-120967595)
            val closeChanged = composer.changed(visibleState)
            var closeClick = composer.rememberedValue()
            // This follows the same remember pattern as the outer click and is rebuilt only when
            // visibleState changes. The StateLambda here is built with 28 rather than 27.
            if (closeChanged || closeClick === Composer.Empty) {
                closeClick = StateLambda(visibleState as MutableState<Any?>, 28)
                composer.updateRememberedValue(closeClick)
            }
            composer.endReplaceGroup()
            val clickableClose = closeModifier.onClick(true, closeClick as () -> Unit)
            val icon = UtilityIcon.UtilityClose
            val tint = AppTheme.colors(composer).inverseText
            // The content description comes from the close_text string resource.
            val description = k6_2.b(composer, R.string.close_text)
            (@Composable { Icon(clickableClose, icon, AppTheme.dimensions(composer).iconSizes.small, tint, description) } as (Composer, Int) -> Unit)(composer, 48)
        }
        composer.endReplaceGroup()
        // Closes the bubble row node, so the arrow that follows becomes the outer node's second
        // child.
        composer.endNode()

        // Arrow below the bubble
        // With the bubble below the arrow (not the current app) the arrow points up.
        val arrowModifier = androidx.compose.foundation.layout.s0_2.e(Modifier.thenIf(!enabled) { Modifier.rotate(180f) }, i6_2.a(composer, R.dimen.mcf_spacing_10dp))
        val painter = PainterResources.b(R.drawable.mcf_nubbin, 0, composer)
        // foundation's Image in compiled form: ContentScale.g is FillBounds (the seventh of the
        // companion's scales); the mask leaves alignment, alpha and colour filter at their defaults.
        (@Composable { Image(painter, text, arrowModifier, contentScale = ContentScale.FillBounds) } as (Composer, Int) -> Unit)(composer, 24584)
        // Closes the outer node. Every endNode must pair with a startReusableNode, or the
        // composer's node stack is left unbalanced.
        composer.endNode()
    }
}
