package app.encoders

import com.salesforce.uemservice.models.UVMView

/**
 * Reads a view's string properties by name with the view first, under the names its callers use;
 * each goes to [UVMView.getStringOrDefault] in UvmViewProps.kt.
 */
object UvmViewProps {

    @JvmStatic
    fun getString(view: UVMView, key: String, default: String): String = view.getStringOrDefault(key, default)

    @JvmStatic
    fun getStringProp(view: UVMView, key: String, default: String): String = view.getStringOrDefault(key, default)

    @JvmStatic
    fun getProp(view: UVMView, key: String, default: String): String = view.getStringOrDefault(key, default)

    @JvmStatic
    fun getProperty(view: UVMView, key: String, default: String): String = view.getStringOrDefault(key, default)

    @JvmStatic
    fun stringProperty(view: UVMView, key: String, default: String): String = view.getStringOrDefault(key, default)

    @JvmStatic
    fun textProperty(view: UVMView, key: String, default: String): String = view.getStringOrDefault(key, default)
}
