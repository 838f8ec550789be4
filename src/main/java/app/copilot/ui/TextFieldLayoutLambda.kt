/*
 * Decoration box for the text field. Given BasicTextField's inner field, it draws a border around
 * it that depends on focus and, while the field is enabled and holds text, a clear button at the
 * end. TextFieldImpl.TextField builds one on each pass, passing the shape also used for the
 * background, the field's interaction source and value, and the clear callback.
 */
package app.copilot.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.compose.foundation.layout.s0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import com.google.android.gms.internal.mlkit_vision_barcode.S0_2
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.input.TextFieldValue

class TextFieldLayoutLambda(
  val interactionSource: MutableInteractionSource,
  val enabled: Boolean,
  val shape: androidx.compose.ui.graphics.Shape,
  val value: TextFieldValue,
  val onClearClicked: Function0<Unit>
) : Lambda<Unit>(3), Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
  override fun invoke(
    innerTextField: Function2<Composer, Int, Unit>,
    parentComposer: Composer,
    changed: Int
  ) {
    // Only the inner field lambda is compared, by identity; the caller's bits are kept for the
    // other slot.
    val dirty =
      if ((changed and 0xe) == 0) {
        changed or (if (parentComposer.changedInstance(innerTextField)) 4 else 2)
      } else {
        changed
      }
    // 18 is 2 + 16: the body is skipped only when the inner field slot reads unchanged, the
    // caller's second slot reads unchanged, bit 0 is clear and the composer is skipping.
    if ((dirty and 0x5b) == 18 && parentComposer.skipping) {
      parentComposer.skipToGroupEnd()
    } else {
      // The Boolean read from S0_2.a over interactionSource picks the border: true gives
      // ChatColors.primary at 2 dp, false gives ChatColors.outline at 1 dp.
      val isFocused = S0_2.a(interactionSource, parentComposer, 0).value as Boolean
      val (color, borderWidth) =
        if (isFocused) {
          ChatColors.primary to androidx.compose.ui.unit.Dp(2f)
        } else {
          ChatColors.outline to androidx.compose.ui.unit.Dp(1f)
        }

      // A disabled field gets no border at all, only the background TextField draws, so the color
      // and width chosen above matter only while enabled.
      val borderModifier =
        if (enabled) {
          val internalBorder = BorderStroke(borderWidth, color)
          Modifier.Companion.border(
              internalBorder.width,
              internalBorder.brush,
              shape
            )
        } else {
          Modifier.Companion
        }
      val modifier =
        s0_2.u(
            s0_2.d(borderModifier, 1f),
            null,
            3
          )
      // The inner field and its clear button are laid out by ConstraintLayout (the compiled form
      // inlined its measurer, scope, constraint set and measure policy here): the field fills the
      // width between 12 dp padding and the button, the button (shown while the field is enabled
      // and holds text) sits at the end and runs onClearClicked.
      (@Composable {
        ConstraintLayout(modifier) {
          val (field, clear) = createRefs()
          // Example: an enabled field holding "ab" shows the button and ends 14 dp before it.
          // Empty text or a disabled field removes the button, and the field's end links 14 dp
          // from the parent's end instead. This lambda never changes value; clearing is left to
          // onClearClicked.
          val showClear = enabled && value.text.isNotEmpty()
          Box(
            Modifier.constrainAs(field) {
              start.linkTo(parent.start, 12.dp)
              top.linkTo(parent.top, 13.dp)
              bottom.linkTo(parent.bottom, 13.dp)
              if (showClear) end.linkTo(clear.start, 14.dp) else end.linkTo(parent.end, 14.dp)
              width = Dimension.fillToConstraints
            }
          ) { innerTextField(currentComposer, 0) }
          if (showClear) {
            IconButton(
              onClick = onClearClicked,
              modifier = Modifier.constrainAs(clear) {
                end.linkTo(parent.end)
                centerVerticallyTo(parent)
              }
            ) { Icon(Icons.Default.Clear, contentDescription = null) }
          }
        }
      } as (Composer, Int) -> Unit)(parentComposer, 0)
    }
  }
}
