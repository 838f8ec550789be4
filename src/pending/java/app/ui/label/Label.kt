/*
 * Draws a label as a horizontal Row of resolved text, optionally preceded by an icon.
 * LabelFromText wraps plain text in a LabelTextState and passes it to LabelWithDefaults.
 * LabelWithDefaults turns the label size into a spacing value and calls LabelContent, which picks
 * IconLabel or TextLabel from the state's runtime type. For top or bottom alignment, IconLabel
 * lays the Row out from the top. Its text-layout callback then writes a vertical offset into
 * remembered state, and the next recomposition applies that offset to the icon.
 */
package app.ui.label

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import app.compose.DesignTokens2
import app.compose.StringTextProvider
import app.theme.sf.ContentSlot
import app.theme.sf.ContrastColor
import app.theme.sf.getColor
import app.theme.sf.getTextStyle
import app.ui.icon.LabelSize
import app.ui.icon.getIconColors

import com.google.android.gms.internal.mlkit_vision_barcode.IconComposables
import com.google.android.gms.internal.mlkit_vision_barcode.TextResolver
import com.salesforce.mobileui.core.designsystem.component.label.LabelState

/**
 * End padding placed after the icon, multiplied by the font scale in IconLabel; a font scale of
 * 1.5 gives 1.5 times this gap.
 */
val iconSpacing = DesignTokens2.iconGap

/**
 * Compares by equality against the listed top constants only, so other alignments, including the
 * bottom ones, return false.
 */
fun isTopAligned(alignment: Alignment.Vertical): Boolean =
    alignment == Alignment.Top || alignment == Alignment.TopStart ||
    alignment == Alignment.TopCenter || alignment == Alignment.TopEnd

@Composable
fun IconLabel(
    modifier: Modifier,
    wrapContent: Boolean,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical,
    state: LabelIconTextState,
    spacing: Dp,
    iconColor: Color,
    borderColor: Color,
    textColor: Color,
    sfTextStyle: ContentSlot,
    maxLines: Int,
    minLines: Int,
) {
    // Starts at 0.dp, so the first frame draws the icon unshifted. The text-layout callback
    // updates it afterwards, which triggers a recomposition. It is remembered so the value
    // survives those recompositions.
    val centerOffsetState = remember { mutableStateOf(0.dp) }
    // Top- and bottom-aligned labels are laid out from the top; the icon is then moved to the matching text line.
    val useTopAlign = isTopAligned(verticalAlignment)
        || verticalAlignment == Alignment.Bottom
        || verticalAlignment == Alignment.BottomStart
        || verticalAlignment == Alignment.BottomCenter
        || verticalAlignment == Alignment.BottomEnd
    // Only center-type alignments reach the Row unchanged; top and bottom cases are positioned by
    // the measured offset instead.
    val rowAlign = if (useTopAlign) Alignment.Top else verticalAlignment
    Row(
        modifier = modifier.semantics(mergeDescendants = wrapContent) {},
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = rowAlign,
    ) {
        val density = LocalDensity.current
        // Half the spacing in pixels is subtracted from the chosen line's center. For example, a
        // spacing of 16.dp at density 2 gives 32 px, so the half is 16 px.
        val centerOffsetPx = with(density) { spacing.toPx() } / 2
        val onTextLayout: (TextLayoutResult) -> Unit = if (useTopAlign) {
            // Keyed on every captured value, so the lambda is rebuilt when the alignment, density
            // or half-spacing changes. With center alignment, no callback runs and the stored
            // offset is left as it is.
            remember(verticalAlignment, centerOffsetState, density, centerOffsetPx) {
                { layoutResult: TextLayoutResult ->
                    // Centers the icon on the first line for top alignment, on the last line otherwise.
                    val line = if (isTopAligned(verticalAlignment)) 0 else layoutResult.lineCount - 1
                    // Midpoint of the line's vertical bounds. A line from 0 to 40 px centers at 20
                    // px; minus the 16 px half gives 4 px, which is 2.dp at density 2.
                    val lineCenterPx = (layoutResult.getLineTop(line) + layoutResult.getLineBottom(line)) / 2
                    centerOffsetState.value = with(density) { (lineCenterPx - centerOffsetPx).toDp() }
                }
            }
        } else {
            {}
        }
        val offset = centerOffsetState.value
        // Compose padding rejects negative values, so a negative offset shifts the icon with
        // offset, which does not change its measured size. A positive offset uses top padding,
        // which does add to the Row's height.
        val offsetModifier = if (offset < 0.dp) {
            Modifier.offset(x = 0.dp, y = centerOffsetState.value)
        } else {
            Modifier.padding(top = centerOffsetState.value)
        }
        // The icon gets the same spacing value that the offset math halves, and its end padding
        // grows with the font scale.
        IconComposables.Icon(
            state.iconState,
            spacing,
            offsetModifier.padding(end = LocalDensity.current.fontScale * iconSpacing),
            state.iconState.icon.getIconColors(iconColor, borderColor),
            null,
            0f,
        )
        // Uses the internal alignment callback; IconLabel takes no caller onTextLayout, so a
        // caller's callback is dropped for icon labels.
        Text(
            text = TextResolver.resolve(
                LocalContext.current,
                state.text,
            ),
            style = sfTextStyle.getTextStyle(),
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            minLines = minLines,
            onTextLayout = onTextLayout,
        )
    }
}

