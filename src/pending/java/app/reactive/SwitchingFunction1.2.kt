// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.reactive

import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`

class SwitchingFunction1(
    @JvmField val branch: Int,
    @JvmField val boundFirst: Any?,
    @JvmField val boundSecond: Any?,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (branch) {
        1 -> `SequencesKt___SequencesKt$minus$1`.a(boundFirst as Ref.BooleanRef, boundSecond, p1)
    }
}
