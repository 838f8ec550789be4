/*
 * Draws the briefcase sync status in Jetpack Compose by driving the Composer directly.
 * showStatusCard observes a status State and a summary State from two view models. It draws
 * nothing until a BriefcasePrimingState arrives, then puts a content lambda built from both inside
 * a SalesforceCard whose size changes animate over 250 ms. showEmptyState and showStatusRow each
 * emit one row layout node holding an icon and styled text; the row version adds a cached draw
 * action and a second text. Every composable here opens a restart group and closes it by
 * registering a lambda that reruns it, and formatLastUpdated turns epoch milliseconds into a
 * relative or absolute label.
 */
package briefcase.ui

import android.content.Context
import android.text.format.DateUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.P_2
import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.layout.o0
import androidx.compose.foundation.layout.s0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNodeMembers as ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import app.encoders.TextStyleFactory
import com.google.android.gms.internal.mlkit_entity_extraction.Da_2
import com.google.android.gms.internal.mlkit_vision_barcode.C0_2
import com.google.android.gms.internal.mlkit_vision_barcode.b6_2
import com.google.android.gms.internal.mlkit_vision_barcode.i6_2
import com.google.android.gms.internal.mlkit_vision_barcode.k6_2
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import com.salesforce.briefcase.components.BriefcaseStatusViewModel
import com.salesforce.briefcase.components.BriefcaseViewModel
import com.salesforce.mobilecustomization.components.base.SalesforceCard
import com.salesforce.mobilecustomization.components.compose.ComposeTestTags
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel
import app.composition.ComposableLambdas
import app.encoders.ApplierCheck
import app.encoders.ColorUtils2
import app.encoders.ComposeUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import app.security.storage.StatementOrCanvasAction
import app.compose.ui.ComposeContentLambda
import app.compose.ui.PainterImage
import androidx.compose.material3.Text
import A.A_2 as HashCombiner
import draft.ui.ModifierContent
import draft.ui.MultiContent
import com.google.android.gms.internal.mlkit_vision_barcode.l6_2 as IconResource
import app.compose.semantics.ClickableModifiers
import app.priming3.BriefcasePrimingState
import androidx.compose.ui.text.font.FontWeight
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

internal fun showStatusCard(modifier: Modifier, composer: Composer, changed: Int) {
    var modifier = modifier
    val current = composer.startRestartGroup(554772293)
    // Bits 1 and 2 are forced on and the result is masked with 0xb, so the body is skipped only
    // when bits 0 and 3 of changed are clear and the composer is skipping. For example, changed 0
    // gives 2 and may skip, while changed 1 gives 3 and changed 8 gives 10, and both of those
    // redraw.
    if (((changed or 6) and 0xb) == 2 && current.skipping) {
        current.skipToGroupEnd()
    } else {
        modifier = Modifier.Companion
        // The State object itself, not its current value, goes into the card content below.
        val lastUpdated = (@Composable { componentViewModel(
                BriefcaseStatusViewModel::class.java, "briefcase_status"
            ).statusSource.status.observeAsState() } as (Composer, Int) -> State<*>)(current, 8)
        // A null summary draws nothing: the group is closed and a restart lambda is registered
        // before returning, so the observed summary can rerun this function once it emits a value.
        // A non-null value of another type would fail the cast.
        val value = (@Composable { componentViewModel(
                BriefcaseViewModel::class.java, "briefcase_summary"
            ).summary.observeAsState() } as (Composer, Int) -> State<*>)(current, 8).value as BriefcasePrimingState? ?: run {
            current.endRestartGroup()?.updateScope(ModifierContent(modifier, changed, 11))
            return
        }
        (@Composable { SalesforceCard(
            modifier.testTag("briefcase_status_card").animateContentSize(tween(250)),
            content = ComposableLambdas.composableLambda(1483244643, ComposeContentLambda(9, value, lastUpdated), current) as @Composable () -> Unit,
        ) } as (Composer, Int) -> Unit)(current, 384)
    }
    // Reached on both the skip and draw paths; the registered ModifierContent carries the modifier
    // and flags needed to rerun this call.
    current.endRestartGroup()?.updateScope(ModifierContent(modifier, changed, 10))
}

