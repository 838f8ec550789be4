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
