/*
 * Holds the range selector dialog's navigation arguments in one string-keyed map. Builder fills it
 * from constructor values, fromBundle fills it from a navigation bundle, and toBundle writes it
 * back out. The typed properties read and cast the map on each access, so a wrong or missing entry
 * fails at the read, not when the object is built. fromBundle requires widgetName, rangeValues and
 * numDecimalDigits but lets componentName and title be null.
 */
package ui.slider

import android.os.Bundle
import androidx.navigation.NavArgs
import com.salesforce.easdk.impl.ui.data.RangeSelectorValues

/**
 * The arguments of the range selector dialog: the widget and column it filters, the range to
 * show, the decimals to show its values with, and an optional title.
 */
class RangeSelectorDialogArgs private constructor() : NavArgs {
    /**
     * Empty after the no-argument constructor, which fromBundle uses before filling this private
     * map in place from the companion.
     */
    private val arguments = HashMap<String, Any?>()

    /**
     * Copies the Builder's entries, so this instance does not share the Builder's map.
     */
    private constructor(argumentsMap: HashMap<String, Any?>) : this() {
        arguments.putAll(argumentsMap)
    }

    val widgetName: String
        get() = arguments["widgetName"] as String

    val componentName: String?
        get() = arguments["componentName"] as String?

    val rangeValues: RangeSelectorValues
        get() = arguments["rangeValues"] as RangeSelectorValues

    /**
     * A missing entry is null here, and the cast to Int throws rather than giving zero.
     */
    val numDecimalDigits: Int
        get() = arguments["numDecimalDigits"] as Int

    val title: String?
        get() = arguments["title"] as String?

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("widgetName", widgetName)
        result.putString("componentName", componentName)
        result.putSerializable("rangeValues", rangeValues)
        result.putInt("numDecimalDigits", numDecimalDigits)
        result.putString("title", title)
        return result
    }

    class Builder(widgetName: String, componentName: String?, rangeValues: RangeSelectorValues, numDecimalDigits: Int, title: String?) {
        private val arguments = HashMap<String, Any?>()

        init {
            arguments["widgetName"] = widgetName
            arguments["componentName"] = componentName
            arguments["rangeValues"] = rangeValues
            arguments["numDecimalDigits"] = numDecimalDigits
            arguments["title"] = title
        }

        fun build(): RangeSelectorDialogArgs {
            return RangeSelectorDialogArgs(arguments)
        }
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): RangeSelectorDialogArgs {
            val result = RangeSelectorDialogArgs()
            // Set before getSerializable so that RangeSelectorValues is resolved with this app's
            // class loader.
            bundle.classLoader = RangeSelectorDialogArgs::class.java.classLoader
            val widgetName = bundle.getString("widgetName")
                ?: throw IllegalArgumentException("Required argument \"widgetName\" is missing or null.")
            val rangeValues = bundle.getSerializable("rangeValues") as RangeSelectorValues?
                ?: throw IllegalArgumentException("Required argument \"rangeValues\" is missing or null.")
            // Checked by key because getInt returns 0 for an absent key, which would otherwise
            // pass silently as zero decimals.
            if (!bundle.containsKey("numDecimalDigits")) {
                throw IllegalArgumentException("Required argument \"numDecimalDigits\" is missing and does not have an android:defaultValue")
            }
            result.arguments["widgetName"] = widgetName
            result.arguments["componentName"] = bundle.getString("componentName")
            result.arguments["rangeValues"] = rangeValues
            result.arguments["numDecimalDigits"] = bundle.getInt("numDecimalDigits")
            result.arguments["title"] = bundle.getString("title")
            return result
        }
    }
}
