/*
 * Holds toast action JSON templates for success and error, each with a %s message slot, plus a
 * helper that parses a page reference string and navigates to it.
 */
package ai.feedback

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import pagereference.PageReference

object ToastMessages {

    val successToastJson: String = """
        {
            "type": "native__displayToast",
            "variant": "success",
            "message": "%s"
        }
        """.trimIndent()

    val errorToastJson: String = """
        {
            "type": "native__displayToast",
            "variant": "error",
            "message": "%s"
        }
        """.trimIndent()

    /**
     * Does nothing if parsing yields null or the platform has no navigation.
     */
    fun openPage(api: PlatformAPI, pageReference: String) {
        PageReference.parse(
            pageReference
        )?.let {
            api.navigation?.goto(it)
        }
    }
}
