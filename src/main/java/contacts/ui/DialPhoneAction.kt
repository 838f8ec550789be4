/*
 * Click action that dials a contact: it reads the shared reference when invoked, not when built,
 * and opens a tel: URI through ContactHelpers.
 */
package contacts.ui

import app.contacts2.ContactHelpers
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import kotlin.jvm.internal.Ref

class DialPhoneAction(
    private val elementRef: Ref.ObjectRef<*>,
    private val platformApi: PlatformAPI?
) : () -> Unit {

    override fun invoke() {
        val uri = "tel:" + elementRef.element
        ContactHelpers.openUri(platformApi, uri)
    }
}
