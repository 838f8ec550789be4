/*
 * Draws Compose radio-button rows in which the whole row takes the click: each row gets a
 * selectable modifier with the radio-button role, and the inner RadioButton gets a null onClick so
 * it only shows the state. RadioButtonRow measures the first line of the title and passes a
 * vertical offset through a state value into RadioButtonWithLabel, which moves the button to line
 * up with that line. ChoiceGroup draws its items through RadioButtonRow in list order, selects the
 * item whose id equals its text argument and reports a click as that item's id.
 */
package radiobutton

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.StringTextProvider
import com.google.android.gms.internal.mlkit_vision_barcode.m5_2
import com.google.android.gms.internal.mlkit_vision_barcode.n5_2
import app.compose.DesignTokens2
import app.theme.ColorToken
import app.theme.currentColor
import app.theme.sf.ContentSlot

/**
 * Full button size. RadioButtonRow halves it when it computes the offset that centres the button
 * on the first title line.
 */
private val RadioButtonSize = 20.dp
/**
 * Applied to both x and y, so the button is pulled up and left by 2dp before topPadding is added
 * to y.
 */
private val RadioButtonOffset = -2.dp


/**
 * Five fixed items. Two have a null subtitle, so only a title is drawn for them, and the last
 * title is long enough to wrap onto several lines.
 */
val choices = listOf(
    RadioButtonItemState(
        id = "id1",
        titleTextProvider = StringTextProvider("Choice 1"),
        subTitleTextProvider = StringTextProvider("Service Appointment"),
    ),
    RadioButtonItemState(
        id = "id2",
        titleTextProvider = StringTextProvider("Choice 2"),
        subTitleTextProvider = StringTextProvider("Work Order")
    ),
    RadioButtonItemState(
        id = "id3",
        titleTextProvider = StringTextProvider("Choice 3"),
        subTitleTextProvider = StringTextProvider("Work Order Line Item")
    ),
    RadioButtonItemState(
        id = "id4",
        titleTextProvider = StringTextProvider("Choice 4"),
        subTitleTextProvider = null,
    ),
    RadioButtonItemState(
        id = "id5",
        titleTextProvider = StringTextProvider("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Maecenas varius leo quis lorem sodales, id sodales turpis sollicitudin. Vivamus id sodales erat. Fusce sed ante at mi aliquam consequat in at ante. Mauris volutpat erat eu iaculis ornare. Curabitur porta mi in quam sollicitudin faucibus. Praesent ex quam, ultricies non blandit fermentum, venenatis scelerisque quam. Donec quam nulla, dictum vel posuere eget, sodales in ante. Nam elementum luctus mauris ultricies tincidunt. Pellentesque habitant morbi tristique senectus et netus et malesuada fames ac turpis egestas. Cras nec nibh porttitor, placerat magna vitae, porta enim. Pellentesque suscipit elementum arcu, ac dictum lectus aliquet id."),
        subTitleTextProvider = null,
    ),
)

/**
 * first() would throw on an empty list. It cannot throw here because choices has five entries.
 */
val firstChoice = choices.first()

@Composable
fun RadioButtonRow(
    modifier: Modifier = Modifier,
    selected: Boolean,
    item: RadioButtonItemState,
    enabled: Boolean,
    titleColor: Color,
    titleContent: ContentSlot,
    subtitleColor: Color,
    subtitleContent: ContentSlot,
    colors: RadioButtonColors,
    onClick: () -> Unit
) {

    // Taken once per composition so that onTextLayout converts between px and dp with the same
    // density used for radioButtonSize.
    val density = LocalDensity.current
    // Half of sizes provided by tokens to align text
    val radioButtonSize = with(density) { RadioButtonSize.toPx() / 2 }
    // Starts at 0.dp, so the first frame draws the button unshifted. The onTextLayout callback
    // below then writes the measured offset, which recomposes the row with the aligned position.
    val layoutHeight = remember { mutableStateOf(0.dp) }

    // The row tag is the item id plus a suffix, for example "id1_radio_button_row". The inner
    // button is tagged with the bare id "id1" through RadioButtonWithLabel's text parameter.
    n5_2.b(
        modifier
            .testTag(item.id + "_radio_button_row")
            .selectable(
                selected = selected,
                enabled = enabled,
                role = Role.RadioButton,
                onClick = onClick,
            ),
        true,
    ) {
        RadioButtonWithLabel(
            selected = selected,
            enabled = enabled,
            isError = false,
            colors = colors,
            text = item.id,
            topPadding = layoutHeight.value,
        ) {
            // Worked example at density 2: RadioButtonSize 20dp is 40px, so radioButtonSize is
            // 20px. A first-line bottom of 48px gives 48/2 - 20 = 4px = 2dp of topPadding. A
            // first-line bottom of 30px gives -5px, which moves the button up.
            Text(
                text = item.titleTextProvider.text,
                color = titleColor,
                onTextLayout = { result ->
                    // setting y positions so it gets aligned to first line
                    layoutHeight.value = with(density) {
                        (result.getLineBottom(0) / 2 - radioButtonSize).toDp()
                    }
                },
            )

            // A null subtitle provider emits nothing, so the column then holds only the title.
            item.subTitleTextProvider?.let { secondaryText ->
                Text(text = secondaryText.text, color = subtitleColor)
            }
        }
    }
}


