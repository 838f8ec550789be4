/*
 * Builds a column with a title, an upcoming heading and its rows, a completed heading and its
 * rows, and a footer. ActivityTimelineList is the composable entry point that converts its lists
 * and slots before calling ItemSections. ItemSections emits the column node by hand, so every
 * group it opens inside the node must close before endNode, and the restart group closes last.
 * Each row is wrapped in a local that provides its list position and is drawn by TimelineItemRow.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.P_2
import androidx.compose.foundation.layout.s0_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.encoders.ComposableRowHost.provideLocal
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNodeMembers as ComposeUiNode
import W.F4_2 as TextComponents
import app.encoders.ApplierCheck
import app.encoders.LocalProviders
import app.encoders.NodeUpdater
import app.ui.components.SwitchLambda2
import app.ui.compose.ComposableLambda
import app.ui.compose.ComposableLambdas
import com.google.android.gms.internal.mlkit_entity_extraction.Da_2
import com.google.android.gms.internal.mlkit_vision_barcode.k6_2
import com.salesforce.mobilecustomization.components.data.context.ListPositionKt
import graphics.ShapeTokens
import A.A_2 as CompositeKeyHashes
import theme.tokens.AppTheme
import ui.modifiers.composedIf

fun ItemSections(
    title: String,
    upcomingItems: ArrayList<Any?>,
    pastItems: ArrayList<Any?>,
    emptyContent: ComposableLambda?,
    footer: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    val restartComposer = composer.startRestartGroup(28977047)
    // hasItems is true when either list has at least one element. It decides both the extra
    // modifier below and whether the footer is shown.
    val hasItems = upcomingItems.isNotEmpty() || pastItems.isNotEmpty()
    val containerModifier = s0_2.d(Modifier, 1.0f).let { base ->
        val bg = base.background(AppTheme.getCurrentColors(restartComposer).background, ShapeTokens.rectangle)
        // The modifier from PaddingModifierLambda is passed to composedIf with !hasItems, so it is
        // tied to the case where both lists are empty.
        bg.composedIf(
            !hasItems,
            PaddingModifierLambda.instance as (Composer, Int) -> Modifier
        )
    }

    // Column layout node: measure policy, locals, composite key and modifier are set on the node directly
    val measurePolicy = s_2.a(Arrangement.Top, Alignment.Start, restartComposer, 0)
    val compoundKeyHash = restartComposer.compoundKeyHash
    val localMap = restartComposer.currentCompositionLocalMap
    val materializedModifier = restartComposer.materialize(containerModifier)
    val nodeFactory = ComposeUiNode.a_2.b_4
    // Emitting a node needs an applier. Without one, invalidApplier is called and the
    // NullPointerException stops composition before any node is started.
    if (restartComposer.applier == null) {
        ApplierCheck.invalidApplier()
        throw NullPointerException()
    }
    restartComposer.startReusableNode()
    // A node is created only on first insertion. On later recompositions the existing node is
    // reused, and only the setters below update it.
    if (restartComposer.inserting) {
        restartComposer.createNode(nodeFactory)
    } else {
        restartComposer.useNode()
    }
    NodeUpdater.set(restartComposer, measurePolicy, ComposeUiNode.a_2.g_4)
    NodeUpdater.set(restartComposer, localMap, ComposeUiNode.a_2.f_4)
    val setCompositeKeyHash = ComposeUiNode.a_2.j
    // The composite key hash is written only when the node is new or the remembered hash differs,
    // so an unchanged hash costs no update.
    if (restartComposer.inserting || restartComposer.rememberedValue() != compoundKeyHash) {
        CompositeKeyHashes.x(compoundKeyHash, restartComposer, compoundKeyHash, setCompositeKeyHash)
    }
    NodeUpdater.set(restartComposer, materializedModifier, ComposeUiNode.a_2.d_4)
    val columnScope = v_2.a

    val titleStyle = AppTheme.getTypography(restartComposer).title
    val titleColor = AppTheme.getCurrentColors(restartComposer).text
    TextComponents.b(
        title,
        P_2.m(Modifier, AppTheme.getDimensions(restartComposer).spacing.medium.value, 0.0f, 2),
        titleColor.value.toLong(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        titleStyle, restartComposer, 0, 0, 65528
    )

    val upcomingLabel = k6_2.b(restartComposer, R.string.mcf_activity_timeline_upcoming)
    val upcomingStyle = AppTheme.getTypography(restartComposer).subtitle
    val upcomingColor = AppTheme.getCurrentColors(restartComposer).text
    TextComponents.b(
        upcomingLabel,
        P_2.k(Modifier, AppTheme.getDimensions(restartComposer).spacing.medium.value),
        upcomingColor.value.toLong(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        upcomingStyle, restartComposer, 0, 0, 65528
    )

    // The empty slot replaces the upcoming rows only when that list is empty and a slot was given.
    // With a null slot, an empty list simply yields no rows.
    if (upcomingItems.isEmpty() && emptyContent != null) {
        restartComposer.startReplaceGroup(-1854576745)
        emptyContent.invoke(restartComposer, 6)
        restartComposer.endReplaceGroup()
    } else {
        restartComposer.startReplaceGroup(-1854576689)
        restartComposer.startReplaceGroup(1189740682)
        val count = upcomingItems.count()
        // Each element is cast to TimelineItem, so any other type fails with a ClassCastException.
        // Positions come from the list count and index, for example getListPosition(2, 1) for the
        // second of two rows.
        upcomingItems.forEachIndexed { index, item ->
            val listPosition = ListPositionKt.getListPosition(count, index)
            (@Composable { provideLocal(
                ListPositionKt.getLocalListPosition().provides(listPosition),
                ComposableLambdas.composableLambda(-1405847801, { c: Composer, f: Int -> (@Composable { TimelineItemRow(item as TimelineItem) } as (Composer, Int) -> Unit)(c, f) }, restartComposer) as @Composable () -> Unit,
            ) } as (Composer, Int) -> Unit)(restartComposer, 56)
        }
        restartComposer.endReplaceGroup()
        restartComposer.endReplaceGroup()
    }

    val pastLabel = k6_2.b(restartComposer, R.string.mcf_completed)
    val pastStyle = AppTheme.getTypography(restartComposer).subtitle
    val pastColor = AppTheme.getCurrentColors(restartComposer).text
    TextComponents.b(
        pastLabel,
        P_2.k(Modifier, AppTheme.getDimensions(restartComposer).spacing.medium.value),
        pastColor.value.toLong(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        pastStyle, restartComposer, 0, 0, 65528
    )

    // The completed section follows the same rule under its own group keys, so each section picks
    // its empty slot on its own. For example, with no upcoming items and two past ones, the slot
    // shows under the upcoming heading and two rows show under the completed heading.
    if (pastItems.isEmpty() && emptyContent != null) {
        restartComposer.startReplaceGroup(-1854576225)
        emptyContent.invoke(restartComposer, 6)
        restartComposer.endReplaceGroup()
    } else {
        restartComposer.startReplaceGroup(-1854576173)
        restartComposer.startReplaceGroup(1189740682)
        val count = pastItems.count()
        pastItems.forEachIndexed { index, item ->
            val listPosition = ListPositionKt.getListPosition(count, index)
            (@Composable { provideLocal(
                ListPositionKt.getLocalListPosition().provides(listPosition),
                ComposableLambdas.composableLambda(-1405847801, { c: Composer, f: Int -> (@Composable { TimelineItemRow(item as TimelineItem) } as (Composer, Int) -> Unit)(c, f) }, restartComposer) as @Composable () -> Unit,
            ) } as (Composer, Int) -> Unit)(restartComposer, 56)
        }
        restartComposer.endReplaceGroup()
        restartComposer.endReplaceGroup()
    }

    // The footer group opens in every case so the group structure stays the same, but the footer
    // runs only when hasItems is true.
    restartComposer.startReplaceGroup(1018339167)
    if (hasItems) footer.invoke(restartComposer, 6)
    // closes the footer's group and the layout node, then the restart group
    restartComposer.endReplaceGroup()
    restartComposer.endNode()
    // If a restart scope is returned, it receives a SwitchLambda2 holding the same title, lists,
    // slots and change flags this call received.
    val scope = Da_2.e(restartComposer)
    scope?.updateScope(SwitchLambda2(title, upcomingItems, pastItems, emptyContent, footer, changed))
}

/**
 * The source form of [ItemSections] that the activity timeline calls: the title, the open and
 * closed rows, and the empty and footer slots.
 */
@Composable
fun ActivityTimelineList(
    title: String,
    openItems: List<TimelineItem>,
    closedItems: List<TimelineItem>,
    emptyContent: @Composable () -> Unit,
    footer: @Composable () -> Unit,
) {
    val composer = currentComposer
    // The lists are copied into new ArrayLists, and both slots are always non-null here, so any
    // empty section shows the empty slot.
    ItemSections(
        title,
        ArrayList<Any?>(openItems),
        ArrayList<Any?>(closedItems),
        ComposableLambdas.composableLambda(-1854576801, emptyContent as Function<*>, composer),
        ComposableLambdas.composableLambda(-1854576802, footer as Function<*>, composer),
        composer,
        0
    )
}
