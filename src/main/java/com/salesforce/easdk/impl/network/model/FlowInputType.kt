/*
 * Lists the data types a flow variable can declare and turns raw input values into the form each
 * type expects. Jackson reads a type from JSON text through the nested Deserializer, and parse
 * then checks or converts a value for a named field, throwing FlowInputTypeVariableException when
 * the value does not fit.
 */
package com.salesforce.easdk.impl.network.model

import app.dashboard.async.FlowInputTypeVariableException
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.node.TextNode
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2

/**
 * Jackson uses the nested Deserializer wherever this enum is read, for example
 * FlowVariableJson.dataType.
 */
@JsonDeserialize(using = FlowInputType.Deserializer::class)
enum class FlowInputType {
    STRING, NUMBER, CURRENCY, BOOLEAN, DATE, DATETIME, UNSUPPORTED;

    fun parse(input: Any?, fieldName: String): Any? = when (this) {
        // Any input is turned into text, and null becomes an empty string.
        STRING, DATE, DATETIME -> input?.toString() ?: ""
        NUMBER, CURRENCY -> when (input) {
            is Number -> input
            is String -> try {
                // Numbers pass through unchanged and strings are parsed, so "12.5" becomes 12.5
                // while "abc" throws with the field name and type.
                input.toDouble()
            } catch (e: Throwable) {
                m8_2.g(this, "parse", e.message, e)
                throw FlowInputTypeVariableException(fieldName, this)
            }
            else -> throw FlowInputTypeVariableException(fieldName, this)
        }
        // Only the exact lowercase text matches, so "TRUE" or null throws.
        BOOLEAN -> when (input?.toString()) {
            "true" -> true
            "false" -> false
            else -> throw FlowInputTypeVariableException(fieldName, this)
        }
        else -> input
    }

    internal class Deserializer : JsonDeserializer<FlowInputType>() {
        // Unknown or unreadable types fall back to UNSUPPORTED
        override fun deserialize(p: JsonParser, ctxt: DeserializationContext): FlowInputType =
            try {
                p.readValueAs(TextNode::class.java).run {
                    // Names match ignoring case, so "datetime" gives DATETIME; first throws when
                    // nothing matches, and the catch below turns that into UNSUPPORTED.
                    FlowInputType.values().first { it.name.equals(asText(), ignoreCase = true) }
                }
            } catch (e: Throwable) {
                m8_2.c(FlowInputType::class, "deserialize", e.message, e)
                FlowInputType.UNSUPPORTED
            }
    }
}