/**
 * Text-only label: the caller's vertical alignment reaches the Row directly, and the caller's
 * onTextLayout is forwarded to Text unchanged.
 */
@Composable
fun TextLabel(
    modifier: Modifier,
    wrapContent: Boolean,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical,
    state: LabelTextState,
    sfTextStyle: ContentSlot,
    maxLines: Int,
    minLines: Int,
    textColor: Color,
    onTextLayout: (TextLayoutResult) -> Unit,
) {
    // When wrapContent is true, the children's semantics are merged into one node, so
    // accessibility services treat the label as a single element.
    Row(
        modifier = modifier.semantics(mergeDescendants = wrapContent) {},
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
    ) {
        Text(
            text = TextResolver.resolve(
                LocalContext.current,
                state.text,
            ),
            style = sfTextStyle.getTextStyle(),
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            minLines = minLines,
            onTextLayout = onTextLayout,
        )
    }
}

/**
 * Routes by the state's type; only the text branch receives onTextLayout, and only the icon branch
 * receives spacing and the icon and border colors.
 */
@Composable
fun LabelContent(
    state: LabelState,
    modifier: Modifier,
    maxLines: Int,
    minLines: Int,
    sfTextStyle: ContentSlot,
    spacing: Dp,
    textColor: Color,
    borderColor: Color,
    iconColor: Color,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical,
    wrapContent: Boolean,
    onTextLayout: (TextLayoutResult) -> Unit,
) {
    // A statement-form when with no else branch, so a LabelState that is neither subtype draws
    // nothing.
    when (state) {
        is LabelIconTextState -> {
            IconLabel(
                modifier = modifier,
                wrapContent = wrapContent,
                horizontalArrangement = horizontalArrangement,
                verticalAlignment = verticalAlignment,
                state = state,
                spacing = spacing,
                iconColor = iconColor,
                borderColor = borderColor,
                textColor = textColor,
                sfTextStyle = sfTextStyle,
                maxLines = maxLines,
                minLines = minLines,
            )
        }
        is LabelTextState -> {
            TextLabel(
                modifier = modifier,
                wrapContent = wrapContent,
                horizontalArrangement = horizontalArrangement,
                verticalAlignment = verticalAlignment,
                state = state,
                sfTextStyle = sfTextStyle,
                maxLines = maxLines,
                minLines = minLines,
                textColor = textColor,
                onTextLayout = onTextLayout,
            )
        }
    }
}

/**
 * Convenience entry for text without an icon. Unlike LabelWithDefaults, it defaults maxLines to 1
 * and wrapContent to true. labelSize still flows down, but only the icon branch uses the spacing
 * derived from it.
 */
@Composable
fun LabelFromText(
    text: StringTextProvider,
    modifier: Modifier,
    maxLines: Int = 1,
    minLines: Int = 1,
    sfTextStyle: ContentSlot,
    labelSize: LabelSize = LabelSize.XX_SMALL,
    textColor: Color,
    borderColor: Color = textColor,
    iconColor: Color = ContrastColor.ContrastTertiary.getColor(),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    wrapContent: Boolean = true,
    onTextLayout: (TextLayoutResult) -> Unit = {},
){
    // Wraps the text in a fresh LabelTextState on each call, so LabelContent always takes the
    // TextLabel branch from here.
    LabelWithDefaults(
        state = LabelTextState(
            text = text,
        ),
        modifier = modifier,
        maxLines = maxLines,
        minLines = minLines,
        sfTextStyle = sfTextStyle,
        labelSize = labelSize,
        textColor = textColor,
        borderColor = borderColor,
        iconColor = iconColor,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
        wrapContent = wrapContent,
        onTextLayout = onTextLayout,
    )
}

/**
 * Fills in defaults: a border color equal to the text color, a tertiary contrast icon color, and
 * centered arrangement and alignment. Callers must still supply maxLines and wrapContent.
 */
@Composable
fun LabelWithDefaults(
    state: LabelState,
    modifier: Modifier = Modifier,
    maxLines: Int,
    minLines: Int = 1,
    sfTextStyle: ContentSlot,
    labelSize: LabelSize = LabelSize.XX_SMALL,
    textColor: Color,
    borderColor: Color = textColor,
    iconColor: Color = ContrastColor.ContrastTertiary.getColor(),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    wrapContent: Boolean,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // labelSize contributes only its spacing value; nothing else from the size reaches the
    // rendering code.
    LabelContent(
        state = state,
        modifier = modifier,
        maxLines = maxLines,
        minLines = minLines,
        sfTextStyle = sfTextStyle,
        spacing = labelSize.spacing,
        textColor = textColor,
        borderColor = borderColor,
        iconColor = iconColor,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
        wrapContent = wrapContent,
        onTextLayout = onTextLayout,
    )
}
