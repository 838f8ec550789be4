package app.uem3

import kotlinx.serialization.json.JsonBuilder

object JsonSetupTwo : Function1<JsonBuilder, Unit> {
    override fun invoke(configure: JsonBuilder) {
        // Sets ignoreUnknownKeys on the builder before it is used.
        configure.ignoreUnknownKeys = true
    }
}
