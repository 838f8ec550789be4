// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.ui.components

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.navigation.NavBackStackEntry
import lazygrid.GridIntervalContent
import lazylist.ListIntervalContent

@Suppress("UNCHECKED_CAST")
class StateLambda(
    @JvmField val state: MutableState<Any?>,
    @JvmField val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (index) {
            3 -> {
                return ListIntervalContent(state.value as Function1<Any?, Unit>)
            }
            4 -> {
                return GridIntervalContent(state.value as Function1<Any?, Unit>)
            }
            5 -> {
                // state must hold a factory; it is called on every invoke, not cached.
                return (state.value as () -> Any?).invoke() as LazyLayoutItemProvider
            }
            10 -> {
                // Keeps only the entries shown by the "composable" navigator
                return (state.value as List<*>).filter { (it as NavBackStackEntry).destination.navigatorName == "composable" }
            }
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import values.HeldValue

class StateLambda(
    @JvmField val state: MutableState<Any?>,
    @JvmField val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (index) {
            9 -> {
                return state.value as HeldValue
            }
        }
    }
}
