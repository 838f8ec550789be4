/*
 * Supplies a new state holder set to false each time it is invoked.
 */
package app.ui.components2

import app.encoders.MutableStateFactory

object FalseStateProvider : Function0<Any> {
    override fun invoke(): Any {
        return MutableStateFactory.createState(false)
    }
}
