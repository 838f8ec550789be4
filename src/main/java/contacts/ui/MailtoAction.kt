/*
 * Click action that opens a mailto: URI built from the reference's element as it is at invoke
 * time, through ContactHelpers.
 */
package contacts.ui

import app.contacts2.ContactHelpers
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import kotlin.jvm.internal.Ref

class MailtoAction(
    private val elementRef: Ref.ObjectRef<*>,
    private val platformApi: PlatformAPI?
) : () -> Unit {

    override fun invoke() {
        val email = "mailto:" + elementRef.element
        ContactHelpers.openUri(platformApi, email)
    }
}
