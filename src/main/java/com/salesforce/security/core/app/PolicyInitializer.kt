/*
 * Initializes the policy store, then sets policiesReady to true for waiting collectors.
 */
package com.salesforce.security.core.app

import policy.EncryptionKeyManager

class PolicyInitializer {

    suspend fun run() {
        EncryptionKeyManager.instance.initialize()
        SecurityAppObserver.policiesReady.emit(true)
    }
}