internal fun showEmptyState(composer: Composer, changed: Int) {
    val current = composer.startRestartGroup(-701212616)
    // Any nonzero changed value forces the body to run; only zero with a skipping composer jumps
    // to the group end.
    if (changed != 0 || !current.skipping) {
        val dp = i6_2.a(current, R.dimen.briefcase_status_size)
        val dp2 = i6_2.a(current, R.dimen.slds_spacing_medium)
        val semantics = ClickableModifiers.semantics(
            s0_2.d(
                P_2.n(
                    Modifier.Companion, dp, i6_2.a(current, R.dimen.slds_spacing_x_small),
                    dp2, i6_2.a(current, R.dimen.slds_spacing_x_small)
                ), 1.0f
            ),
            true, NoOpSemanticsStatusLambda
        )

        // Children are arranged from the start edge and centered vertically.
        val measurePolicy = l0_2.a(Arrangement.Start, Alignment.CenterVertically, current, 48)

        // The key hash and composition locals are read before the node opens and are written into
        // it below.
        val currentCompositeKeyHash = current.compoundKeyHash

        val currentCompositionLocalMap = current.currentCompositionLocalMap
        val modifierMaterialized = current.materialize(semantics)

        val constructor = ComposeUiNode.a_2.b_4
        // Checked before any node is started; ApplierCheck.fail runs when the composer has no
        // applier to receive nodes.
        if (current.applier == null) {
            ApplierCheck.fail()
        }
        current.startReusableNode()
        // A node is created only on first insertion; on recomposition the node already at this
        // slot is reused and only its properties are set again.
        if (current.inserting) {
            current.createNode(constructor)
        } else {
            current.useNode()
        }
        ComposeUpdater.set(current, measurePolicy, ComposeUiNode.a_2.g_4)
        ComposeUpdater.set(current, currentCompositionLocalMap, ComposeUiNode.a_2.f_4)
        val setCompositeKeyHash = ComposeUiNode.a_2.j
        // The compound key hash is written on insertion or when it differs from the remembered
        // one, which happens when this call lands at a different position in the tree.
        if (current.inserting || current.rememberedValue() != currentCompositeKeyHash) {
            HashCombiner.x(currentCompositeKeyHash, current, currentCompositeKeyHash, setCompositeKeyHash)
        }
        ComposeUpdater.set(current, modifierMaterialized, ComposeUiNode.a_2.d_4)
        val columnScope = o0.a
        // The error icon is sized to the medium utility icon square and uses StatusSemanticsLambda
        // without merging descendants.
        val iconModifier = ClickableModifiers.semantics(
            s0_2.m(Modifier.Companion, i6_2.a(current, R.dimen.slds_square_icon_utility_medium)), false, StatusSemanticsLambda
        )
        (@Composable { PainterImage(
            IconResource.b(R.drawable.sync_error_icon_icon, 0, current),
            null,
            iconModifier,
        ) } as (Composer, Int) -> Unit)(current, 0)
        Da_2.p(R.dimen.briefcase_status_size, current, Modifier.Companion, current)
        // Color, text and medium weight are resolved from resources each time the body runs.
        val bodyTextColor = b6_2.a(current, R.color.briefcase_status_color)
        val emptyText = k6_2.b(current, R.string.briefcase_status_text)
        val fontWeightMedium = FontWeight.Medium
        val bodleTextLineHeight = ColorUtils2.pack(i6_2.a(current, R.dimen.slds_font_size_small), 4294967296L)
        val style = TextStyleFactory.create(bodyTextColor, bodleTextLineHeight, fontWeightMedium, 0L, null, 0, 0L, 16777208)
        (@Composable { Text(emptyText, style = style) } as (Composer, Int) -> Unit)(current, 0)
        // Closes the row node; the icon and text emitted since startReusableNode become its
        // children.
        current.endNode()
    } else {
        current.skipToGroupEnd()
    }
    // Registers MultiContent with the original changed value so the runtime can rerun this
    // function.
    current.endRestartGroup()?.updateScope(MultiContent(changed, 1))
}

