package app.uem3

import dp.JsonBuilder

object JsonSetupFive : Function1<JsonBuilder, Unit> {
    override fun invoke(configure: JsonBuilder) {
        // Sets flag c on the builder before it is used.
        configure.c = true
    }
}
