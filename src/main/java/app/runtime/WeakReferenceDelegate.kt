package app.runtime

import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A delegate to hold an object reference using a weak reference
 */
class WeakReferenceDelegate(value: Any? = null) : ReadWriteProperty<Any?, Any?> {

    /**
     * The held object may be collected at any time, so getValue can return null even after a
     * non-null set.
     */
    private var ref: WeakReference<Any?> = WeakReference<Any?>(value)

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = ref.get()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Replaces the reference rather than mutating it.
        ref = WeakReference(value)
    }
}
