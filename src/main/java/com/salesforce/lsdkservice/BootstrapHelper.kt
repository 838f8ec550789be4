package com.salesforce.lsdkservice

import app.selbedex.KeyValueStoreInfo
import app.selbedex.SdkKeyValueStore
import com.salesforce.lmr.observability.interfaces.ObservabilityStore
import com.salesforce.lmr.storage.interfaces.KeyValueStore

object BootstrapHelper  {
    /**
     * Fires when a module by this name must be reloaded.
     */
    interface ModuleInvalidationListener {
        fun onInvalidateModule(name: String)
    }

    /**
     * The SDK's key-value store seen as an observability store: each observability call goes to
     * the same store through SdkKeyValueStore.
     */
    fun asObservabilityStore(storeInfo: KeyValueStoreInfo): ObservabilityStore =
        object : ObservabilityKeyValueStoreStore, KeyValueStore by SdkKeyValueStore(storeInfo) {}
}
