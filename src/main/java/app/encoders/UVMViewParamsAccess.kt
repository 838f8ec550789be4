package app.encoders

import com.salesforce.uemservice.models.UVMView

/**
 * Reads a view's parameters by name; each call passes the view first and goes to the matching
 * UVMView extension in UVMViewParams.kt.
 */
object UVMViewParams {

    @JvmStatic
    fun getStringParam(view: UVMView, key: String, default: String): String =
        view.getStringParam(key, default)

    @JvmStatic
    fun getIntParam(defaultValue: Int, view: UVMView, key: String): Int =
        view.getIntParam(defaultValue, key)

    @JvmStatic
    fun getInt(defaultValue: Int, view: UVMView, key: String): Int =
        view.getIntParam(defaultValue, key)

    @JvmStatic
    fun getMapParam(view: UVMView, key: String, default: Map<String, Any?>): Map<String, Any> =
        view.getMapParam(key, default)
}
