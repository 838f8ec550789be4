package com.salesforce.lmr.storage

import com.google.gson.InstanceCreator
import com.google.gson.reflect.TypeToken
import com.salesforce.devsupport.AppLogger
import com.salesforce.devsupport.CacheCategory
import com.salesforce.devsupport.ModuleType2
import com.salesforce.lmr.storage.interfaces.KeyValueStore
import java.lang.reflect.Type
import java.util.EnumMap
import json.JsonContext
import json.JsonMapperBuilder
import okhttp3.Request
import okhttp3.Response

data class PinningCookiesMap(val store: KeyValueStore, val key: String) {
  /**
   * Gson cannot construct an EnumMap without knowing its key class, so this supplies an empty map
   * keyed by StreamType.
   */
  class EnumMapCreator: InstanceCreator<EnumMap<StreamType, String>> {
    override fun createInstance(type: Type?): EnumMap<StreamType, String> {
      return EnumMap(StreamType::class.java)
    }
  }

  val map: EnumMap<StreamType, String>

  init {
    val existingValue = store.getValue(key)

    map = if (existingValue == null) {
      EnumMap(StreamType::class.java)
    } else {
      gson.fromJson(existingValue, mapType)
    }
  }

  @Synchronized
  private fun updateStore() {
    store.saveValue(key, gson.toJson(map, mapType))
  }

  fun addCookiesToRequest(requestBuilder: Request.Builder) {
    // One Cookie header is added per stored stream type, in enum order.
    map.values.forEach { requestBuilder.addHeader(COOKIE, it) }
  }

  @Synchronized
  fun clear() {
    map.clear()
    store.deleteValue(key)
  }

  fun extractCookiesFromResponse(response: Response) {
    // A Set-Cookie header is kept only when it starts with a stream type's actualName; a header
    // matching several names is saved under each of them.
    response.headers(SET_COOKIE).forEach { cookieValue ->
      StreamType.values().forEach { cookieName ->
        if (cookieValue.startsWith(cookieName.actualName)) {
          saveCookie(cookieName, cookieValue)
        }
      }
    }
  }

  @Synchronized
  fun getCookie(cookieName: StreamType): String? {
    return map[cookieName]
  }

  val size: Int
    get() {
      return map.size
    }

  /**
   * Update the store with the value of a single cookie.
   */
  @Synchronized
  fun saveCookie(cookieName: StreamType, cookie: String) {
    // Skipping unchanged values avoids rewriting the store on every response that repeats the same
    // cookie.
    if (map[cookieName] != cookie) {
      val storeName = store.storeName
      AppLogger.debug("Saving cookie $cookieName to $storeName", ModuleType2.unspecified, CacheCategory.cache)
      map[cookieName] = cookie
      updateStore()
    }
  }

  companion object {
    val gson: JsonContext
    const val SET_COOKIE = "Set-Cookie"
    const val COOKIE = "Cookie"

    val mapType: Type = object: TypeToken<EnumMap<StreamType, String>>() {}.type

    /**
     * The creator must be registered before create(), or deserializing mapType has no way to build
     * the EnumMap.
     */
    init {
      val builder = JsonMapperBuilder()
      builder.registerTypeAdapter(EnumMapCreator(), mapType)
      gson = builder.create()
    }
  }
}
