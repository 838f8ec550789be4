/*
 * Supplies a reusable Json builder action that makes decoding skip JSON keys with no matching
 * property instead of failing.
 */
package ixnolio.typemapping

import kotlinx.serialization.json.JsonBuilder

// Configures the Json builder
public class SharedJsonConfig : Function1<JsonBuilder, Unit> {

    /**
     * Sets ignoreUnknownKeys, matching PlannerJsonConfig.
     */
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }

    public companion object {
        public val instance: SharedJsonConfig = SharedJsonConfig()
    }
}
