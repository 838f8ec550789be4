/*
 * Models one typed field value as a sealed family where each variant pairs a nullable typed value
 * with shared display text and highlight, so callers can show any field without knowing its type.
 */
package com.salesforce.android.lanmera.data

import app.datasource.ZonedDateTimeSerializer
import java.time.ZonedDateTime
import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Encoding and decoding of the interface type is delegated to FieldValueSerializer rather than the
 * default sealed-class handling.
 */
@Serializable(with = FieldValueSerializer::class)
sealed interface FieldValue {

    @Serializable
    data class ZonedDateTimeFieldValue(
        override val displayValue: String?,
        override val highlight: String? = null,
        @Serializable(with=ZonedDateTimeSerializer::class)
        val value: ZonedDateTime?,
    ) : FieldValue

    @Serializable
    data class DateFieldValue(
        override val displayValue: String?,
        override val highlight: String? = null,
        @Serializable(with = LocalDateIso8601Serializer::class)
        val value: LocalDate?,
    ) : FieldValue

    @Serializable
    data class LongFieldValue(
        override val displayValue: String?,
        override val highlight: String? = null,
        val value: Long?
    ) : FieldValue

    @Serializable
    data class DoubleFieldValue(
        override val displayValue: String?,
        override val highlight: String? = null,
        val value: Double?,
    ) : FieldValue

    @Serializable
    data class StringFieldValue(
        override val displayValue: String?,
        override val highlight: String? = null,
        val value: String?
    ) : FieldValue

    @Serializable
    data class BooleanFieldValue(
        override val displayValue: String?,
        override val highlight: String? = null,
        val value: Boolean?
    ) : FieldValue

    /**
     * These two properties are overridden by every variant.
     */
    val displayValue: String?
    val highlight: String?
}
