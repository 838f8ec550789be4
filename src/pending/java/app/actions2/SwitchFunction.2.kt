// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.actions2

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.navigation.NavController
import app.search6.Navigator2
import app.textinput.SearchState

class SwitchFunction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            6 -> {
                p1 as KeyboardActionScope
                val state = fourth as MutableState<SearchState>
                val q = state.value.query.text
                (first as (String) -> Unit).invoke(q)
                Navigator2.navigate(second as NavController, third as String, state.value.query.text)
                return Unit
            }
        }
    }
}
