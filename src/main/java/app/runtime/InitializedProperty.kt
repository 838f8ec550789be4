/*
 * Property delegate whose value must be assigned before it is read; a read while unset throws
 * IllegalStateException naming the property.
 */
package app.runtime

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class InitializedProperty<T : Any>() : ReadWriteProperty<Any?, T> {

    var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value ?: throw IllegalStateException("SdkManager needs to be initialized before accessing property ${property.name}")
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
