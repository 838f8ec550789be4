/*
 * Declares what an observability layer needs from its host: app and device identity strings,
 * context and base URL, suspending HTTP sending, the connection type and named observability
 * stores.
 */
package com.salesforce.devsupport

import android.content.Context
import com.salesforce.lmr.observability.interfaces.AppPayload
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.lmr.observability.interfaces.ObservabilityStore
import okhttp3.Request
import okhttp3.Response

interface InstrumentationProvider {
  val appExperience: String
  val appName: String
  /**
   * Only mutable member, so the payload can change after creation.
   */
  var appPayload: AppPayload?
  val appVersion: String
  val baseUrl: String
  val context: Context
  val deviceId: String
  val deviceModel: String
  val sdkVersion: String

  suspend fun sendRequest(request: Request, instrumentationContext: InstrumentationContext?): Response;

  fun connectionType(): String

  fun storeByName(name: String): ObservabilityStore
}
