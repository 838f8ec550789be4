/*
 * Json builder action that switches on lenient parsing.
 */
package app.peltanix

import kotlinx.serialization.json.JsonBuilder

object LenientJsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.isLenient = true
    }
}
