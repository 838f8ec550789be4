/*
 * Lists the submetric time range kinds, maps each to a granularity string, and reads them from
 * JSON text without regard to case, falling back to Unknown for text it does not recognise.
 */
package com.salesforce.tesdk.network.metrics

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.node.TextNode

@JsonDeserialize(using = TimeRangeType.Deserializer::class)
enum class TimeRangeType {
    LastYear, LastQuarter, LastMonth, LastWeek, Yesterday, ThisYear, ThisQuarter, ThisMonth, ThisWeek, Today, Custom, Unknown;

    @Deprecated("Use GRANULARITY_UNSPECIFIED after unified filter change")
    fun toGranularity(): String {
        // Previous and current periods of the same length share a granularity; for example,
        // LastMonth and ThisMonth both give GRANULARITY_BY_MONTH, while Custom and Unknown get
        // GRANULARITY_UNSPECIFIED.
        return when (this) {
            LastYear, ThisYear -> "GRANULARITY_BY_YEAR"
            LastQuarter, ThisQuarter -> "GRANULARITY_BY_QUARTER"
            LastMonth, ThisMonth -> "GRANULARITY_BY_MONTH"
            LastWeek, ThisWeek -> "GRANULARITY_BY_WEEK"
            Yesterday, Today -> "GRANULARITY_BY_DAY"
            Custom, Unknown -> "GRANULARITY_UNSPECIFIED"
        }
    }

    class Deserializer : JsonDeserializer<TimeRangeType>() {
        override fun deserialize(p: JsonParser, ctxt: DeserializationContext): TimeRangeType {
            val s = p.readValueAs(TextNode::class.java).asText()
            // Matching ignores case, so "lastweek" yields LastWeek; text that matches no name
            // yields Unknown instead of throwing.
            return values().find {
                it.name.equals(s, true)
            } ?: Unknown
        }
    }
}
