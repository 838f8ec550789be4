package app.runtime

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class InitializedProperty() : ReadWriteProperty<Any?, Any> {

    var value: Any? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any {
        // Reading before the first assignment throws; once set, the value is never cleared.
        return value ?: throw IllegalStateException("SdkManager needs to be initialized before accessing property ${property.name}")
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any) {
        this.value = value
    }
}
