/*
 * Holds six untyped slots whose meaning depends on which constructor filled them and on kind, and
 * casts them on demand for three roles. As a dependency component, each accessor unwraps a
 * Provider held in one slot. As a view binding, getRoot returns the first slot as a toolbar or a
 * layout. As a request callback, onError and onSuccess first drop the request key from the
 * registry's two maps and resume the stored continuation with null. They then hand either a
 * NetworkError or a Response to the function held in the fourth or fifth slot.
 */
package androidx.camera.camera2.internal

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.viewbinding.ViewBinding

import app.links4.LinkFieldSupplier as JsonFieldLoader
import app.lds2.HttpNetworkAdapter as RequestRegistry
import app.rx.SalesforceApiProvider as RestApi
import app.database.DataStore as LocalStore

import com.fasterxml.jackson.databind.JsonNode
import com.salesforce.android.uicommon.toolbar.SimpleToolbar
import com.salesforce.msdkabstraction.interfaces.AsyncRequestCallback
import com.salesforce.msdkabstraction.interfaces.RestRequest
import com.salesforce.msdkabstraction.interfaces.RestResponse
import com.salesforce.msdkabstraction.interfaces.UserProvider
import com.salesforce.nimbus.plugins.lds.network.NetworkError
import com.salesforce.nimbus.plugins.lds.network.NetworkErrorType
import com.salesforce.nimbus.plugins.lds.network.Request
import com.salesforce.nimbus.plugins.lds.network.Response
import com.salesforce.nitro.dagger.RestComponent
import com.salesforce.nitro.interfaces.DatabasePasscode
import com.salesforce.nitro.interfaces.RestClient

import java.util.regex.Pattern

import kotlin.coroutines.Continuation


/**
 * Shared holder whose six slots are used differently depending on [kind].
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE", "DEPRECATION")
class c1_2 : RestComponent, ViewBinding, AsyncRequestCallback {
  @JvmField val kind: Int
  /**
   * In callback use this slot holds the registry, in component use the RestClient provider, and in
   * binding use the root view.
   */
  @JvmField var first: Any? = null
  @JvmField var second: Any? = null
  @JvmField var third: Any? = null
  @JvmField var fourth: Any? = null
  @JvmField var fifth: Any? = null
  @JvmField var sixth: Any? = null

  /**
   * Leaves all six slots null, so any accessor or callback on such an instance fails its cast
   * unless the slots are assigned first.
   */
  constructor() {
    kind = 1
  }

  constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, kind: Int) {
    this.kind = kind
    this.first = first
    this.second = second
    this.third = third
    this.fourth = fourth
    this.fifth = fifth
    this.sixth = sixth
  }

  /**
   * The first slot keeps the JSON node. The other five each get a lazy value built from
   * JsonFieldLoader with this holder and an index from 0 to 4, computed on first access and cached
   * after that.
   */
  constructor(json: JsonNode) {
    kind = 12
    first = json
    second = lazy(JsonFieldLoader(this, 0))
    third = lazy(JsonFieldLoader(this, 1))
    fourth = lazy(JsonFieldLoader(this, 2))
    fifth = lazy(JsonFieldLoader(this, 3))
    sixth = lazy(JsonFieldLoader(this, 4))
  }


  /**
   * Calls get on the slot's Provider at every call, so whether the same object comes back is up to
   * that Provider.
   */
  override fun app(): Context {
    return (second as dagger.internal.Provider<*>).get() as Context
  }

  override fun client(): RestClient {
    return (first as dagger.internal.Provider<*>).get() as RestClient
  }

  override fun getRoot(): View {
    // Any kind other than 2, including 1 and 12, is cast to a LinearLayout root.
    return when (kind) {
      2 -> first as SimpleToolbar
      else -> first as LinearLayout
    }
  }

  override fun onError(exception: Exception?) {
    val registry = first as RequestRegistry
    val pending = registry.activeCalls
    val key = this.second as String
    pending.remove(key)
    registry.activeJobs.remove(key)
    (third as Continuation<Any?>).resumeWith(Result.success(null))
    // Only a message exactly equal to "timeout" maps to TIMEOUT; a null exception or any other
    // message gives UNSPECIFIED.
    val type = if (exception?.message == "timeout") NetworkErrorType.TIMEOUT else NetworkErrorType.UNSPECIFIED
    val path = (sixth as Request).path
    // Keep only the last five characters of record ids in the reported path.
    val matcher = Pattern.compile("([a-zA-Z0-9]{15,18})").matcher(path)
    val buffer = StringBuffer()
    while (matcher.find()) {
      val id = matcher.group(1)
      matcher.appendReplacement(buffer, id?.takeLast(5) ?: "")
    }
    matcher.appendTail(buffer)
    val maskedPath = buffer.toString()
    val error = NetworkError(type, "$maskedPath could not be reached")
    (fourth as (NetworkError) -> Any?).invoke(error)
  }

  override fun onSuccess(request: RestRequest?, response: RestResponse?) {
    val registry = first as RequestRegistry
    val pending = registry.activeCalls
    val key = this.second as String
    pending.remove(key)
    registry.activeJobs.remove(key)
    (third as Continuation<Any?>).resumeWith(Result.success(null))
    // A null response has already resumed the continuation above, and it is reported through the
    // error function rather than the success function.
    if (response == null) {
      val error = NetworkError(NetworkErrorType.UNSPECIFIED, "Request Failed: null")
      (fourth as (NetworkError) -> Any?).invoke(error)
      return
    }
    val statusCode = response.getStatusCode()
    val allHeaders: Map<String, List<String>> = response.getAllHeaders()
    // A header with several values keeps only its last one, so two Set-Cookie values become the
    // second; an empty value list would make last throw.
    val headers = allHeaders.mapValues { it.value.last() }
    val body = response.asString()
    val result = Response(statusCode, headers, body)
    (fifth as (Response) -> Any?).invoke(result)
  }

  override fun pass(): DatabasePasscode {
    return (sixth as dagger.internal.Provider<*>).get() as DatabasePasscode
  }

  override fun rest(): RestApi {
    return (fifth as dagger.internal.Provider<*>).get() as RestApi
  }

  override fun store(): LocalStore {
    return (fourth as dagger.internal.Provider<*>).get() as LocalStore
  }

  override fun user(): UserProvider {
    return (third as dagger.internal.Provider<*>).get() as UserProvider
  }
}
