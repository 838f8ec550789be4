package app.ui.components2

import app.encoders.MutableStateFactory

/**
 * Lambda object that provides a state holder initialised to false.
 */
object FalseProviderLambda : Function0<Any> {
    override fun invoke(): Any {
        // Each call creates a new holder, so callers should remember the result to keep a single
        // state.
        return MutableStateFactory.create(false)
    }
}
