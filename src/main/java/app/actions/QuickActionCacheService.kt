/*
 * Serves quick-action lists for an object by reading them from an expiring cache or fetching them
 * with a SOQL query on PlatformAction over the platform network. Cache keys are built from a
 * layout prefix, the object name and an optional record type. The public fetch methods run on a
 * shared IO coroutine scope and report through a completion callback, which can be called twice
 * when a cached result is sent before the network result. Raw response bytes are cached and
 * decoded by the same parseActions on every read. configure must run before the first cache
 * access.
 */
package app.actions

import app.cache.CacheExpiryPolicy
import app.lds.CacheMissException
import error.NetworkException
import app.http.HttpMethod
import app.http.NetworkRequest
import app.cache2.QuickActionResult
import quickaction.QuickActionCachePolicy as CachePolicy
import quickaction.LayoutType
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.network.Network
import com.salesforce.mobile.extension.sdk.api.service.Service
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import com.salesforce.quickactionservice.models.PlatformAction
import com.salesforce.quickactionservice.models.SObjectAction
import com.salesforce.quickactionservice.service.QuickActionService
import kotlinx.serialization.json.Json
import java.net.URLEncoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

open class QuickActionCacheService : QuickActionService, Service {
  companion object {
    val serviceIdentifier = ServiceIdentifier(QuickActionService::class.java.simpleName, 2)
    /**
     * SupervisorJob keeps one failed launch from cancelling the other requests that share this
     * scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * MasterLayout decodes one PlatformAction and pairs it with an empty list; All gives null
     * paired with the decoded list, so callers read one side of the pair per type.
     */
    private fun parseActions(data: String, layoutType: LayoutType): Pair<PlatformAction?, List<SObjectAction>?> {
      return when(layoutType) {
        LayoutType.MasterLayout -> {
          val json = Json(builderAction = JsonOptionsLenient)
          json.decodeFromString<PlatformAction>(data) to emptyList()
        }
        LayoutType.All -> {
          val json = Json(builderAction = JsonOptionsDefault)
          null to json.decodeFromString<List<SObjectAction>>(data)
        }
      }
    }
    /**
     * Suspends until the continuation handed to the response handler is resumed, which makes the
     * callback-based network call sequential inside coroutines.
     */
    suspend private fun performRequest(network: Network, request: NetworkRequest): ByteArray? = suspendCoroutine { continuation ->
      network.perform(request, ResponseHandler2(continuation as Continuation<Any>, 0))
    }
  }
  /**
   * Stays null until configure runs; every cache and network path checks it for null.
   */
  internal var platformAPI: PlatformAPI? = null

  final override fun configure(platformAPI: PlatformAPI) {
    this.platformAPI = platformAPI
  }

  /**
   * Gives true only when a cache exists and reports the key as not expired; a null cache yields
   * false.
   */
  fun hasCachedActions(objectApiName: String?, recordTypeId: String?): Boolean {
    return if (recordTypeId != null) {
      cache?.isExpiredKey("MasterActions_${objectApiName}_$recordTypeId") == false
    } else cache?.isExpiredKey("MasterActions_${objectApiName}") == false
  }

  /**
   * The lazy value is computed on first access, so reading it before configure fixes it at null
   * for the life of the instance.
   */
  val cache by lazy { platformAPI?.cache?.let { CacheExpiryPolicy(it, 1800000L) } }

  /**
   * A load that finds nothing returns a result carrying CacheMissException instead of throwing.
   */
  final override fun fetchCachedQuickActionsForType(objectApiName: String, quickActionRequestType: LayoutType): QuickActionResult {
    val cachedActions = when (quickActionRequestType) {
      LayoutType.MasterLayout -> cache?.load("MasterActions_${objectApiName}")
      LayoutType.All -> cache?.load("AllActions_${objectApiName}")
    } ?: return QuickActionResult(null, null, CacheMissException())

    val actions = parseActions(String(cachedActions, Charsets.UTF_8), quickActionRequestType)
    return QuickActionResult(actions.first, actions.second)
  }

  final override fun fetchQuickActions(objectApiName: String, quickActionRequestType: LayoutType, quickActionCachePolicy: CachePolicy, completion: (Result<QuickActionResult>) -> Unit) {
    // The escaped name is URL-encoded into the query path, so a name such as O'Brien becomes
    // O\'Brien inside the quotes before encoding.
    scope.launch {
      val keyPrefix = when (quickActionRequestType) {
        LayoutType.MasterLayout -> "MasterActions_"
        LayoutType.All -> "AllActions_"
      }
      // Quotes and backslashes are escaped so the name cannot break out of the SOQL literal
      val escapedName = objectApiName.replace("\\", "\\\\").replace("'", "\\'")
      val format = String.format("services/data/v55.0/query?q=%s", URLEncoder.encode(String.format("Select ActionListContext,ActionTargetType,ApiName,Category,ConfirmationMessage,ExternalId,GroupId,IconContentType,IconHeight,IconUrl,IconWidth,Id,InvocationStatus,InvokedByUserId,IsGroupDefault,Label,LastModifiedDate,PrimaryColor,SourceEntity,Subtype,Type from PlatformAction where SourceEntity = '%s' AND DeviceFormat = 'Phone'", escapedName), Charsets.UTF_8.name()))
      val request = NetworkRequest(HttpMethod.GET, format)
      fetchAndCacheActions(RequestData(request, quickActionRequestType, quickActionCachePolicy, keyPrefix, objectApiName), completion)
    }
  }

