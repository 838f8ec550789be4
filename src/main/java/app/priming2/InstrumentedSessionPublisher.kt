/*
 * Callback that ignores the error and publishes the web view host's session when every link in
 * that chain is non-null.
 */
package app.priming2

import com.salesforce.lsdkservice.LsdkServiceManager

internal object InstrumentedSessionPublisher : (LsdkServiceManager?, Throwable?) -> Unit {
    override fun invoke(service: LsdkServiceManager?, error: Throwable?) {
        service?.webViewHost?.session?.publish()
    }

}
