/*
 * Unpacks a batch JSON response into one converted list per successful sub-call. The node is
 * parsed into a BatchResponse whose entries hold a status code and a raw result. Only the 2xx
 * entries are kept, and each result goes through ResponseConverters with the wrapped converter, in
 * the original order.
 */
package com.salesforce.nitro.converter

import app.rx.ResponseConverters
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper

class BatchConverter<E>(
    val type: Class<E>,
    val converter: Converter<E>
) : Converter<List<E>>() {

    override fun convertList(mapper: ObjectMapper, node: JsonNode): List<List<E>> {
        val jsonString = node.toString()

        val jsonType = mapper.typeFactory.constructParametricType(
            BatchResponse::class.java,
            JsonNode::class.java
        )
        val batchResponse = mapper.readValue<BatchResponse<E>>(jsonString, jsonType)
        return batchResponse.results
            .filter {
                // Kotlin's matches must cover the whole string, so "200" and "204" pass while
                // "404" and "2000" are dropped.
                it.statusCode.matches("^2\\d{2}".toRegex())
            }.map {
                val resultString = it.result.toString()
                ResponseConverters.convertStringToList(resultString, mapper, converter) as List<E>
            }
    }

}
