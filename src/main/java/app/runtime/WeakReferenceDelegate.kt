package app.runtime

import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A delegate to hold an object reference using a weak reference
 */
class WeakReferenceDelegate<T>(value: T? = null) : ReadWriteProperty<Any?, T?> {

    /**
     * The held object may be collected at any time, so getValue can return null even after a
     * non-null set.
     */
    private var ref: WeakReference<T?> = WeakReference<T?>(value)

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = ref.get()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // Replaces the reference rather than mutating it.
        ref = WeakReference(value)
    }
}
