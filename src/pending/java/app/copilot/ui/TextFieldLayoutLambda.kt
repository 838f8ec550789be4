package app.copilot.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.s0_2
import androidx.compose.material3.j3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.J1_2
import androidx.compose.ui.platform.a1_2
import androidx.compose.ui.unit.Density
import com.google.android.gms.internal.mlkit_vision_barcode.A0_2
import com.google.android.gms.internal.mlkit_vision_barcode.B0_2
import com.google.android.gms.internal.mlkit_vision_barcode.S0_2
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Decoration-box content for TextField: receives the inner text field and draws it with a
 * focus-dependent border, the remembered helpers and the inner layout.
 */
class TextFieldLayoutLambda(
  val interactionSource: MutableInteractionSource,
  val enabled: Boolean,
  val shape: Q.g_2,
  val value: TextFieldValue,
  val onClearClicked: Function0<Unit>
) : Lambda<Unit>(3), Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
  override fun invoke(
    innerTextField: Function2<Composer, Int, Unit>,
    parentComposer: Composer,
    changed: Int
  ) {
    // Bits 0-2 describe innerTextField; when the caller left them unknown (0), 4 marks it changed
    // and 2 marks it unchanged.
    val dirty =
      if ((changed and 0xe) == 0) {
        changed or (if (parentComposer.changedInstance(innerTextField)) 4 else 2)
      } else {
        changed
      }
    // Skip only when innerTextField is known unchanged (slot value 2, checked through 0x5b = 18)
    // and the composer allows skipping.
    if ((dirty and 0x5b) == 18 && parentComposer.skipping) {
      parentComposer.skipToGroupEnd()
    } else {
      // Focus is read from the shared interaction source, so this composable recomposes whenever
      // focus changes.
      val isFocused = S0_2.a(interactionSource, parentComposer, 0).value as Boolean
      // A focused field gets a 2 dp primary border and an unfocused one a 1 dp outline border.
      val (color, borderWidth) =
        if (isFocused) {
          z0.E_2(ChatColors.primary.value.toLong()) to androidx.compose.ui.unit.Dp(2f)
        } else {
          z0.E_2(ChatColors.outline.value.toLong()) to androidx.compose.ui.unit.Dp(1f)
        }

      // A disabled field gets no border at all, whatever its focus state.
      val borderModifier =
        if (enabled) {
          val internalBorder = B0_2.a(borderWidth.value, color.a)
          A0_2.b(
              Modifier.Companion,
              internalBorder.width.value,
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
      // Opened here and closed at the end of the else branch; the two calls must stay paired, or
      // the group structure breaks.
      parentComposer.startReplaceableGroup(475845883)
      val density = parentComposer.consume(a1_2.f) as Density

      // Each remembered value sits in its own group with the same key and relies on call order for
      // slot identity; reordering, adding or removing one mismatches the slots of existing
      // compositions.
      parentComposer.startReplaceableGroup(-492369756)
      var rememberedMeasurer = parentComposer.rememberedValue()
      val empty = Composer.Empty
      if (rememberedMeasurer == empty) {
        rememberedMeasurer = q1.s_2(density)
        parentComposer.updateRememberedValue(rememberedMeasurer)
      }
      parentComposer.endReplaceableGroup()
      val coroutineScope = rememberedMeasurer as q1.s_2

      parentComposer.startReplaceableGroup(-492369756)
      var rememberedScope = parentComposer.rememberedValue()
      if (rememberedScope == empty) {
        rememberedScope = q1.n_2()
        parentComposer.updateRememberedValue(rememberedScope)
      }
      parentComposer.endReplaceableGroup()
      val teleportTarget = rememberedScope as q1.n_2

      parentComposer.startReplaceableGroup(-492369756)
      var rememberedFlag = parentComposer.rememberedValue()
      if (rememberedFlag == empty) {
        rememberedFlag = app.encoders.MutableStateFactory.f(false)
        parentComposer.updateRememberedValue(rememberedFlag)
      }
      parentComposer.endReplaceableGroup()
      val leadingTelekinesisState = rememberedFlag as MutableState<Boolean>

      // Built from teleportTarget remembered just above, so it must keep coming after it.
      parentComposer.startReplaceableGroup(-492369756)
      var rememberedConstraints = parentComposer.rememberedValue()
      if (rememberedConstraints == empty) {
        rememberedConstraints = q1.p_2(teleportTarget)
        parentComposer.updateRememberedValue(rememberedConstraints)
      }
      parentComposer.endReplaceableGroup()
      val teleportModifier = rememberedConstraints as q1.p_2

      parentComposer.startReplaceableGroup(-492369756)
      var rememberedTrigger = parentComposer.rememberedValue()
      if (rememberedTrigger == empty) {
        rememberedTrigger = app.encoders.MutableStateFactory.create(Unit, androidx.compose.runtime.neverEqualPolicy())
        parentComposer.updateRememberedValue(rememberedTrigger)
      }
      parentComposer.endReplaceableGroup()
      val position = rememberedTrigger as MutableState<Unit>

      // Reads and writes the same remembered state objects that DecorationBoxContent receives, so
      // both see one shared state.
      val onGlobalPosition = DecorationMeasurePolicy(position, coroutineScope, teleportModifier, leadingTelekinesisState)
      val textFieldPadding = j3_2(16, leadingTelekinesisState, teleportModifier)
      val clickableModifier =
        W0.p_2.c(
            modifier,
            false,
            J1_2(coroutineScope, 13)
          )
      // 48 is the changed mask for this call.
      O0.w_2.a(
        clickableModifier,
        n0.l_2.b(
          parentComposer,
          -1488813576,
          DecorationBoxContent(
            position,
            teleportTarget,
            textFieldPadding,
            value,
            enabled,
            onClearClicked,
            12f,
            14f,
            13f,
            innerTextField,
            dirty
          )
        ),
        onGlobalPosition,
        parentComposer,
        48
      )
      parentComposer.endReplaceableGroup()
    }
  }
}
