/*
 * Host-supplied contract for suspending network requests and byte-array caching under string keys.
 */
package com.salesforce.android.lanmera.delegate

import lanmera2.LanmeRaRequest
import lanmera2.LanmeRaResponse

interface LanmeRaAppDelegate {
  suspend fun request(request: LanmeRaRequest): LanmeRaResponse

  fun saveToCache(key: String, data: ByteArray)

  fun loadFromCache(key: String): ByteArray?
}
