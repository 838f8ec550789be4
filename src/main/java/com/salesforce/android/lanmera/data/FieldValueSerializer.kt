/*
 * Chooses which FieldValue variant decodes an object, based on the JSON type and text of its
 * "value" entry. Non-string primitives map to long, double, boolean, or the string variant for
 * JSON null. Strings are tried as a zoned date-time, then a date, then kept as plain text.
 */
package com.salesforce.android.lanmera.data

import java.time.ZonedDateTime
import kotlinx.datetime.LocalDate
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

internal object FieldValueSerializer : JsonContentPolymorphicSerializer<FieldValue>(FieldValue::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<FieldValue> {
        // The element must be an object with a primitive "value" entry, because jsonObject,
        // getValue and jsonPrimitive throw otherwise, so a missing key fails before any variant is
        // chosen.
        val jsonObject = element.jsonObject
        val fieldValue = jsonObject.getValue("value").jsonPrimitive

        // `value` is not a JSON string: number or boolean
        if (!fieldValue.isString) {
            // Long is checked before float so whole numbers such as 42 stay integral, while 4.5
            // gives null here and falls through.
            val longValue = fieldValue.longOrNull
            if (longValue != null) {
                return FieldValue.LongFieldValue.serializer()
            }

            val intValue = fieldValue.intOrNull
            if (intValue != null) {
                return FieldValue.LongFieldValue.serializer()
            }

            // Fractions, and integers too large for a Long such as 1e30, parse as floats and
            // decode as doubles.
            val floatValue = fieldValue.floatOrNull
            if (floatValue != null) {
                return FieldValue.DoubleFieldValue.serializer()
            }

            val parsedBoolean = fieldValue.booleanOrNull
            if (parsedBoolean != null) {
                return FieldValue.BooleanFieldValue.serializer()
            }

            // A JSON null value matches none of the checks above. Every variant allows a null value.
            if (fieldValue is JsonNull) {
                return FieldValue.StringFieldValue.serializer()
            }

            throw IllegalStateException("Unsupported FieldValue value: ${fieldValue.content}")
        }

        // `value` is a JSON string: date-time, date or plain text
        return try {
            // The parsed value is discarded because parsing only tests the format, and any failure
            // moves on to the next candidate.
            ZonedDateTime.parse(fieldValue.content)
            FieldValue.ZonedDateTimeFieldValue.serializer()
        } catch (e: Throwable) {
            try {
                LocalDate.parse(fieldValue.content)
                FieldValue.DateFieldValue.serializer()
            } catch (e: Throwable) {
                FieldValue.StringFieldValue.serializer()
            }
        }
    }
}
