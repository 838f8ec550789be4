/*
 * One function class serves two composable callers, and the constructor used sets __number to pick
 * the case. Case 0 builds the click modifier and keeps its interaction source and click wrapper in
 * the composer's remembered slots. Case 1 reads the label colour for the enabled state within a
 * TextFieldScope. Each case opens and closes its own replace groups.
 */
package ui.modifiers

import app.ui.components.ActionLambda
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.TextFieldColors
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import app.compose.ui2.TextFieldScope
import A.A_2 as HashCombiner

// Case 0 builds a clickable modifier with a ripple; the other case resolves the label color.
class TextFieldLambda : (Any?, Any?, Any?) -> Any?
 {
  /**
   * The two cases share these fields with different meanings. In case 0, enabled is the bounded
   * flag, payload the click label and extra the callback. In case 1, payload is the colors and
   * extra the interaction source.
   */
  private val __number: Int
  private val payload: Any?
  private val enabled: Boolean
  private val extra: Any?

  constructor(colors: TextFieldColors, enabled: Boolean, source: InteractionSource) {
    __number = 1
    payload = colors
    this.enabled = enabled
    extra = source
  }

  constructor(bounded: Boolean, onClickLabel: String?, onClick: () -> Unit) {
    __number = 0
    this.enabled = bounded
    payload = onClickLabel
    extra = onClick
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    return when(__number){
      0 ->{
        val m1 = p1 as Modifier
        val composer = p2 as Composer
        (p3 as Number).toInt()
        composer.startReplaceGroup(477891907)
        val indication = ripple(bounded = enabled)
        composer.startReplaceGroup(-1344368558)
        // A remembered source is reused. When the slot is Composer.Empty, the source comes from
        // HashCombiner.j instead.
        val rememberedSource = composer.rememberedValue()
        val empty = Composer.Empty
        val source = (if (rememberedSource === empty) HashCombiner.j(composer) else rememberedSource) as MutableInteractionSource
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1344368686)
        val onClick = extra as ()->Unit
        // A changed onClick or an empty slot creates and stores a new ActionLambda. Otherwise the
        // stored wrapper is reused, keeping the action stable across recompositions.
        val changed = composer.changed(onClick)
        var rememberedAction = composer.rememberedValue()
        if (changed || rememberedAction === empty) {
          rememberedAction = ActionLambda(onClick, 3)
          composer.updateRememberedValue(rememberedAction)
        }
        val action = rememberedAction as ()->Unit
        composer.endReplaceGroup()
        val onClickLabel = payload as String?
        val result = m1.clickable(source, indication, onClickLabel = onClickLabel, onClick = action)
        // Closes the outer group opened before the ripple, after both inner groups have closed.
        composer.endReplaceGroup()
        result
      }
      else->{
        p1 as TextFieldScope
        val composer = p2 as Composer
        (p3 as Number).toInt()
        composer.startReplaceGroup(-1272940975)
        val c = payload as TextFieldColors
        val d = extra as InteractionSource
        // Calls labelColor as a composable with this composer and reads the current value of the
        // returned State. The error argument is always false.
        val labelColor = (@Composable { c.labelColor(enabled, false, d) } as (Composer, Int) -> State<Color>)(composer, 0).value
        composer.endReplaceGroup()
        labelColor
      }

    }
  }
}
