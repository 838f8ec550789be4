// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.drafts2

import app.data.PagedResult

class NavMenuCallbacks(val id: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return when (id) {
            15 -> (o as PagedResult).items.toList()
        }
    }
}