  /**
   * A cached master result is sent first when present, then the network result is sent, so
   * completion may run twice; with no network, only the cached result, if any, is delivered.
   */
  final override fun fetchQuickActionsForRecordType(objectApiName: String, recordId: String, recordType: String, quickActionCachePolicy: CachePolicy, completion: (Result<QuickActionResult>) -> Unit) {
    scope.launch {
      val result = loadMasterActions(objectApiName, recordType)
      if (result.error == null) {
        completion(Result.success(result))
      }
      val network = platformAPI?.network ?: return@launch
      val fetched = fetchRecordActions(network, objectApiName, recordId, recordType)
      val error = fetched.error
      if (error == null) {
        completion(Result.success(fetched))
      } else {
        completion(Result.failure(error))
      }
    }
  }

  /**
   * A null data argument skips the save; keys look like MasterActions_Account_012 with a record
   * type, or MasterActions_Account without one.
   */
  fun saveActions(keyPrefix: String?, objectApiName: String?, recordType: String?, data: ByteArray?) {
    if(recordType != null) {
      cache?.save(data ?: return, "$keyPrefix${objectApiName}_$recordType")
    } else {
      cache?.save(data ?: return, "$keyPrefix$objectApiName")
    }
  }

  /**
   * Reads the same keys that fetchRecordActions writes, and always parses as MasterLayout.
   */
  private fun loadMasterActions(objectApiName: String?, recordType: String?): QuickActionResult {
    val data = if (recordType != null)
      cache?.load("MasterActions_${objectApiName}_$recordType")
    else
      cache?.load("MasterActions_${objectApiName}")

    return if (data != null) {
      val parseActions = parseActions(String(data, Charsets.UTF_8), LayoutType.MasterLayout)
      QuickActionResult(parseActions.first, parseActions.second)
    } else {
      QuickActionResult(null, null, CacheMissException())
    }
  }

  /**
   * Any exception, whether from the request, a null body or parsing, becomes an error result
   * rather than being thrown.
   */
  private suspend fun fetchRecordActions(network: Network, objectApiName: String?, recordId: String?, recordType: String?): QuickActionResult {
    // Quotes and backslashes are escaped so the id cannot break out of the SOQL literal
    val escapedId = recordId?.replace("\\", "\\\\")?.replace("'", "\\'")
    val format = String.format("services/data/v55.0/query?q=%s", URLEncoder.encode(String.format("Select ActionListContext,ActionTargetType,ApiName,Category,ConfirmationMessage,ExternalId,GroupId,IconContentType,IconHeight,IconUrl,IconWidth,Id,InvocationStatus,InvokedByUserId,IsGroupDefault,Label,LastModifiedDate,PrimaryColor,SourceEntity,Subtype,Type from PlatformAction where ActionListContext = 'Record' AND SourceEntity = '%s' AND DeviceFormat = 'Phone'", escapedId), Charsets.UTF_8.name()))
    val request = NetworkRequest(HttpMethod.GET, format)
    return try {
      val data = performRequest(network, request)
      // A null body throws NullPointerException, which the catch below turns into an error
      // result.
      val actions = parseActions(String(data!!, Charsets.UTF_8), LayoutType.MasterLayout)
      // Saving happens only after a successful parse, so bytes that fail to parse are never
      // cached.
      saveActions("MasterActions_", objectApiName, recordType, data)
      QuickActionResult(actions.first, actions.second)
    } catch (e: Exception) {
      QuickActionResult(null, null, e)
    }
  }

  suspend private fun fetchAndCacheActions(requestData: RequestData, completion: (Result<QuickActionResult>) -> Unit) {
    // With no platform API or network, the method returns without calling completion.
    val platformAPI_ = platformAPI ?: return
    val network = platformAPI_.network ?: return
    val request = requestData.request
    when(requestData.quickActionCachePolicy) {
      CachePolicy.CacheAndNetwork -> {
        // Uses the same prefix mapping as keyPrefix, so the expiry check below tests the entry
        // that was just loaded.
        val result = fetchCachedQuickActionsForType(requestData.objectApiName, requestData.quickActionRequestType)
        val goodCache = if (result.error == null) {
          completion(Result.success(result))
          // Cached data was found under the type-specific key; while that entry has not expired
          // the method returns before any network refresh.
          if (cache?.isExpiredKey("${requestData.keyPrefix}${requestData.objectApiName}") == false) return
          true
        } else {
          false
        }
        try {
          val data = performRequest(network, request)
          if (data != null) {
            // The network result is delivered only after a cache miss; when stale cached data was
            // already sent, the fetch just refreshes the cache.
            if (result.error is CacheMissException) {
              val parseActions = parseActions(String(data, Charsets.UTF_8), requestData.quickActionRequestType)
              QuickActionResult(parseActions.first, parseActions.second)
              .also { completion(Result.success(it)) }
            }
            saveActions(requestData.keyPrefix, requestData.objectApiName, null, data)
          }
        } catch (e: NetworkException) {
          if (!goodCache) {
            completion(Result.failure(e))
          } else {
            platformAPI?.logger?.e("Failed to refresh cache", e)
          }
        }
      }
      CachePolicy.NetworkOnly -> {
        try {
          // A null response is reported to the completion as a failure.
          val data = performRequest(network, request) ?: return completion(Result.failure(IllegalStateException("Empty response body")))
          // The result is delivered before saving, so the cache write does not delay the caller.
          val parseActions = parseActions(String(data, Charsets.UTF_8), requestData.quickActionRequestType)
          QuickActionResult(parseActions.first, parseActions.second)
          .also { completion(Result.success(it)) }
          saveActions(requestData.keyPrefix, requestData.objectApiName, null, data)
        } catch (e: NetworkException) {
          completion(Result.failure(e))
        }
      }
    }
  }
}
