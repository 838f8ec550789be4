package ixnolio.typemapping

import kotlinx.serialization.json.JsonBuilder

// Configures the Json builder
public class PlannerJsonConfig : Function1<JsonBuilder, Unit> {
    /**
     * Sets ignoreUnknownKeys on the builder; every config class here sets the same one.
     */
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }

    public companion object {
        public val instance: PlannerJsonConfig = PlannerJsonConfig()
    }
}
