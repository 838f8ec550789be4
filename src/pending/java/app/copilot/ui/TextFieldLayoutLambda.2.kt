// Library code inlined in this class's first-commit lines; kept out of the build.
// ConstraintLayout compose's inline ConstraintLayout body as the compiler inlined it into the
// decoration box (its Measurer2, ConstraintLayoutScope, ConstraintSetForInlineDsl, measure policy,
// helpers-changed callback, design-info semantics and MultiMeasureLayout, under shrunk names); the
// class now calls the library's ConstraintLayout, and the content lambda it took
// (DecorationBoxContent) stands nowhere in the tree.
package app.copilot.ui

import androidx.compose.material3.j3_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.J1_2
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density

/**
 * Builds a layout from the composition: five remembered values, a measure policy, a semantics
 * modifier and a content lambda, all handed to one call to O0.w_2.a.
 */
class TextFieldLayoutLambda {
  /**
   * The group opened on entry is closed at the end. Each remember block in between opens and
   * closes its own group with the same key, so the groups stay balanced.
   */
  fun invoke(parentComposer: Composer) {
      parentComposer.startReplaceableGroup(475845883)
      // The density is read on every call. It reaches the q1.s_2 instance only when that instance
      // is first created, so a later density change does not rebuild it.
      val density = parentComposer.consume(LocalDensity) as Density

      parentComposer.startReplaceableGroup(-492369756)
      var rememberedMeasurer = parentComposer.rememberedValue()
      val empty = Composer.Empty
      // Composer.Empty marks a slot not yet filled, which happens on first composition. The value
      // is created and stored then, and later compositions get the stored instance back. The slots
      // are read by position, so reordering these five blocks would return the wrong object and
      // the cast below would throw.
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
        // The flag starts false.
        rememberedFlag = app.encoders.MutableStateFactory.f(false)
        parentComposer.updateRememberedValue(rememberedFlag)
      }
      parentComposer.endReplaceableGroup()
      val leadingTelekinesisState = rememberedFlag as MutableState<Boolean>

      parentComposer.startReplaceableGroup(-492369756)
      var rememberedConstraints = parentComposer.rememberedValue()
      if (rememberedConstraints == empty) {
        // This is built from the q1.n_2 instance remembered just above, so this block must stay
        // after that one.
        rememberedConstraints = q1.p_2(teleportTarget)
        parentComposer.updateRememberedValue(rememberedConstraints)
      }
      parentComposer.endReplaceableGroup()
      val teleportModifier = rememberedConstraints as q1.p_2

      parentComposer.startReplaceableGroup(-492369756)
      var rememberedTrigger = parentComposer.rememberedValue()
      if (rememberedTrigger == empty) {
        // With neverEqualPolicy, writing Unit again still counts as a change. Each write therefore
        // invalidates whatever reads this state.
        rememberedTrigger = app.encoders.MutableStateFactory.create(Unit, androidx.compose.runtime.neverEqualPolicy())
        parentComposer.updateRememberedValue(rememberedTrigger)
      }
      parentComposer.endReplaceableGroup()
      val position = rememberedTrigger as MutableState<Unit>

      // The measure policy and the content lambda below both receive this same trigger state, so a
      // write from one side is seen by the other.
      val onGlobalPosition = DecorationMeasurePolicy(position, coroutineScope, teleportModifier, leadingTelekinesisState)
      val textFieldPadding = j3_2(16, leadingTelekinesisState, teleportModifier)
      // Passing false leaves descendants' semantics unmerged.
      val clickableModifier =
        modifier.semantics(
            false,
            J1_2(coroutineScope, 13)
          )
      // The content lambda captures the same trigger state and q1.n_2 instance as the measure
      // policy, together with the padding built from the flag.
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
      // This closes the group opened on entry and must stay paired with it.
      parentComposer.endReplaceableGroup()
  }
}
