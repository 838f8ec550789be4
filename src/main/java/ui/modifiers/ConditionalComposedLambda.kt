/*
 * Acts as the composable factory for a modifier that applies only when a condition holds. It
 * receives the receiver modifier, the composer and an int flag, opens a replace group, chains the
 * factory's result with then only when condition is true, and returns the receiver.
 */
package ui.modifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Both cases apply the modifier only when the condition holds; they differ in their group key.
class ConditionalComposedLambda(private val condition: Boolean, private val modifier: (Composer, Int) -> Modifier, private val __number: Int) : (Any?, Any?, Any?) -> Any? {
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    return when (__number) {
      0 -> {
        var receiver = p1 as Modifier
        val composer = p2 as Composer
        (p3 as Number).toInt()
        // endReplaceGroup follows on both paths, so the group stays balanced whether or not the
        // modifier was applied.
        composer.startReplaceGroup(1522718259)
        if (condition) {
          receiver = receiver.then(modifier.invoke(composer, 0))
        }
        composer.endReplaceGroup()
        receiver
      }
      else -> {
        var receiver = p1 as Modifier
        val composer = p2 as Composer
        (p3 as Number).toInt()
        composer.startReplaceGroup(-122261023)
        if (condition) {
          receiver = receiver.then(modifier.invoke(composer, 0))
        }
        composer.endReplaceGroup()
        receiver
      }
    }
  }
}
