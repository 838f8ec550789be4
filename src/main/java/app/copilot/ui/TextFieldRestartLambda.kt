/*
 * Holds the arguments and incoming flags of one TextFieldImpl.TextField call, so the composition
 * can replay it when only that scope is invalidated. TextField registers an instance through
 * updateScope after endRestartGroup. Here both masks are change masks, so both go through
 * updateChangedFlags, unlike in OutlinedTextFieldRestartLambda, where the second mask marks
 * defaults.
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
import androidx.compose.runtime.internal.ComposableLambda

class TextFieldRestartLambda(
  val value: TextFieldValue,
  val onValueChange: Function1<TextFieldValue, Unit>,
  val onClearClicked: Function0<Unit>,
  val modifier: Modifier,
  val enabled: Boolean,
  val leadingIcon: ComposableLambda?,
  val visualTransformation: VisualTransformation,
  val keyboardOptions: KeyboardOptions,
  val keyboardActions: KeyboardActions,
  val singleLine: Boolean,
  val maxLines: Int,
  val interactionSource: MutableInteractionSource,
  val focusRequester: androidx.compose.ui.focus.FocusRequester,
  val textStyle: TextStyle,
  val changedBits: Int,
  val defaultBits: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  /**
   * The Int argument is ignored; all flags come from the captured fields.
   */
  override fun invoke(composer: Composer, unused: Int) {
    // Bit 0 is set on changedBits before conversion. TextField's skip mask includes bit 0, so if
    // that bit survives, the replayed body cannot be skipped.
    val updatedChanged = app.encoders.ChangedFlags.updateChangedFlags(changedBits or 1)
    val updatedChanged1 = app.encoders.ChangedFlags.updateChangedFlags(defaultBits)
    TextFieldImpl.TextField(
      value = value,
      onValueChange = onValueChange,
      onClearClicked = onClearClicked,
      modifier = modifier,
      enabled = enabled,
      leadingIcon = leadingIcon,
      visualTransformation = visualTransformation,
      keyboardOptions = keyboardOptions,
      keyboardActions = keyboardActions,
      singleLine = singleLine,
      maxLines = maxLines,
      interactionSource = interactionSource,
      focusRequester = focusRequester,
      textStyle = textStyle,
      composer = composer,
      changed = updatedChanged,
      changed1 = updatedChanged1
    )
  }
}
