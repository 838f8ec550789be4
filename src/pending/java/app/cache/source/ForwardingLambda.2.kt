// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.cache.source

import androidx.compose.ui.platform.u1_2

class ForwardingLambda(
    private val callback: ((Any?) -> Any?)?,
    private val kind: Int,
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            4 -> {
                val itemViewWrapper = p1 as u1_2
                itemViewWrapper.a = "offset"
                itemViewWrapper.c.a(callback, "offset")
                return Unit
            }
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import effects.EffectHandle
import effects.EffectScope
import radiobutton.RadioButtonOption
class ForwardingLambda(
    private val callback: ((Any?) -> Any?)?,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            3 -> {
                // The callback is handed over without being invoked here.
                return EffectHandle(p1 as EffectScope, callback)
            }
            7 -> {
                val radioButtonOption = p1 as RadioButtonOption
                val id = radioButtonOption.id
                // Only the option's id is passed on, not the option itself.
                callback!!.invoke(id)
                return Unit
            }
        }
    }
}
