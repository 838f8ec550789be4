/*
 * Error callback: destroys the given lsdk service manager, if present; the throwable is ignored.
 */
package app.oblatec

import com.salesforce.lsdkservice.LsdkServiceManager

object LsdkServiceErrorHandler : Function2<LsdkServiceManager?, Throwable?, Unit> {
    override fun invoke(lsdkServiceManager: LsdkServiceManager?, e: Throwable?) {
        lsdkServiceManager?.destroy()
    }
}
