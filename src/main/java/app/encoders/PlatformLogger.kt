/*
 * Shows a toast by building a toast page reference whose JSON payload carries the status variant
 * and the escaped message, then navigating to it. Nothing happens when the reference cannot be
 * created or navigation is null.
 */
package app.encoders

import app.peltanix.StatusType
import app.pagereference.PageReference2
import app.pagereference.PageReferenceFactory
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

fun PlatformAPI.showToast(variant: StatusType, message: String) {
    // Escape the message so it stays a single JSON string value
    val escapedMessage = message.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n")
    val pageRef = PageReferenceFactory.create(
        pageType = PageReference2.TOAST,
        data = """
                {
                    "type": "native__displayToast",
                    "variant": "${variant.value}",
                    "message": "$escapedMessage"
                }
                """
    )

    pageRef?.let {
        navigation?.goto(it)
    }
}
