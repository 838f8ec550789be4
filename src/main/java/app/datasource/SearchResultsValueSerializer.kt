/*
 * Reads a JSON object, decodes its resultsList member as RawSearchResults and rebuilds it as
 * SearchResults. In the rebuilt value, each result carries the query-info and metadata entries for
 * its apiName. The decoder must be a JsonDecoder. Serializing writes the wrapper's toString text
 * as a JSON string rather than an object.
 */
package app.datasource

import app.descriptors.SerialDescriptors

import kotlinx.serialization.serializer
import kotlinx.serialization.json.Json
import com.salesforce.android.lanmera.data.RawSearchResults
import com.salesforce.android.lanmera.data.SearchResult
import com.salesforce.android.lanmera.data.SearchResults

import kotlinx.serialization.json.jsonObject

import kotlin.reflect.typeOf

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder

object SearchResultsValueSerializer : KSerializer<SearchResponseValue> {
    override val descriptor = SerialDescriptors.buildClassDescriptor("SearchResultsValue") {

    }

    override fun deserialize(decoder: Decoder): SearchResponseValue {

        val jsonObj = (decoder as JsonDecoder).decodeJsonElement().jsonObject
        // A new Json instance is built on each call, and ignoreUnknownKeys lets extra fields in
        // the payload pass.
        val format = Json { ignoreUnknownKeys = true }
        // A missing resultsList key throws NullPointerException from the !! operator.
        val jsonStr = jsonObj["resultsList"]!!.let { element ->
            val data =
                format.decodeFromJsonElement(
                    format.serializersModule.serializer(typeOf<RawSearchResults>()),
                    element
                ) as RawSearchResults
            // Attach the per-object query info and metadata to each raw result
            val list = data.results.map { rawResult ->
                SearchResult(
                    rawResult.id,
                    rawResult.apiName,
                    rawResult.fields,
                    data.queryInfo.sobjects[rawResult.apiName],
                    data.metadata.sobjects[rawResult.apiName]
                )
            }

            // Results keep their raw order. A result whose apiName has no entry in either sobjects
            // map gets null in that slot.
            SearchResults(list)
        }
        return SearchResponseValue(jsonStr)
    }

    override fun serialize(encoder: Encoder, value: SearchResponseValue) {
        encoder.encodeString(value.toString())
    }
}
