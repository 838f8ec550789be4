/*
 * Base class for JSON converters. Subclasses override convert or convertList, whose defaults
 * return null and an empty list. headers can hold the response's headers.
 */
package com.salesforce.nitro.converter

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import okhttp3.Headers

abstract class Converter<T> {

    var headers: Headers? = null

    open fun convert(mapper: ObjectMapper, node: JsonNode): T? {
        return null
    }

    open fun convertList(mapper: ObjectMapper, node: JsonNode): List<T> {
        return ArrayList()
    }

}
