/*
 * Declares the contract for cached binary data: it exposes a binary store, serves a binary by URL,
 * downloads one with a time-to-live when needed, and removes expired, listed or all entries.
 */
package com.salesforce.lmr.binary.interfaces

import com.salesforce.lmr.download.ResourceResponse
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.nimbus.plugins.lds.binarystore.BinaryStore

interface BinaryManager {

	val binaryStore: BinaryStore

	fun removeBinaries(urls: List<String>): Boolean

	suspend fun getBinary(url: String, instrumentationContext: InstrumentationContext? = null): ResourceResponse?

	suspend fun downloadBinaryToCacheIfNeeded(
		url: String,
		ttlSeconds: Int,
		instrumentationContext: InstrumentationContext? = null
	)

	fun removeExpiredBinaries()

	fun clear()
}
