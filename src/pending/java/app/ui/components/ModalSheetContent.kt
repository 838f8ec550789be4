/*
 * Lays out the body of a modal bottom sheet by emitting its own layout node through direct
 * composer calls. It builds a padded, clipped and coloured modifier, then starts or reuses a node
 * and sets its measure policy, composition locals, key hash and modifier. It then emits the
 * children in order and ends the node. The header's close action is a SheetHideAction of kind 0,
 * which hides the sheet and calls onDismiss once the sheet is hidden.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.G_2
import androidx.compose.foundation.layout.H0_2
import androidx.compose.foundation.layout.P_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.material3.J1_2
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2
import androidx.compose.ui.node.ComposeUiNodeMembers as ComposeUiNode
import androidx.compose.ui.platform.NoInspectorInfo
import app.compose.lambdas4.ComposableLambda as ComposableContent
import app.encoders.ApplierCheck
import app.encoders.BackgroundKt
import app.encoders.ComposeUpdater
import kotlinx.coroutines.CoroutineScope as LaunchScope
import graphics.ShapeConstants
import A.A_2 as ComposeHelpers
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import modifiers.ModalSheetPadding
import shapes.CornerShape
import shapes.DpCorner
import theme.tokens.AppTheme

// Bottom sheet body: a column with the header, a divider and then the content.
class ModalSheetContent(
    val paddingValues: G_2,
    val title: String,
    val content: ComposableContent,
    val scope: LaunchScope,
    val sheetState: SheetState,
    val onDismiss: () -> Unit
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, composer: Composer, flags: Int) {
        // The body is skipped only when the masked flags equal 0b0010000 and the composer is
        // skipping. For flags = 16, 16 and 0b1010001 gives 16, so the body is skipped. For flags =
        // 17, the result is 17, so the body runs.
        if ((flags and 0b1010001) == 0b0010000 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val outerModifier = j_2.a(
                j_2.a(Modifier, NoInspectorInfo, ModalSheetPadding(paddingValues, 5)),
                NoInspectorInfo,
                H0_2()
            )

            val shape = AppTheme.shapes(composer).medium
            val cornerSize = 0f
            // The theme's medium shape is copied with two corner sizes set to 0 dp, used for the
            // clip, followed by the theme background colour and the theme's bottom padding value.
            val modifier = P_2.o(
                androidx.compose.foundation.a_2.b(
                    BackgroundKt.clip(
                        outerModifier,
                        CornerShape.copy(shape, null, null, DpCorner(cornerSize), DpCorner(cornerSize), 3)
                    ),
                    AppTheme.colors(composer).background.value.toLong(),
                    ShapeConstants.rectangle
                ),
                0f,
                0f,
                0f,
                AppTheme.spacing(composer).padding.bottom.value,
                7
            )

            val columnMeasure = s_2.a(Arrangement.Top, Alignment.Start, composer, 0)
            // The key hash and composition locals are read before the node starts, so they belong
            // to this call site; they are written into the node below.
            val compoundKeyHash = composer.compoundKeyHash
            val resolvedComposed = composer.currentCompositionLocalMap
            val materialized = j_2.c(composer, modifier)
            val constructor = ComposeUiNode.Constructor
            // Without an applier no node can be emitted, so the code throws before a node is
            // started.
            if (composer.applier == null) {
                ApplierCheck.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On first composition a new node is created from ComposeUiNode.Constructor; on
            // recomposition the existing node is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, columnMeasure, ComposeUiNode.SetMeasurePolicy)
            ComposeUpdater.set(composer, resolvedComposed, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on insertion, or when the value remembered for it differs
            // from the current hash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                ComposeHelpers.x(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
            }
            ComposeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)

            // A new hide action is made on each pass. When triggered, it launches
            // sheetState.hide() in scope and then calls onDismiss if the sheet is no longer
            // visible.
            val sheetHideAction = SheetHideAction(scope, sheetState, onDismiss)
            (@Composable { SheetHeader(title, sheetHideAction) } as (Composer, Int) -> Unit)(composer, 0)
            J1_2.a(
                null,
                AppTheme.spacing(composer).sizes.dividerThickness.value,
                AppTheme.colors(composer).divider.value.toLong(),
                composer,
                0,
                1
            )
            // content runs inside the open node, so it is its last child. endNode must follow to
            // close the node started above.
            content.invoke(composer, 0)
            composer.endNode()
        }
    }
}
