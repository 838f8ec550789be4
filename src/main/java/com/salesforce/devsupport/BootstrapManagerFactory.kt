/*
 * Builds the bootstrap manager through one static factory call that passes the host app, session
 * and configuration straight to AppBootstrapManager, returned as the BootstrapManager interface.
 */
package com.salesforce.devsupport

import com.salesforce.lmr.bootstrap.AppBootstrapManager
import com.salesforce.lmr.bootstrap.LwrConfiguration
import com.salesforce.lmr.bootstrap.interfaces.BootstrapManager
import com.salesforce.lmr.observability.interfaces.InstrumentedSession

class BootstrapManagerFactory {
    companion object {
        fun createBootstrapManager(hostApp: HostApp, instrumentedSession: InstrumentedSession, bootstrapConfig: LwrConfiguration): BootstrapManager {
            return AppBootstrapManager(hostApp, instrumentedSession, bootstrapConfig)
        }
    }
}
