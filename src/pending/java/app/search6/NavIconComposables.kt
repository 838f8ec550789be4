/*
 * Supplies the navigation icons and the search placeholder box. The two icon blocks read size and
 * tint from the theme and draw a medium icon with a spoken label; the back icon also reads the
 * layout direction and mirrors itself in right-to-left layouts. The placeholder class emits a box
 * layout node by hand: it starts or reuses the node, sets the measure policy, locals, key hash and
 * modifier, composes a search field inside and then ends the node.
 */
package app.search6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNodeMembers as ComposeUiNode
import androidx.compose.ui.platform.LocalLayoutDirection

import com.google.android.gms.internal.mlkit_vision_barcode.k6_2

import A.A_2 as ComposeHelpers
import app.compose.lambdas4.ComposableLambda as ComposableBlock
import app.encoders.ApplierCheck
import app.encoders.ComposeUpdater
import app.encoders.ScaleModifiers
import app.ui.components.Icons
import app.ui.graphics.ToolTint
import androidx.compose.ui.unit.LayoutDirection
import icons.glyph.UtilityIcon
import theme.tokens.AppTheme

/**
 * Composables for rendering navigation icons.
 */
object NavIconComposables {

    /**
     * A left-facing chevron icon for back navigation, mirrored in right-to-left layouts.
     */
    @JvmField
    val BackIconContent: ComposableBlock = ComposableBlock({ composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val icon = UtilityIcon.UtilityChevronleft
            val iconSize = AppTheme.dimensions(composer).sizes.iconMedium
            val tint = AppTheme.colors(composer).content
            // The direction is read from the composition, so the icon recomposes when the layout
            // direction changes.
            val direction = composer.consume(LocalLayoutDirection) as LayoutDirection
            val modifier: Modifier = when (direction) {
                LayoutDirection.Ltr -> Modifier
                // Scaling x by -1 flips the chevron horizontally, so in right-to-left layouts it
                // points right, toward the start edge.
                LayoutDirection.Rtl -> ScaleModifiers.scale(Modifier, -1.0f, 1.0f)
            }
            Icons.Icon(modifier, icon, iconSize, ToolTint(tint), "Back", composer, 24624, 0)
        }
    }, -1514836802, false)

    /**
     * A clear (X) icon.
     */
    @JvmField
    val ClearIconContent: ComposableBlock = ComposableBlock({ composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val icon = UtilityIcon.UtilityClear
            val iconSize = AppTheme.dimensions(composer).sizes.iconMedium
            val tint = AppTheme.colors(composer).content
            // Unlike the back icon, no modifier is passed, so the clear icon is never mirrored.
            Icons.Icon(null, icon, iconSize, ToolTint(tint), "Clear", composer, 24624, 1)
        }
    }, 204473855, false)
}

/**
 * Padded box holding the search field with its placeholder text.
 */
class SearchPlaceholderContent : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Padding of 8 on Modifier; this becomes the box's modifier once it is materialized
            // below.
            val modifier = androidx.compose.foundation.layout.P_2.k(Modifier, 8.0f)
            val policy = androidx.compose.foundation.layout.m_2.e(Alignment.TopStart, false)
            val compoundKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val constructor = ComposeUiNode.Constructor
            // A missing applier stops composition before any node is started.
            if (composer.applier == null) {
                ApplierCheck.invalidApplier()
                throw NullPointerException()
            }
            // A new layout node is created on first insertion and the existing one is reused on
            // recomposition; endNode at the end closes it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, policy, ComposeUiNode.SetMeasurePolicy)
            ComposeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is written only on insertion or when it differs from the
            // remembered one.
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                ComposeHelpers.x(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
            }
            ComposeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
            // The search field gets an empty value, and its placeholder text comes from the
            // nav_icon_text string resource.
            SearchFields.searchField(
                null, "", k6_2.b(composer, R.string.nav_icon_text), true, null, null, null, null, null, null, composer, 224304,
                961,
            )
            // This closes the node started above, after the search field has been composed as its
            // child.
            composer.endNode()
        }
    }
}
