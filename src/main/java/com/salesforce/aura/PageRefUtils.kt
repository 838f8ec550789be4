/*
 * Pulls single fields out of a page reference given as a JSON string. Each getter reparses the
 * whole string and returns null for null input or unparseable JSON, logging a warning. Lookups use
 * path, so a missing field never throws.
 */
package com.salesforce.aura

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper

import java.io.IOException

import app.log.AppLogger

class PageRefUtils {

    private val objectMapper = ObjectMapper().apply {
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true)
    }

    fun getPageRefState(pageRef: String?): JsonNode? {
        return try {
            if (pageRef == null) return null
            // For a reference without state this yields a MissingNode, not null.
            objectMapper.readTree(pageRef).path("state")
        } catch (e: IOException) {
            AppLogger.logWarningWithCause("Page Reference State could not be determined.", e)
            null
        }
    }

    fun getRecordId(pageRef: String?): String? {
        return try {
            if (pageRef == null) return null
            // A missing attributes or recordId gives an empty string:
            // {"attributes":{"recordId":"abc"}} gives abc, while {"type":"x"} gives "".
            objectMapper.readTree(pageRef).path("attributes").path("recordId").asText()
        } catch (e: IOException) {
            AppLogger.logWarningWithCause("RecordId from PageReference could not be determined.", e)
            null
        }
    }

    fun getAttributeName(pageRef: String?): String? {
        return try {
            if (pageRef == null) return null
            objectMapper.readTree(pageRef).path("attributes").path("name").asText()
        } catch (e: IOException) {
            AppLogger.logWarningWithCause("Attribute Name from PageReference could not be determined.", e)
            null
        }
    }

    fun getPageRefType(pageRef: String?): String? {
        return try {
            if (pageRef == null) return null
            // When type is absent this also gives an empty string, as the attribute getters do.
            objectMapper.readTree(pageRef).path("type").asText()
        } catch (e: IOException) {
            AppLogger.logWarningWithCause("Page Reference Type could not be determined.", e)
            null
        }
    }
}
