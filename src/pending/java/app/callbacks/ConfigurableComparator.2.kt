// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.callbacks

import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup

/**
 * Behaviour is chosen by kind; anchor supplies the context each kind casts it to.
 */
class ConfigurableComparator(private val anchor: Any?, private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        // ...
        4 -> {
            val button1 = a as MaterialButton
            val button2 = b as MaterialButton
            // Ties fall back to pressed state, then to position in the toggle group, so the order
            // is total.
            val result = button1.isChecked.compareTo(button2.isChecked)
            if (result == 0) {
                val result = button1.isPressed.compareTo(button2.isPressed)
                if (result == 0) {
                    val group = anchor as MaterialButtonToggleGroup
                    group.indexOfChild(button1).compareTo(group.indexOfChild(button2))
                } else {
                    result
                }
            } else {
                result
            }
        }
        // ...
    }
}
