/*
 * Renders one list row through a material list item call, with a leading part chosen by CardStyle.
 * ListItem builds a tagged, clickable modifier and nine colors taken from theme and list item
 * tokens. It then passes remembered composable lambdas for the content and the leading part.
 * ListItemLeading draws a cached check vector for SINGLE, a Checkbox for MULTI or the item's icon
 * for ICON. Both functions register restart lambdas so Compose can recompose them with their
 * captured arguments.
 */
package app.ui.components

import androidx.compose.material3.Y
import androidx.compose.material3.c2_2
import androidx.compose.material3.p2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.P1_2
import app.compose.content.ContentLambdas
import app.compose.foundation.Images
import app.compose.lambdas.ComposableLambdas
import theme.tokens.AppTheme
import ui.modifiers.clickable
import ui.modifiers.testTag
import ui.modifiers.thenIf
import app.graphics.ColorTokens
import app.graphics.FillTypes
import app.graphics.SolidFill
import app.graphics.vector.PathBuilder
import app.graphics.vector.VectorBuilder
import app.icons.CheckIcon
import app.runtime.lists.ItemRestartLambda
import app.tokens.ListItemColorTokens
import com.salesforce.android.salescloudmobile.components.ListItemModel
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2

/**
 * Compose UI Component for a list item.
 *
 * Act as the base layout with standard paddings and types for all its children.
 */
fun ListItem(
    item: ListItemModel,
    style: CardStyle,
    isEnabled: Boolean,
    onClick: Function0<Unit>,
    composer: Composer,
    changed: Int,
) {
    val restartComposer = composer.startRestartGroup(-431376428)
    // The test tag is built from item.id. The click handler is attached whether or not isEnabled
    // is true; isEnabled only decides whether ListItemEnabledModifier is added.
    val modifier =
        Modifier.testTag("list_item_" + g5_2.b(item.id))
            .clickable(onClick = onClick)
            .thenIf(isEnabled, ListItemEnabledModifier.INSTANCE)

    // list item colors
    var containerColor = AppTheme.colors(restartComposer).background
    // 0x1fe has bit 0 clear, so this test is always false. The container color stays the theme
    // background, and the container token is not read.
    if ((0x1fe and 1) != 0) {
        containerColor = Y.e(ListItemColorTokens.containerColor, restartComposer)
    }
    val headlineColor = Y.e(ListItemColorTokens.headlineColor, restartComposer)
    val leadingIconColor = Y.e(ListItemColorTokens.leadingIconColor, restartComposer)
    val overlineColor = Y.e(ListItemColorTokens.overlineColor, restartComposer)
    val supportingTextColor = Y.e(ListItemColorTokens.supportingTextColor, restartComposer)
    val trailingIconColor = Y.e(ListItemColorTokens.trailingIconColor, restartComposer)
    // Each disabled color is its token color combined with the matching opacity token through
    // ColorTokens.withAlpha.
    val disabledHeadline = Y.e(ListItemColorTokens.disabledHeadlineColor, restartComposer)
    val disabledHeadlineColor =
        ColorTokens.withAlpha(ListItemColorTokens.disabledHeadlineOpacity, disabledHeadline)
    val disabledLeadingIcon = Y.e(ListItemColorTokens.disabledLeadingIconColor, restartComposer)
    val disabledLeadingIconColor =
        ColorTokens.withAlpha(ListItemColorTokens.disabledLeadingIconOpacity, disabledLeadingIcon)
    val disabledTrailingIcon = Y.e(ListItemColorTokens.disabledTrailingIconColor, restartComposer)
    val disabledTrailingIconColor =
        ColorTokens.withAlpha(ListItemColorTokens.disabledTrailingIconOpacity, disabledTrailingIcon)
    val colors =
        ItemColors(
            containerColor,
            headlineColor,
            leadingIconColor,
            overlineColor,
            supportingTextColor,
            trailingIconColor,
            disabledHeadlineColor,
            disabledLeadingIconColor,
            disabledTrailingIconColor,
        )

    // list item using material 3 list item config
    p2_2.a(
        ComposableLambdas.rememberLambda(1058243126, ContentLambdas(item, 3), restartComposer),
        modifier,
        ComposableLambdas.rememberLambda(1903993778, LeadingContentLambda(item, style), restartComposer),
        colors,
        0.0f,
        0.0f,
        restartComposer,
        24582,
    )
    // Case 0 of SectionLambda restarts ListItem with the captured item, style, onClick and
    // isEnabled. That constructor drops the changed value passed here.
    restartComposer.endRestartGroup()?.updateScope(
        SectionLambda(changed, 0, item, style, onClick, isEnabled),
    )
}

