package com.salesforce.lsdkservice

import com.salesforce.lmr.observability.interfaces.ObservabilityStore
import com.salesforce.lmr.storage.interfaces.KeyValueStore

/**
 * A key-value store, which includes the properties of an observability store
 */
interface ObservabilityKeyValueStoreStore : KeyValueStore, ObservabilityStore
