// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.launch

import app.filter.ui.NavItem
import app.filter.ui.NavItemSelectionListener

class NavItemsFunction(val field: Int, val kind: Int, val value : Any?) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            1-> {
                // field is the index of the clicked item; an index outside the list throws.
                val clickedItem = (p1 as List<*>)[field] as NavItem
                (value as NavItemSelectionListener).onItemSelected(clickedItem)
                return Unit
            }
        }
    }
}