/**
 * Leading content of a list item: a check for single selection, a checkbox for
 * multi selection or the item's image.
 */
fun ListItemLeading(
    item: ListItemModel,
    style: CardStyle,
    composer: Composer,
    changed: Int,
) {
    val restartComposer = composer.startRestartGroup(-869041879)
    // Each style opens its own replace group, and the else branch opens an empty one, so the group
    // structure stays the same whatever style arrives.
    when (style) {
        CardStyle.SINGLE -> {
            restartComposer.startReplaceGroup(-1701461216)
            // An unselected SINGLE item draws nothing in the leading slot.
            if (item.isSelected) {
                // check icon, built once and cached
                var checkIcon = CheckIcon.cached
                // The vector is built on the first selected SINGLE item and stored in
                // CheckIcon.cached, and later calls reuse it. The path lies in a 24 by 24
                // viewport. It runs from (9, 16.17) to (4.83, 12), takes a short relative step,
                // goes to (9, 19) and up to (21, 7), then steps back and closes.
                if (checkIcon == null) {
                    val builder = VectorBuilder("Sharp.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = SolidFill(ColorTokens.defaultFill)
                    val fillType = FillTypes.standard
                    val path = PathBuilder()
                    path.moveTo(9.0f, 16.17f)
                    path.lineTo(4.83f, 12.0f)
                    path.lineToRelative(-1.42f, 1.41f)
                    path.lineTo(9.0f, 19.0f)
                    path.lineTo(21.0f, 7.0f)
                    path.lineToRelative(-1.41f, -1.41f)
                    path.lineTo(9.0f, 16.17f)
                    path.close()
                    VectorBuilder.addPath(builder, path.nodes, fill, fillType)
                    checkIcon = builder.build()
                    CheckIcon.cached = checkIcon
                }
                // The tint is read from the theme on each call, so the cached vector itself only
                // carries the default fill.
                val tint = AppTheme.colors(restartComposer).selectedIcon
                c2_2.b(checkIcon, null, P1_2.j(Modifier.Companion, "leading_check"), tint, restartComposer, 432, 0)
            }
            restartComposer.endReplaceGroup()
        }
        CardStyle.MULTI -> {
            restartComposer.startReplaceGroup(-1701460860)
            val checked = item.isSelected
            // defaults 4 has bit 0 clear, so the tagged modifier is used. Checkbox replaces the
            // null mode with DEFAULT and passes no click action.
            Checkbox(P1_2.j(Modifier.Companion, "leading_checkbox"), checked, null, restartComposer, 3078, 4)
            restartComposer.endReplaceGroup()
        }
        CardStyle.ICON -> {
            restartComposer.startReplaceGroup(-1701460630)
            val icon = item.icon
            // An ICON item without an icon leaves the leading slot empty.
            if (icon != null) {
                Images.image(
                    icon,
                    null,
                    P1_2.j(item.iconModifier, "leading_image"),
                    null,
                    null,
                    0.0f,
                    null,
                    restartComposer,
                    56,
                    120,
                )
            }
            restartComposer.endReplaceGroup()
        }
        else -> {
            restartComposer.startReplaceGroup(-1701460370)
            restartComposer.endReplaceGroup()
        }
    }
    // ItemRestartLambda captures item, style and changed so recomposition can call ListItemLeading
    // again.
    restartComposer.endRestartGroup()?.updateScope(ItemRestartLambda(item, style, changed, 2))
}
