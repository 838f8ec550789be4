/*
 * Every call returns MutableStateFactory.mutableStateOf(false), typed only as Any?.
 */
package app.ui.components2

import app.encoders.MutableStateFactory

object FalseProvider2 : Function0<Any?> {

    override fun invoke(): Any? {
        return MutableStateFactory.mutableStateOf(false)
    }

}
