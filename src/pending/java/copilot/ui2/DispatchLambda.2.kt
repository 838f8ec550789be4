// Kinds of another version that nothing in this tree builds; kept out of the build.
package copilot.ui2

import app.renbevex.list.ProvideZoneId
import java.time.ZoneId

class DispatchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Lambda<Unit?>(2), Function2<Any?, Any?, Unit?> {
    /**
     * The changed argument is ignored; this builds kind 6.
     */
    constructor(zoneId: ZoneId, content: @Composable () -> Unit, changed: Int) : this(6, zoneId, content)


    override fun invoke(
        param1: Any?,
        param2: Any?,
    ): Unit? {
        // Each branch casts first, second and the call arguments to fixed types, so a wrong kind
        // for the captured values fails with a cast error.
        when (kind) {
            6 -> {
                (@Composable { ProvideZoneId(
                    zoneId = first as ZoneId,
                    content = second as @Composable (() -> Unit)
                ) } as (Composer, Int) -> Unit)(param1 as Composer, 0)
            }
        }
    }
}