internal fun showStatusRow(text: String, iconResId: Int, labelResId: Int, colorResId: Int, composer: Composer, changedFlags: Int) {
    val current = composer.startRestartGroup(312972208)
    // dirty holds one three-bit slot per parameter, from the low bits upward: text, iconResId,
    // labelResId, colorResId. A slot the caller left at zero is filled with 4 when the composer
    // sees a new value and 2 when it is the same; a slot the caller already set is kept.
    var dirty = if ((changedFlags and 0b1110) == 0) {
        changedFlags or if (current.changed(text)) 4 else 2
    } else changedFlags
    if ((changedFlags and 0b1110000) == 0) {
        dirty = dirty or if (current.changed(iconResId)) 32 else 16
    }
    if ((changedFlags and 0b1110000000) == 0) {
        dirty = dirty or if (current.changed(labelResId)) 256 else 128
    }
    if ((changedFlags and 0b1110000000000) == 0) {
        dirty = dirty or if (current.changed(colorResId)) 2048 else 1024
    }
    // The mask keeps bit 0 and the lowest and highest bit of each slot, and 1170 is 2 + 16 + 128 +
    // 1024, meaning every slot reads same. A changed text puts 4 in its slot, which the mask
    // drops, leaving 1168, so the body redraws.
    if ((dirty and 0b1011011011011) != 1170 || !current.skipping) {
        val dp = i6_2.a(current, R.dimen.briefcase_status_size)
        val dp2 = i6_2.a(current, R.dimen.slds_spacing_medium)
        val semantics = ClickableModifiers.semantics(
            s0_2.d(
                P_2.n(
                    Modifier.Companion, dp, i6_2.a(current, R.dimen.slds_spacing_x_small),
                    dp2, i6_2.a(current, R.dimen.slds_spacing_x_small)
                ), 1.0f
            ),
            true, NoOpSemanticsCardLambda
        )

        val measurePolicy = l0_2.a(Arrangement.Start, Alignment.CenterVertically, current, 48)

        val currentCompositeKeyHash = current.compoundKeyHash

        val currentCompositionLocalMap = current.currentCompositionLocalMap
        val modifierMaterialized = current.materialize(semantics)

        val constructor = ComposeUiNode.a_2.b_4
        if (current.applier == null) {
            ApplierCheck.fail()
        }
        current.startReusableNode()
        if (current.inserting) {
            current.createNode(constructor)
        } else {
            current.useNode()
        }
        ComposeUpdater.set(current, measurePolicy, ComposeUiNode.a_2.g_4)
        ComposeUpdater.set(current, currentCompositionLocalMap, ComposeUiNode.a_2.f_4)
        val setCompositeKeyHash = ComposeUiNode.a_2.j
        if (current.inserting || current.rememberedValue() != currentCompositeKeyHash) {
            HashCombiner.x(currentCompositeKeyHash, current, currentCompositeKeyHash, setCompositeKeyHash)
        }
        ComposeUpdater.set(current, modifierMaterialized, ComposeUiNode.a_2.d_4)
        val columnScope = o0.a
        val iconModifier = ClickableModifiers.semantics(
            s0_2.m(Modifier.Companion, i6_2.a(current, R.dimen.slds_square_icon_utility_medium)), false, ButtonSemanticsLambda
        )
        (@Composable { PainterImage(
            IconResource.b(iconResId, dirty shr 3 and 14, current),
            null,
            iconModifier,
        ) } as (Composer, Int) -> Unit)(current, 0)
        Da_2.p(R.dimen.briefcase_status_size, current, Modifier.Companion, current)
        // One resolved color drives the label, the cached draw action and the last-updated text.
        val targetColor = b6_2.a(current, colorResId)
        // Test tags let UI tests find the label and the last-updated text.
        val labelModifier = ComposeTestTags.locator(Modifier.Companion, "briefcase_status")
        val labelText = k6_2.b(current, labelResId)
        val fontWeightBold = FontWeight.Bold
        val bodleTextLineHeight = ColorUtils2.pack(i6_2.a(current, R.dimen.slds_font_size_small), 4294967296L)
        val labelStyle = TextStyleFactory.create(targetColor, bodleTextLineHeight, fontWeightBold, 0L, null, 0, 0L, 16777208)
        (@Composable { Text(labelText, labelModifier, style = labelStyle) } as (Composer, Int) -> Unit)(current, 0)
        val lineModifier = s0_2.m(
            P_2.k(Modifier.Companion, i6_2.a(current, R.dimen.slds_spacing_xx_small)),
            i6_2.a(current, R.dimen.slds_spacing_xxx_small)
        )
        // The draw action is kept in the slot table inside its own replace group. It is rebuilt
        // only on first composition, when the slot holds Composer.Empty, or when targetColor
        // changes; otherwise the cached instance is reused.
        current.startReplaceGroup(-967902374)
        val colorChanged = current.changed(targetColor)
        var rememberLine = current.rememberedValue()
        if (colorChanged || rememberLine === Composer.Empty) {
            rememberLine = StatementOrCanvasAction(targetColor, 4)
            current.updateRememberedValue(rememberLine)
        }
        val drawLine = rememberLine as Function1<*, *>
        current.endReplaceGroup()
        C0_2.a(lineModifier, drawLine, current, 0)
        val textTestTag = ComposeTestTags.locator(Modifier.Companion, "last_updated_text")
        val bodleTextLineHeight3 = ColorUtils2.pack(i6_2.a(current, R.dimen.slds_font_size_small), 4294967296L)
        // Unlike the label, this style sets no weight, and only the text slot of dirty is passed
        // on to Text.
        val textStyle = TextStyleFactory.create(targetColor, bodleTextLineHeight3, null, 0L, null, 0, 0L, 16777212)
        (@Composable { Text(text, textTestTag, style = textStyle) } as (Composer, Int) -> Unit)(current, dirty and 14)
        current.endNode()
    } else {
        current.skipToGroupEnd()
    }
    // Restarts with the caller's original changedFlags, not dirty, so the parameter slots are
    // worked out again on the rerun.
    current.endRestartGroup()?.updateScope(StatusTextRecomposeLambda(text, iconResId, labelResId, colorResId, changedFlags))
}

