package ui.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsModifier

object TestTagFinder:(String?, Modifier.Element)->String? {
  override fun invoke(result: String?, element: Modifier.Element): String? {
    // A semantics element with a TestTag entry replaces the running result, with null if its tag
    // is not a String; one without such an entry leaves the result as it is.
    if(element is SemanticsModifier) {
      val value = element.semanticsConfiguration.firstOrNull {
        it.key.name=="TestTag"
      }?.value ?: return result
      if (value is String)
        return value
      else
        return null
    }
    return result
  }
}
