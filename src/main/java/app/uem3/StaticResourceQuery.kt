/*
 * Looks up a StaticResource by name with a SOQL query, then downloads its body, caches it under
 * the resource name and parses it into a URMAppType for the callback. The two requests run in
 * sequence, the second started inside the first's completion. Being offline, having no network
 * object, a failed request, a missing body or query JSON that won't parse all fall back to the
 * cached copy. A query with no matching record falls back to the bundled raw resource instead.
 */
package app.uem3

import android.net.ConnectivityManager
import uem.error.MissingResourceException
import uem.error.ParseFailureException
import app.http.HttpMethod
import app.http.NetworkRequest
import com.salesforce.uemservice.models.URMAppType
import java.net.URLEncoder
import org.json.JSONException
import org.json.JSONObject

suspend fun staticResourceQuery(
    resource: String,
    config: UemConfigRepository,
    callback: (Result<URMAppType>) -> Unit,
) {
    // Escape backslashes and quotes so the name stays inside the SOQL string literal.
    val escapedName = resource.trim().replace("\\", "\\\\").replace("'", "\\'")
    // Example: " app's.json " is trimmed and escaped to app\'s.json inside the quotes.
    val soql = "SELECT Id FROM StaticResource WHERE Name = '$escapedName'"
    // The whole query is form-encoded to fit in the q parameter, so spaces become +.
    val encoded = URLEncoder.encode(soql, Charsets.UTF_8.name())
    val queryPath = "services/data/v53.0/query?q=$encoded"

    val connectivityManager = config.context.getSystemService(ConnectivityManager::class.java)
    // A missing ConnectivityManager or no active network counts as offline.
    val connected = connectivityManager?.activeNetworkInfo?.isConnected == true

    if (!connected) {
        config.loadFromCache(appId = resource, completion = callback)
        return
    }

    val network = config.platformApi?.network
    if (network == null) {
        config.loadFromCache(appId = resource, completion = callback)
        return
    }
    network.perform(
        NetworkRequest(HttpMethod.GET, queryPath),
    ) { resp, err ->
        if (err != null || resp?.statusCode != 200) {
            config.loadFromCache(appId = resource, completion = callback)
        } else {
            val body = resp.body ?: run {
                config.loadFromCache(appId = resource, completion = callback)
                return@perform
            }

            val jsonStr = body.toString(Charsets.UTF_8)
            val json = try {
                JSONObject(jsonStr)
            } catch (e: JSONException) {
                config.loadFromCache(appId = resource, completion = callback)
                return@perform
            }
            val records = json.optJSONArray("records")
            // Only the first record's Id is used. A missing records array, an empty array or an
            // absent Id gives null or blank.
            val id = records?.optJSONObject(0)?.optString("Id")
            if (id.isNullOrBlank()) {
                // A null from loadFromRaw is reported as MissingResourceException, whether the raw
                // resource is absent or fails to parse.
                val raw = config.loadFromRaw(appId = resource, saveToCache = true)
                if (raw != null) {
                    callback(Result.success(raw))
                } else {
                    callback(Result.failure(MissingResourceException()))
                }
            } else {
                val getPath = "services/data/v53.0/sobjects/StaticResource/$id/body"
                config.platformApi!!.network?.perform(
                    NetworkRequest(HttpMethod.GET, getPath),
                ) { resp, err ->
                    if (err != null || resp?.statusCode != 200) {
                        config.loadFromCache(appId = resource, completion = callback)
                    } else {
                        val bodyResp = resp?.body
                        if (bodyResp == null) {
                            config.loadFromCache(appId = resource, completion = callback)
                        } else {
                            // The body is cached before it is parsed, so a body that won't parse
                            // is still saved under the resource name.
                            config.platformApi!!.cache?.save(bodyResp, resource)

                            // Unlike the failures above, a parse failure here reports
                            // ParseFailureException instead of falling back to the cache.
                            val parsed = config.parseAppType(bodyResp.toString(Charsets.UTF_8))
                            if (parsed != null) {
                                callback(Result.success(parsed))
                            } else {
                                callback(Result.failure(ParseFailureException()))
                            }
                        }
                    }
                }
            }
        }
    }
}
