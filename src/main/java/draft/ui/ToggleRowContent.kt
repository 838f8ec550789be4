/*
 * Emits the drafts row layout by hand through the Composer API: it opens a box node, nests a
 * clickable row node inside it, optionally adds a divider, closes the box and finally may add the
 * sync error message after it. Every startReusableNode is matched by endNode and every
 * startReplaceGroup by endReplaceGroup, so adding a child means keeping those pairs balanced.
 * isExpanded is read as State, and progress is a shared Ref that invoke may write.
 */
package draft.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNodeMembers as ComposeUiNode
import app.encoders.ApplierCheck
import app.encoders.ComposeUpdater
import com.google.android.gms.internal.mlkit_entity_extraction.Da_2
import com.google.android.gms.internal.mlkit_vision_barcode.i6_2
import com.google.android.gms.internal.mlkit_vision_barcode.k6_2
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.base.SalesforceDivider
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import androidx.compose.material3.ripple
import A.A_2 as HashCombiner

/**
 * Content of the drafts row: a box holding a clickable row (status icon, status text,
 * progress ring or draft count, drill-in arrow) and, when expanded, a divider; the sync
 * error message follows when expanded.
 */
class ToggleRowContent(
    val isExpanded: MutableState<Boolean>,
    val platformAPI: PlatformAPI,
    val isWidget2x2: Boolean,
    val unsyncedCount: Int,
    val progress: Ref.FloatRef
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // With no changed inputs and a skipping composer, the whole content is reused untouched.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val contentAlignment = Alignment.BottomStart
            val base = Modifier
            // Measure policy for the outer box, aligning its children to the bottom start.
            val boxPolicy = androidx.compose.foundation.layout.m_2.e(contentAlignment, false)
            val compoundKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val boxModifier = composer.materialize(base)
            val nodeFactory = ComposeUiNode.a_2.b_4
            // A missing applier ends emission with a NullPointerException after
            // ApplierCheck.invalidApplier runs.
            if (composer.applier == null) {
                ApplierCheck.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On first composition a new node is built from nodeFactory; on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.a_2.g_4
            ComposeUpdater.set(composer, boxPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.a_2.f_4
            ComposeUpdater.set(composer, localMap, setLocalMap)
            val setKeyHash = ComposeUiNode.a_2.j
            // The key hash is written only on insert or when the remembered value differs from the
            // current hash.
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                HashCombiner.x(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.a_2.d_4
            ComposeUpdater.set(composer, boxModifier, setModifier)

            val verticalAlignment = Alignment.CenterVertically
            val ripple = ripple(true)
            composer.startReplaceGroup(-172485157)
            val remembered = composer.rememberedValue()
            // The interaction source comes from the composition slot: when the slot holds
            // Composer.Empty, HashCombiner.j(composer) supplies it instead, and either way the
            // value is cast to MutableInteractionSource.
            val interactionSource = (if (remembered === Composer.Empty) {
                HashCombiner.j(composer)
            } else {
                remembered
            }) as MutableInteractionSource
            composer.endReplaceGroup()
            // Clicks on the row run DraftNavigationAction(1, platformAPI); P_2.l combines that
            // clickable modifier with the medium and x-small spacing dimensions.
            val rowModifier = androidx.compose.foundation.layout.P_2.l(
                base.clickable(
                    interactionSource, ripple, true, null, null,
                    DraftNavigationAction(1, platformAPI) as () -> Unit
                ),
                i6_2.a(composer, R.dimen.slds_spacing_medium),
                i6_2.a(composer, R.dimen.slds_spacing_x_small)
            )
            // Row children are packed at the start and centered vertically.
            val rowPolicy = androidx.compose.foundation.layout.l0_2.a(Arrangement.Start, verticalAlignment, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentCompositionLocalMap
            val materializedRowModifier = composer.materialize(rowModifier)
            if (composer.applier == null) {
                ApplierCheck.invalidApplier()
                throw NullPointerException()
            }
            // The second node, the row, stays nested inside the box until the endNode after the
            // drill-in signifier.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy)
            ComposeUpdater.set(composer, rowLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                HashCombiner.x(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            ComposeUpdater.set(composer, materializedRowModifier, setModifier)

            val rowScope = androidx.compose.foundation.layout.o0.a
            // Read through State so each use below sees the current expansion; the icon receives
            // true only when the state holds true.
            val expandedState: State<*> = isExpanded
            (@Composable { draftStatusIcon(expandedState.value == true) } as (Composer, Int) -> Unit)(composer, 6)

            Da_2.p(R.dimen.slds_card_spacing_medium, composer, base, composer)

            // Weight 1 lets the status text take the width left over after the icon, spacing and
            // trailing items.
            val weightModifier = with(rowScope) { base.weight(1f) }
            (@Composable { draftStatusText(weightModifier, isWidget2x2, unsyncedCount) } as (Composer, Int) -> Unit)(composer, 0)

            // The ring shows only for a 2x2 widget with a non-NaN progress; otherwise the unsynced
            // count is shown. Distinct replace-group keys keep the two branches' slots apart.
            if (isWidget2x2 && !progress.element.isNaN()) {
                composer.startReplaceGroup(2119873466)
                // Zero is raised to 0.01 and written back into the shared Ref, so any later read
                // of that Ref also sees 0.01.
                if (progress.element == 0f) {
                    progress.element = 0.01f
                }
                (@Composable { progressRing(progress.element) } as (Composer, Int) -> Unit)(composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(2120024529)
                (@Composable { draftCount(unsyncedCount) } as (Composer, Int) -> Unit)(composer, 0)
                composer.endReplaceGroup()
            }

            (@Composable { drillInSignifier(k6_2.b(composer, R.string.toggle_text)) } as (Composer, Int) -> Unit)(composer, 0)

            // Closes the row node; the divider below belongs to the box.
            composer.endNode()
            composer.startReplaceGroup(-172454709)
            // When expanded, a divider built with P_2.o from the medium spacing follows the row
            // inside the box.
            if (expandedState.value == true) {
                (@Composable { SalesforceDivider(
                    androidx.compose.foundation.layout.P_2.o(base, i6_2.a(composer, R.dimen.slds_spacing_medium), 0.0f, 0.0f, 0.0f, 14)
                ) } as (Composer, Int) -> Unit)(composer, 0)
            }
            composer.endReplaceGroup()
            // Closes the box node, so the error message below is emitted after the box, not inside
            // it.
            composer.endNode()

            if (expandedState.value == true) {
                (@Composable { draftSyncErrorMessage() } as (Composer, Int) -> Unit)(composer, 0)
            }
        }
    }
}
