package com.salesforce.security.core.model

import com.salesforce.security.core.app.SecurityAppObserver
import policy.EncryptionKeyManager

/**
 * Reads the stored scan times of the current policy session for the policies.
 */
internal object ScanTimeHelper {

    /**
     * Never throws: a missing row gives the store's placeholder (type Unknown, time 0), and any
     * failure to read the store gives the same placeholder.
     */
    fun retrieveScanTime(type: ScanTimeName): ScanTime {
        return try {
            EncryptionKeyManager.findTime(SecurityAppObserver.getPolicyManager(), type)
        } catch (e: Throwable) {
            ScanTime(0, "", ScanTimeName.Unknown.name, 0)
        }
    }
}
