package app.expiry

import com.salesforce.mobile.extension.sdk.api.cache.Cache
import com.salesforce.pluginsdkhelper.cache.Expirable

typealias JByteArray = ByteArray

/*
Design notes:

This class implements two interfaces, Cache and Expirable.
Cache is a layer of storage
and Expirable is a policing layer that determines
if data is allowed to be read back. This class unifies
the two together by using the Cache object as storage
and providing an implementation of Expirable that governs access.
The save time of the data for a key in the cache
is stored under a separate timestamp key. These two are accessed together.
*/
/**
 *
 * Implementation of implementing two different inteface.
 * Cache is interface for objects that are caches and Expirable is
 * interface for objects that can be inspected if they are accessable yet
 */
class CacheExpiryPolicy(val cache: Cache, val ttlMillis: Long) : Cache, Expirable<Any?, JByteArray> {

  companion object {
    @JvmStatic
    fun timestampKey(key: String): String = "$key.TimeStamp"
  }

  /**
   * Test if the object with given key has expired.
   *
   * @param key the key of the object to test
   * @return {@code true} if the object is expired; {@code false} otherwise
   */
  fun isExpiredKey(key: String): Boolean {
    // A missing or non-numeric timestamp counts as expired, so data without a timestamp is never
    // returned by loadNonExpired.
    val tsBytes = cache.load(timestampKey(key)) ?: return true
    val valueAt = tsBytes.toString(charset =  Charsets.UTF_8).let {
        try {
          it.toLong()
        } catch (nmf: NumberFormatException) {
          null
        }
      } ?: return true
    val currentTimeStamp = System.currentTimeMillis()
    val timeThenPlusTTL = valueAt + ttlMillis
    // Expiry is strict: saved at 1000 with ttlMillis 500, the data is live at 1500 and expired at
    // 1501.
    return timeThenPlusTTL < currentTimeStamp
  }

  override fun isExpired(key: Any?): Boolean {
    // A key that is not a String throws ClassCastException here and in the other Any? overrides.
    return this.isExpiredKey(key as String)
  }

  override fun purgeExpired(key: Any?): Boolean {
    return (key as String).let{
      if (this.isExpiredKey(it)) {
        this.remove(it)
      } else {
        false
      }
    }
  }

  override fun loadNonExpired(key: Any?): JByteArray? {
    return (key as String).let {
      if (this.isExpiredKey(it)) {
        null
      } else {
        this.cache.load(it)
      }
      
    }
    
  }

  override fun load(key: String): JByteArray? {
    // Reads straight from storage with no expiry check.
    return cache.load(key)
  }

  override fun save(data: JByteArray, key: String): Boolean {
    // The timestamp is written only if the data save returned true, because && short-circuits.
    return cache.save(data, key) && cache.save("${System.currentTimeMillis()}".toByteArray(), timestampKey(key))
  }

  override fun remove(key: String): Boolean {
    // The timestamp key is removed only if removing the data key returned true.
    return cache.remove(key) && cache.remove(timestampKey(key))
  }

  override fun clear() {
    cache.clear()
  }

}
