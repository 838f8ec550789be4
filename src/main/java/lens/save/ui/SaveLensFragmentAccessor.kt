/*
 * Works as a no-argument function whose result depends on its action. The throw makes missing
 * arguments fail at the call rather than pass on a null.
 */
package lens.save.ui

import com.salesforce.easdk.impl.ui.lens.save.view.SaveLensFragment
import kotlin.jvm.internal.Lambda

/** Supplies the fragment's arguments (action 0) or the fragment itself. */
class SaveLensFragmentAccessor(val fragment: SaveLensFragment, val action: Int) :
  Lambda<Any>(0), () -> Any {
  override fun invoke(): Any =
    when (action) {
      0 -> fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
      else -> fragment
    }
}
