package app.oblatec

import com.salesforce.lsdkservice.LsdkServiceManager
import kotlin.jvm.functions.Function2

object LsdkServiceErrorHandler : Function2<LsdkServiceManager?, Throwable?, Unit> {
    override fun invoke(lsdkServiceManager: LsdkServiceManager?, e: Throwable?) {
        // The error itself is ignored; a null manager makes this a no-op.
        lsdkServiceManager?.destroy()
    }
}
