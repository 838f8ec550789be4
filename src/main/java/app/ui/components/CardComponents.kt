/*
 * Builds a collapsible card: a full-width card whose clickable header shows an optional icon on a
 * coloured circle, a title and a chevron, with the caller's content below it. CollapsibleHeader
 * turns a StandardIcon into a sized, tinted drawable and passes it to PicklistCard. PicklistCard
 * works out one tag prefix and gives it to ChevronHeader, so the card, header, icon, title and
 * chevron tags all share it. The enabled flag sets the chevron direction, the accessibility state
 * and the click label together.
 */
package app.ui.components

import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.core.graphics.drawable.toBitmap
import app.ui.components2.toSnakeCase
import androidx.compose.ui.res.stringResource
import app.encoders.ColorUtils
import icons.glyph.IconDrawables
import icons.glyph.StandardIcon
import icons.glyph.UtilityIcon
import theme.tokens.AppTheme
import ui.modifiers.TestTagFinder
import ui.modifiers.clickableArea as clickableWithLabel
import ui.modifiers.iconBackground
import ui.modifiers.testTag
import androidx.compose.material3.Card as BaseCard
import androidx.compose.material3.Text as Label
import androidx.compose.foundation.shape.CircleShape
import app.ui.components.Icon as GlyphIcon

/**
 * Puts the header above the content inside one card. The card keeps no state of its own: the
 * caller supplies expansion as headerEnabled and changes it in onHeaderClick.
 */
@Composable
fun PicklistCard(
    modifier: Modifier,
    headerIcon: BitmapDrawable?,
    headerIconColor: Color?,
    headerIconModifier: Modifier,
    headerTitle: String,
    headerEnabled: Boolean,
    onHeaderClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // An explicit test tag on the modifier wins over one derived from the title
    val tag = modifier.foldIn<String?>(null, TestTagFinder)
        ?.let { toSnakeCase(it) } ?: toSnakeCase(headerTitle)
    // Shadows the parameter so the card always fills the width and always carries the
    // "<prefix>_card" tag after the caller's modifiers.
    val modifier = modifier.fillMaxWidth().testTag("${tag}_card")
    val shape = AppTheme.shapes.cornerShape

    BaseCard(
        modifier = modifier,
        shape = shape,
        content = {
            ChevronHeader(tag, headerIcon, headerIconColor, headerIconModifier, headerTitle, headerEnabled, onHeaderClick)
            content()
        }
    )
}

/**
 * Adapts a StandardIcon header to PicklistCard: selected becomes headerEnabled, and color fills
 * the circle behind the icon rather than tinting the glyph.
 */
@Composable
fun CollapsibleHeader(
    modifier: Modifier,
    icon: StandardIcon,
    color: Color,
    title: String,
    selected: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    val iconSize = AppTheme.dimensions.sizes.iconSize
    // The drawable is built in pixels, so the dp token is converted with the current density.
    val iconSizePx = with(LocalDensity.current) { iconSize.roundToPx() }
    // The glyph is tinted with the theme's onSurface colour, converted to an ARGB int.
    val drawable = IconDrawables.create(
        context = context,
        icon = icon,
        size = iconSizePx,
        colorInt = ColorUtils.toArgb(AppTheme.colors.onSurface)
    )
    PicklistCard(
        modifier = modifier,
        headerIcon = drawable,
        headerIconColor = color,
        headerIconModifier = Modifier.size(AppTheme.dimensions.sizes.iconPadding),
        headerTitle = title,
        headerEnabled = selected,
        onHeaderClick = onClick,
        content = content
    )
}

/**
 * Draws the clickable header row; instanceId is used only to prefix test tags, and enabled is read
 * as the expanded state.
 */
@Composable
fun ChevronHeader(
    instanceId: String,
    icon: BitmapDrawable?,
    iconColor: Color?,
    iconModifier: Modifier,
    title: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // The strings are resolved up front because stringResource is composable and cannot be called
    // inside the semantics block below.
    val collapsedStateText = stringResource(R.string.mcf_collapsed_state)
    val expandActionLabel = stringResource(R.string.mcf_collapse_action)
    val expandedStateText = stringResource(R.string.mcf_expanded_state)
    val collapseActionLabel = stringResource(R.string.mcf_expand_action)
    // While enabled, screen readers hear the expanded-state text and collapseActionLabel as the
    // click action; otherwise they hear the collapsed text and expandActionLabel.
    Row(
        modifier = Modifier
            .testTag("${instanceId}_header")
            .semantics { stateDescription = if (enabled) expandedStateText else collapsedStateText }
            .clickableWithLabel(if (enabled) collapseActionLabel else expandActionLabel, onClick)
            .padding(AppTheme.dimensions.spacing.headerPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no icon, the title starts at the row's padding and no empty circle is drawn.
        if (icon != null) {
            Box(
                modifier = Modifier
                    .padding(end = AppTheme.dimensions.spacing.iconEndPadding)
                    .size(AppTheme.dimensions.sizes.iconContainerSize)
                    .iconBackground(iconColor, IconBackgroundShape),
                contentAlignment = Alignment.Center
            ) {
                // The image has no content description, since the title beside it names the
                // header.
                Image(
                    bitmap = icon.toBitmap().asImageBitmap(),
                    contentDescription = null,
                    modifier = iconModifier.testTag("${instanceId}_icon")
                )
            }
        }
        // A weight of 1 takes the remaining width, which keeps the chevron at the end of the row.
        Label(
            text = title,
            modifier = Modifier.weight(1f).testTag("${instanceId}_title"),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.header
        )
        // The chevron points down while enabled and up otherwise; it needs no description because
        // the row's semantics already give the state.
        GlyphIcon(
            modifier = Modifier.testTag("${instanceId}_chevronIcon"),
            icon = if (enabled) UtilityIcon.UtilityChevrondown else UtilityIcon.UtilityChevronup,
            size = AppTheme.dimensions.sizes.chevronSize,
            tint = AppTheme.colors.iconSecondary,
            contentDescription = null
        )
    }
}

/** The shape of the coloured background behind a header icon. */
private val IconBackgroundShape = CircleShape
