/*
 * Holds every argument of one OutlinedTextField call, together with its change flags and default
 * mask, so the composition can run that call again when only its scope is invalidated.
 * OutlinedTextField registers an instance through updateScope after endRestartGroup. The values it
 * hands in are the ones it actually used after applying defaults, such as clearCallback, isEnabled
 * and style, so a replay sees those resolved values rather than the caller's originals.
 */
package app.copilot.ui

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.input.TextFieldValue

class OutlinedTextFieldRestartLambda(
  val modifier: Modifier,
  val value: TextFieldValue,
  val onValueChange: Function1<TextFieldValue, Unit>,
  val onClearClicked: Function0<Unit>,
  val label: String?,
  val enabled: Boolean,
  val visualTransformation: VisualTransformation,
  val keyboardOptions: KeyboardOptions,
  val keyboardActions: KeyboardActions,
  val singleLine: Boolean,
  val maxLines: Int,
  val interactionSource: MutableInteractionSource,
  val focusRequester: androidx.compose.ui.focus.FocusRequester,
  val labelTextStyle: TextStyle,
  val textStyle: TextStyle,
  val changedBits: Int,
  val defaultBits: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  /**
   * The Int argument is ignored; all flags come from the captured fields.
   */
  override fun invoke(composer: Composer, unused: Int) {
    // Bit 0 is set before the flags go through updateChangedFlags. OutlinedTextField reads bit 0,
    // together with defaultsInvalid, to decide whether to keep the stored values instead of
    // computing defaults again. defaultBits is passed on untouched because OutlinedTextField reads
    // it only as a default mask.
    val updatedChanged = app.encoders.ChangedFlags.updateChangedFlags(changedBits or 1)
    TextFieldImpl.OutlinedTextField(
      modifier = modifier,
      value = value,
      onValueChange = onValueChange,
      onClearClicked = onClearClicked,
      label = label,
      enabled = enabled,
      visualTransformation = visualTransformation,
      keyboardOptions = keyboardOptions,
      keyboardActions = keyboardActions,
      singleLine = singleLine,
      maxLines = maxLines,
      interactionSource = interactionSource,
      focusRequester = focusRequester,
      labelTextStyle = labelTextStyle,
      textStyle = textStyle,
      composer = composer,
      changed = updatedChanged,
      changed1 = defaultBits
    )
  }
}