/**
 * This is the row item which listens to clicks
 */
@Composable
fun RadioButtonWithCustomContent(
    modifier: Modifier,
    enabled: Boolean,
    colors: RadioButtonColors = RadioButtonDefaults.colors(
        selectedColor = ColorToken.InputContainerContentSelected.currentColor(),
        unselectedColor = ColorToken.InputContainerContentUnselected.currentColor(),
    ),
    dividerColor: Color = ColorToken.InputContainerContentDivider.currentColor(),
    showDivider: Boolean,
    selected: Boolean,
    itemContent: @Composable ColumnScope.() -> Unit,
    onClick: () -> Unit
) {

    // The selectable modifier sits on the row, so a tap anywhere in the row calls onClick and
    // accessibility reports the row as one radio button.
    n5_2.b(
        modifier = modifier
            .testTag("radio_button_with_custom_content")
            .selectable(
                selected = selected,
                enabled = enabled,
                role = Role.RadioButton,
                onClick = onClick,
            ),
        showDivider = showDivider,
        dividerColor = dividerColor,
    ) {

        // A null onClick leaves this button without its own click handling, so it cannot take the
        // tap away from the row's selectable modifier.
        RadioButton(
            selected = selected,
            onClick = null,
            enabled = enabled,
            colors = colors,
        )

        Column {
            // itemContent runs with ColumnScope as its receiver, so callers can use column
            // modifiers such as weight and align.
            itemContent()
        }
    }
}

@Composable
fun ChoiceGroup(
    text: String,
    items: ArrayList<RadioButtonItemState>,
    colors: RadioButtonColors,
    function: (String?) -> Unit
){
    val titleColor = ColorToken.InputContainerTitleText.currentColor()
    val headerColor = ColorToken.InputContainerContentHeader.currentColor()
    val subHeaderColor = ColorToken.InputContainerContentSubHeader.currentColor()

    // Each row is selected only when its id equals text. A click passes the clicked item's id to
    // function and does not change the selection itself, so the caller must supply a new text for
    // the selection to move.
    val itemContent: @Composable (RadioButtonItemState) -> Unit = { item ->
        RadioButtonRow(
            selected = item.id == text,
            item = item,
            enabled = true,
            titleColor = headerColor,
            titleContent = ContentSlot.Body,
            subtitleColor = subHeaderColor,
            subtitleContent = ContentSlot.Label,
            colors = colors,
            onClick = { function(item.id) },
        )
    }

    // mergeDescendants = true joins the children's semantics into one node for accessibility
    // services.
    m5_2.a(
        Modifier.semantics(mergeDescendants = true) {},
        titleColor,
        null,
        emptyList(),
        Color.Transparent,
        true,
    ) {
        // Items are drawn in list order. An empty list draws no rows.
        items.forEach { item -> itemContent(item) }
    }
}

/**
 * Radio button followed by a column holding the given content
 *
 * @param selected selected state of the radio button
 * @param enabled enabled state of the radio button
 * @param isError uses the error colors instead of [colors] when true
 * @param colors colors of the radio button
 * @param text test tag of the radio button
 * @param topPadding extra vertical offset of the radio button
 * @param content content placed after the radio button
 */

@Composable
fun RadioButtonWithLabel(
    selected: Boolean,
    enabled: Boolean,
    isError: Boolean,
    colors: RadioButtonColors,
    text: String,
    topPadding: Dp = 0.dp,
    content: @Composable ColumnScope.() -> Unit,
){
    // The colors argument is used only when isError is false. Otherwise it is replaced by the
    // error colour tokens below.
    var radioButtonColors = colors
    if (isError) {
        radioButtonColors = RadioButtonDefaults.colors(
            selectedColor = ColorToken.InputContainerContentSelectedError.currentColor(),
            unselectedColor = ColorToken.InputContainerContentUnselectedError.currentColor(),
        )
    }

    // The final y offset is RadioButtonOffset + topPadding. With topPadding 2dp the net y is 0dp,
    // and x stays at -2dp.
    RadioButton(
        selected = selected,
        onClick = null,
        modifier = Modifier
            .offset(x = RadioButtonOffset, y = RadioButtonOffset + topPadding)
            .padding(end = DesignTokens2.medium.dp)
            .testTag(tag = text),
        enabled = enabled,
        colors = radioButtonColors,
    )

    // The content goes into a Column, so the title and the optional subtitle stack vertically
    // beside the button.
    Column {
        content()
    }
}
