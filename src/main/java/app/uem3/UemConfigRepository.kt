/*
 * Holds the application context and platform API, and turns UEM app-type JSON from the platform
 * cache or from bundled raw resources into URMAppType values. Parsing logs any failure and returns
 * null. loadFromCache reports that null as ParseFailureException, and loadFromRaw returns it
 * unchanged.
 */
package app.uem3

import android.app.Application
import uem.error.MissingResourceException
import uem.error.ParseFailureException
import kotlinx.serialization.serializer
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.uemservice.models.URMAppType
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json

class UemConfigRepository(
    val context: Application,
    val platformApi: PlatformAPI?,
) {
    fun parseAppType(input: String): URMAppType? {
        return try {
            // A new Json instance is built on each call with ignoreUnknownKeys set, so extra
            // fields are skipped. The serializer is for the nullable type, so an input of
            // literally null decodes without error to null and reads as a failure.
            val json = Json(builderAction = JsonSetupOne)
            json.decodeFromString(json.serializersModule.serializer(typeOf<URMAppType?>()), input) as URMAppType?
        } catch (e: Exception) {
            platformApi?.logger?.e("Failed to decode UEM", e)
            null
        }
    }

    fun loadFromCache(appId: String, completion: (Result<URMAppType>) -> Unit) {
        val data = platformApi?.cache?.load(appId)
        // With no cached bytes the result is MissingResourceException, and with cached bytes that
        // won't parse it is ParseFailureException.
        if (data != null) {
            val parsed = parseAppType(data.toString(Charsets.UTF_8))
            if (parsed != null) {
                completion(Result.success(parsed))
            } else {
                completion(Result.failure(ParseFailureException()))
            }
        } else {
            completion(Result.failure(MissingResourceException()))
        }
    }

    fun loadFromRaw(appId: String, saveToCache: Boolean): URMAppType? {
        // The trimmed app id, without its .json, is looked up as a raw resource name in this package.
        val resId = context.resources.getIdentifier(
            appId.trim().removeSuffix(".json"),
            "raw",
            context.packageName,
        )
        // getIdentifier gives 0 when no raw resource has that name. For example, "config.json"
        // finds nothing if res/raw has no config file.
        if (resId == 0) return null
        // The resource is opened and read twice, once for the cache and once for parsing. The
        // cache key is the untrimmed appId, and the text is stored as UTF-8 bytes.
        if (saveToCache) {
            platformApi?.cache?.save(
                context.resources.openRawResource(resId).bufferedReader().use { it.readText() }.toByteArray(),
                appId,
            )
        }
        return parseAppType(context.resources.openRawResource(resId).bufferedReader().use { it.readText() })
    }
}
