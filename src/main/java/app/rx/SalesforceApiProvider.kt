package app.rx

import app.logging4.NitroObjectMapperConfig
import api.fallback.VersionFallbackInterceptor
import app.database.DataStore
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.MapperFeature
import json4.EntityObjectMapper
import com.salesforce.nitro.service.rest.SalesforceApi
import retrofit2.Retrofit

class SalesforceApiProvider(
    private val client: com.salesforce.nitro.interfaces.RestClient,
    private val store: DataStore
) {
    private lateinit var retro: Retrofit
    internal val headers: HashMap<String, String> = HashMap()

    fun getApi(): SalesforceApi? {
        // Null until the wrapped client has been set, so callers must handle a missing API.
        if(!client.isInitialized) {
            return null
        }
        // Synchronized so concurrent callers never rebuild at once; a rebuild happens on first use
        // or after the client is replaced.
        val retrofit = synchronized(this) {
            if (client.hasUpdated || !::retro.isInitialized) {
                retro = buildRetrofit()
                headers["cookie"] = "sid= " + client.authToken
                headers["X-Connect-Theme"] = "Salesforce1"
                // Cleared inside the lock so each client update causes exactly one rebuild.
                client.hasUpdated = false
            }
            retro
        }
        return retrofit.create(SalesforceApi::class.java)
    }

    /**
     * The mapper that reads the org's responses into the entity models; fields that a model lacks
     * are skipped, and a record's field (Subject) fills the model's property (subject) of its name;
     * the converters read each answer as a list (convertStringToList), so one object is a list of one.
     */
    fun newDataService() = NitroObjectMapperConfig(
        EntityObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true)
            .configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true)
    )

    internal fun buildRetrofit(): Retrofit {
        val clientInfo = client.clientInfo
        // The community URL takes precedence over the instance URL when it is non-empty.
        val baseUrl = (if (clientInfo?.getCommunityUrl().isNullOrEmpty())
                clientInfo?.getInstanceUrl().toString()
            else
                clientInfo?.getCommunityUrl())
                    .let {
                        when {
                            // Retrofit requires a base URL ending in "/", so "abc" becomes "abc/";
                            // a URL already ending in "/" is kept.
                            it?.endsWith("/") == false -> "$it/"
                            else -> it
                        }
                    }
        // The interceptor is added to a copy, leaving the wrapped client's own OkHttpClient
        // unchanged.
        val okHttpClient = client.okHttpClient
            ?.newBuilder()
            ?.addInterceptor(VersionFallbackInterceptor())
            ?.build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()
    }
}
