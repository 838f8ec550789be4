/*
 * Composes the briefcase summary: a clickable row tagged briefcase_summary that holds a status
 * header and a summary label, followed by the action section below the row. The invoke body
 * follows the compose runtime's node protocol by hand: it remembers an interaction source, builds
 * the click modifier, emits one layout node, sets its measure policy, locals, key hash and
 * modifier, then composes the children and closes the node. Clicks go to MultiCaseLambda case 21
 * with the priming state and platform API.
 */
package briefcase.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.P_2
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.layout.o0
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNodeMembers as ComposeUiNode
import com.google.android.gms.internal.mlkit_vision_barcode.i6_2
import com.google.android.gms.internal.mlkit_vision_barcode.k6_2
import com.salesforce.briefcase.components.BriefcaseViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.compose.ComposeTestTags
import app.encoders.ApplierCheck as ApplierChecks
import app.encoders.ComposeUpdater as Updaters
import androidx.compose.material3.ripple
import app.compose.lambdas.MultiCaseLambda
import A.A_2 as ComposeOutlines
import app.priming3.BriefcasePrimingState

/**
 * The captured content, view model and platform API are read on every composition that is not
 * skipped.
 */
class BriefcaseSummaryLambda(val content: BriefcasePrimingState,
                             val viewModel: BriefcaseViewModel,
                             val platformApi: PlatformAPI) : Function2<Composer, Int, Unit> {
    @Override
    operator override fun invoke(composer: Composer, changed: Int) {
        // Skips the whole group when the changed bits masked by 0xb equal 2 and the composer
        // permits skipping; for example changed 2 gives 2 and may skip, while changed 3 gives 3
        // and always recomposes.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val verticalAlignment = Alignment.CenterVertically
            val testTag: Modifier = ComposeTestTags.locator(Modifier.Companion, "briefcase_summary")
            val modifier: Modifier = P_2.g(testTag, IntrinsicSize.Min)
            val roundedShapeButton = ripple(bounded = true)
            // The interaction source is remembered inside a replace group: on the first pass the
            // slot holds Composer.Empty and ComposeOutlines.j supplies a value, otherwise the
            // value already stored in the slot is reused.
            composer.startReplaceGroup(2066657067)
            val remembered = composer.rememberedValue()
            val interactionSource: MutableInteractionSource =
                (if (remembered == Composer.Empty) ComposeOutlines.j(composer) else remembered) as MutableInteractionSource
            composer.endReplaceGroup()
            // Click handler for the row; case 21 receives the priming state and platform API.
            val composeLambda: MultiCaseLambda = MultiCaseLambda(21, this.content, this.platformApi)
            // Clickable is enabled, with no label and no role, and uses the bounded ripple and the
            // remembered interaction source.
            val clickableModifier: Modifier = P_2.l(
                modifier.clickable(interactionSource, roundedShapeButton, true, null, null, composeLambda as () -> Unit),
                i6_2.a(composer, R.dimen.slds_spacing_medium), i6_2.a(composer, R.dimen.slds_spacing_x_small))
            // Children are placed from the start edge and centred vertically.
            val measurePolicy = l0_2.a(Arrangement.Start, verticalAlignment, composer, 48)
            val compoundKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(clickableModifier)
            val nodeFactory = ComposeUiNode.a_2.b_4
            if (composer.applier == null) {
                // Reports the missing applier by throwing
                ApplierChecks.invalidApplier()
            }
            // The node is created from the factory only when inserting and reused on
            // recomposition, so the setters below run in both cases.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, measurePolicy, ComposeUiNode.a_2.g_4)
            Updaters.set(composer, localMap, ComposeUiNode.a_2.f_4)
            val setCompositeKeyHash = ComposeUiNode.a_2.j
            // The composite key hash is written only on insertion or when the stored value differs
            // from the current hash.
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                ComposeOutlines.x(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
            }
            Updaters.set(composer, materializedModifier, ComposeUiNode.a_2.d_4)
            // Weight 1 lets the header take the row width left over after the label.
            ActionSectionKt.StatusHeader(this.content,
                with(o0.a) { Modifier.Companion.weight(1.0f) }, composer, 8)
            CalendarContent.Label(k6_2.b(composer, R.string.briefcase_summary_text), composer, 0)
            // Closing the node here means ActionSection is composed after the row, not inside it,
            // so it is outside the clickable area.
            composer.endNode()
            ActionSectionKt.ActionSection(this.content, this.viewModel, composer, 72)
        }
    }
}
