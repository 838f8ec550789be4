/*
 * Fetches gate data over HTTP through the ActionCallable, decodes the JSON body into a map and
 * hands the result to a LambdaSwitch2 callback. fetchGates picks a community or org-wide path,
 * adds optional version query parameters, and, when a community-scoped response flags transient
 * errors, calls itself once without the community. Otherwise filterGates reduces the payload to
 * gates without errors, and that result goes to the FeatureFlagManager under "Gater". The
 * completion callback receives the unfiltered payload. The only shared state is the three
 * constructor values.
 */
package app.gates

import app.errors.AnrException
import app.http.HttpMethod
import app.http.NetworkRequest2
import app.ui.callbacks.LambdaSwitch2
import featureflags.sdk.FeatureFlagManager
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import app.colorspace.ActionCallable

class GatesClient(
    private val network: ActionCallable,
    private val mobileVersionClient: String?,
    private val mobileVersionOS: String?
) {
    @OptIn(ExperimentalSerializationApi::class)
    fun fetchGates(
        dataSourcesManager: FeatureFlagManager?,
        communityId: String?,
        isCommunityScoped: Boolean,
        completion: LambdaSwitch2
    ) {
        // The path depends only on communityId, not on isCommunityScoped; for example, communityId
        // "abc" gives ".../connect/communities/abc/gates".
        val gatesURL = if (communityId != null) {
            "/services/data/v62.0/connect/communities/$communityId/gates"
        } else {
            "/services/data/v62.0/connect/gates"
        }
        // A version parameter is sent only when it is non-null, so with both null the request has
        // no query parameters.
        val map = mutableMapOf<String, String>()
        mobileVersionClient?.let { map["mobileVersionClient"] = it }
        mobileVersionOS?.let { map["mobileVersionOS"] = it }
        // In every branch of this callback, completion is called once, unless the branch hands the
        // work to the recursive fetchGates.
        network.perform(
            NetworkRequest2(
                method = HttpMethod.GET,
                path = gatesURL,
                queryParams = map
            ),
            { response, error ->
                if (error != null) {
                    // On a transport error the body is ignored and the payload is null.
                    completion.invoke(null, error)
                } else {
                    val gatesJSONData = response?.body
                    // A missing body, or a body of JSON null, gives null here, and then completion
                    // receives a null payload.
                    val gatesUnknownObject =
                        if (gatesJSONData != null) Json.decodeFromStream(
                            MapSerializer(String.serializer(), JsonElement.serializer()).nullable,
                            gatesJSONData.inputStream()
                        ) else null
                    if (gatesUnknownObject != null) {
                        // A missing key takes the normal path; a present value must be a JSON
                        // primitive reading "true" or "false", or the boolean read throws.
                        val hasTransientError = gatesUnknownObject["hasTransientErrors"]
                        // The retry flips isCommunityScoped to false and drops communityId,
                        // so the org-wide URL is used; a second transient response ends with the
                        // unfiltered payload and an AnrException.
                        if (hasTransientError != null && hasTransientError.jsonPrimitive.boolean) {
                            // Retry once without the community scope
                            if (isCommunityScoped) {
                                this.fetchGates(
                                    dataSourcesManager,
                                    null,
                                    false,
                                    completion
                                )
                            } else {
                                // If the call was already unscoped, the caller gets the payload
                                // together with an AnrException built with code 10.
                                completion.invoke(
                                    gatesUnknownObject,
                                    AnrException("TransientError", 10)
                                )
                            }
                        } else {
                            val newGatesObject = filterGates(gatesUnknownObject)
                            // Any non-empty decoded map yields a map holding a "gates" key, so
                            // this holds even when no gate passed the filter; the data source then
                            // receives an empty gates object.
                            if (newGatesObject.isNotEmpty()) {
                                dataSourcesManager?.updateDataSource(
                                    "Gater",
                                    newGatesObject
                                )
                            }
                            // The error is null here, so only the payload is reported.
                            completion.invoke(gatesUnknownObject, error)
                        }
                    } else {
                        // A null body, or a body of JSON null, ends with both arguments null.
                        completion.invoke(null, error)
                    }
                }
            })
    }

    /**
     * The filter lives in the companion, so it needs no client instance.
     */
    companion object {
        // Keeps only the "gates" entry, without the gates that report errors
        fun filterGates(response: Map<String, JsonElement>): Map<String, JsonElement> {
            // An empty map comes back with no "gates" key, so fetchGates skips the data source
            // update.
            if (response.isEmpty()) {
                return response
            }
            val newGatesObject = mutableMapOf<String, JsonElement>()
            // For example, {"gates":{"a":{"hasErrors":false},"b":{"hasErrors":true},"c":{}},"x":1}
            // becomes {"gates":{"a":{"hasErrors":false}}}. Gate c is dropped because it has no
            // hasErrors flag.
            newGatesObject["gates"] = JsonObject(buildMap {
                // A missing "gates" entry gives an empty object. A "gates" value that is not an
                // object makes jsonObject throw IllegalArgumentException, as does a gate value
                // that is not an object.
                response["gates"]?.jsonObject?.let {
                    it.keys.forEach { key ->
                        val value = it[key]?.jsonObject
                        val hasErrors = value?.get("hasErrors")
                        if (value != null && hasErrors != null && !hasErrors.jsonPrimitive.boolean) {
                            put(key, value)
                        }
                    }
                }
            })
            return newGatesObject
        }
    }
}
