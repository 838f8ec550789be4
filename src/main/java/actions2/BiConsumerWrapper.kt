/*
 * Adapts a two-argument LabelMap to BiConsumer, forwarding both arguments unchanged.
 */
package actions2

import app.settings.LabelMap
import java.util.function.BiConsumer

class BiConsumerWrapper(val function: LabelMap) : BiConsumer<Any?, Any?> {
    override fun accept(t: Any?, u: Any?) {
        function.invoke(t, u)
    }
}
