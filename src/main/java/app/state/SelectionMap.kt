package app.state

import androidx.compose.runtime.mutableStateMapOf

/**
 * The records of a list that the user has picked, by record id. It is snapshot state, so a row
 * that reads a pick recomposes when it changes.
 */
class SelectionMap {
    private val picked = mutableStateMapOf<String, Boolean>()

    fun isSelected(id: String): Boolean = picked[id] == true

    fun toggle(id: String) {
        picked[id] = !isSelected(id)
    }

    /** The picked items of [items], in list order. */
    fun <T> selectedOf(items: List<T>, id: (T) -> String): List<T> = items.filter { isSelected(id(it)) }
}
