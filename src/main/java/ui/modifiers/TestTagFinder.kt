package ui.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsModifier

object TestTagFinder:(String?, Modifier.Element)->String? {
  override fun invoke(result: String?, element: Modifier.Element): String? {
    // Any semantics element replaces the running result, with null if its tag is not a String;
    // first throws if it has no entry with key name TestTag.
    if(element is SemanticsModifier) {
      val value = element.semanticsConfiguration.first {
        it.key.name=="TestTag"
      }.value
      if (value is String)
        return value
      else
        return null
    }
    return result
  }
}
