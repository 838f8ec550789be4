// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.cache.source

import androidx.compose.ui.platform.u1_2
import snapshot.BriefcaseStatus
import snapshot.ColorTileView
import snapshot.IdEntry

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
            // The else: Compose runtime's nested read-only snapshot (the compiled form's names):
            // the new snapshot takes the next id from the global counter under the snapshot lock,
            // the invalid id set and the read observer.
            else -> {
                val colorTileView = p1 as ColorTileView
                val id: Int
                // Ids come from a shared counter under its lock, so concurrent calls never get the
                // same id.
                synchronized(BriefcaseStatus.lock) {
                    id = BriefcaseStatus.nextId++
                }
                return IdEntry(id, colorTileView, callback)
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
