package app.encoders

import app.feedback.ToastFlavor
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import navigation.PageReference
import org.json.JSONObject

/**
 * Shows a toast through the platform's navigation: the host turns a native__displayToast page
 * reference into its toast (its variant, message, stickiness and the page its tap opens).
 */
object MessageToasts {

    fun showMessage(api: PlatformAPI, type: ToastFlavor, message: String, sticky: Boolean, action: ToastAction?) {
        val pageReference = JSONObject()
            .put("type", "native__displayToast")
            .put("variant", type.name.lowercase())
            .put("message", message)
            .put("sticky", sticky)
        action?.target?.let { pageReference.put("target", JSONObject().put("type", it).toString()) }
        api.navigation?.goto(PageReference(pageReference.toString()))
    }

    /** A toast that goes away by itself and opens nothing; [mask] is the compiled defaults mask. */
    @Suppress("UNUSED_PARAMETER")
    fun showSimpleMessage(api: PlatformAPI, type: ToastFlavor, message: String, mask: Int) =
        showMessage(api, type, message, false, null)
}