/**
 * Returns an empty string for 0 and a fixed string for times within a minute of now in either
 * direction; otherwise it returns a format string filled with a relative or absolute date.
 */
internal fun formatLastUpdated(value: Long, composer: Composer): String {
    composer.startReplaceGroup(1197991084)
    // Reading LocalContext needs the composer, which is why this helper takes one.
    val context = composer.consume(LocalContext) as Context
    val now = System.currentTimeMillis()
    val result = if (value == 0L) {
        ""
    } else if (abs(now - value) < 60000L) {
        context.getString(R.string.contacts_search_task_label_2)
    } else {
        val then = Date(value)
        // Whole days are truncated against a fresh Date. A value 2 hours ahead gives 0 days and
        // takes the first branch, and 6.9 days ago gives 6.
        val days = TimeUnit.MILLISECONDS.toDays(Date().time - then.time)
        val str = when {
            // Relative text with a minimum resolution of one day (86,400,000 ms), switching to an
            // absolute date past one week (604,800,000 ms).
            days < 7L -> DateUtils.getRelativeDateTimeString(context, value, 86400000L, 604800000L, 0).toString()
            // From 7 to 364 days old, the minimum resolution rises to one week.
            days < 365L -> DateUtils.getRelativeDateTimeString(context, value, 604800000L, 604800000L, 0).toString()
            else -> DateUtils.formatDateTime(context, value, 20)
        }
        // Both relative and absolute text are inserted into the same format string.
        context.getString(R.string.contacts_search_task_label, str)
    }
    composer.endReplaceGroup()
    return result
}
