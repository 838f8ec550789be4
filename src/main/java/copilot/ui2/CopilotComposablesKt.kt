package copilot.ui2

import ixnolio.copilot.session.SendButton
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.sp
import com.salesforce.mobilecustomization.components.compose.locator
import androidx.compose.runtime.LaunchedEffect as KeyedEffect
import copilot.ui.CopilotActionHandler
import copilot.ui.CopilotTextStyles

/**
 * Modal input for Copilot: a text field with contract and send buttons, above a bottom bar
 * that receives [enableStopVoiceButton] and [onVoiceClicked].
 *
 * **[enableStopVoiceButton]** — when true the modal fills the full width, otherwise 0.99 of it.
 * While its value is false the text field's focus effect runs.
 */
@Composable
fun copilotInputModal(
  modifier: Modifier,
  enableStopVoiceButton: MutableState<Boolean>,
  onVoiceClicked: CopilotActionHandler,
  textFieldValue: TextFieldValue,
  onTextFieldValueChanged: (TextFieldValue) -> Unit,
  onSendClicked: () -> Unit,
  onCloseClicked: () -> Unit,
) {
  val focusRequester = remember { FocusRequester() }
  val cornerRadius = dimensionResource(R.dimen.slds_spacing_small)
  // Width fraction of the modal: 1f when the value is true, 0.99f otherwise
  val enabledAlpha = if (enableStopVoiceButton.value == true) 1f else 0.99f

  // The modifier passed in here applies to the scaffold only; the inner row starts from a fresh
  // Modifier.
  Scaffold(
    modifier = modifier.locator("copilotInputModal").fillMaxWidth(enabledAlpha).fillMaxHeight(),
    bottomBar = { CopilotVoiceBubble(enableStopVoiceButton, onVoiceClicked) },
    backgroundColor = Color.Transparent,
  ) { paddingValues ->
    // Input bar with the text field, contract button and send button
    Row(
      modifier = Modifier
        .locator("copilotInput")
        .background(
          colorResource(R.color.copilot_modal_container_color),
          RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius),
        )
        .fillMaxWidth()
        .padding(paddingValues)
        .padding(dimensionResource(R.dimen.slds_square_icon_medium_content)),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // With ImeAction.None the keyboard shows no send key, so the onSend action below only runs
      // if something else triggers it.
      val keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.None)
      // The handler is remembered per onSendClicked so the same lambda instance is reused across
      // recompositions until the callback itself changes.
      val onSend: KeyboardActionScope.() -> Unit = remember(onSendClicked) {
        { onSendClicked() }
      }
      // The field takes the remaining row width through weight(1f) and scrolls vertically once its
      // content grows taller than its intrinsic minimum height.
      BasicTextField(
        value = textFieldValue,
        onValueChange = onTextFieldValueChanged,
        modifier = Modifier
          .locator("copilotMessage")
          .focusRequester(focusRequester)
          .fillMaxWidth()
          .height(IntrinsicSize.Min)
          .weight(1f)
          .verticalScroll(rememberScrollState())
          .background(Color.Transparent, RectangleShape),
        textStyle = CopilotTextStyles.inputTextStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = KeyboardActions(onSend = onSend),
        cursorBrush = SolidColor(colorResource(R.color.copilot_color_2)),
        decorationBox = { innerTextField ->
          Row(
            modifier = Modifier
              .locator("copilotDecoration")
              .fillMaxWidth()
              .background(Color.Transparent, RectangleShape),
            horizontalArrangement = Arrangement.SpaceBetween,
          ) {
            Box(contentAlignment = Alignment.CenterStart) {
              // Placeholder while the field is empty
              if (textFieldValue.text.isEmpty()) {
                Text(
                  text = stringResource(R.string.copilotFeedbackMessage),
                  color = colorResource(R.color.copilot_color),
                  fontSize = dimensionResource(R.dimen.slds_font_size_text_medium).value.sp,
                )
              }
              // The placeholder is drawn first, so the inner text field and cursor sit on top of
              // it in the same start-aligned box.
              innerTextField()
              // Requests focus while enableStopVoiceButton is false
              if (enableStopVoiceButton.value == false) {
                // The effect is keyed on a constant, so focus is requested once when this branch
                // enters composition; it runs again only after the value turns true and back to
                // false.
                KeyedEffect(true) { focusRequester.requestFocus() }
              }
            }
          }
        },
      )

      // A spacer given only padding takes twice that dimension in each direction, since padding
      // applies on both sides.
      Spacer(Modifier.padding(dimensionResource(R.dimen.slds_spacing_xxx_small)))

      // Inside the row, the column is as wide as its widest button, leaving the rest to the
      // weighted field; SpaceBetween pins the contract button to the top and the send button to the
      // bottom of this fixed height.
      Column(
        modifier = Modifier.width(IntrinsicSize.Max).height(dimensionResource(R.dimen.send_button_size)),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        contractButton(onCloseClicked)
        // The send button is only composed for non-empty text; with an empty field the column
        // holds the contract button alone.
        if (textFieldValue.text.isNotEmpty()) {
          SendButton.SendButtonContent(onSendClicked)
        }
      }
    }
  }
}

/** Contract button (contract icon) that invokes [onClick]. */
@Composable
fun contractButton(
  onClick: () -> Unit,
) {
  val contractPainter = painterResource(R.drawable.copilot_contract_painter)
  val contractContentDescription = stringResource(R.string.contract)
  val buttonModifier = Modifier
    .locator("copilotContract")
    .padding(dimensionResource(R.dimen.slds_border_width_thin))
    .size(dimensionResource(R.dimen.slds_square_icon_utility_medium))
  // An unbounded ripple can spread past the icon's bounds rather than being clipped to them.
  val indication = ripple(bounded = false)
  // The interaction source is remembered so press state survives recomposition.
  val interactionSource = remember { MutableInteractionSource() }
  Icon(
    painter = contractPainter,
    contentDescription = contractContentDescription,
    modifier = buttonModifier.clickable(
      interactionSource = interactionSource,
      indication = indication,
      onClick = onClick,
    ),
    tint = colorResource(R.color.copilot_color),
  )
}
