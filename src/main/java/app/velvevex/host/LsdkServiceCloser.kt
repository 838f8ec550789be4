package app.velvevex.host

import com.salesforce.lsdkservice.LsdkServiceManager

/**
 * func(LsdkServiceManager, Throwable)(Unit)
 * - Closes LsdkService. It's a singleton object!
 */

public object LsdkServiceCloser : (LsdkServiceManager?, Throwable?) -> Any? {
    /**
     * The throwable is ignored; a null manager makes this a no-op, otherwise the manager is
     * destroyed.
     */
    override fun invoke(manager: LsdkServiceManager?, t: Throwable?) {
        manager?.destroy()
    }
}
