package com.salesforce.easdk.impl.data

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule

/**
 * This uses an object mapper as a singleton that can be passed around. It configures the object
 * mapper to Ignore unrecognized properties discoved in input JSON and have
 * a Salesforce resonable mapping for properties that are null.
 */
internal object EaJacksonObjectMapper : ObjectMapper() {

    init {
        // Unknown JSON properties are skipped instead of failing deserialization, so extra server
        // fields do not break parsing.
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        // Null properties are still written out rather than omitted.
        setSerializationInclusion(JsonInclude.Include.ALWAYS)
        registerKotlinModule()
    }
}
