/*
 * Enum of draft states that Jackson builds from strings through fromString.
 */
package com.salesforce.nitro.data.model

import com.fasterxml.jackson.annotation.JsonCreator
import kotlin.jvm.JvmStatic

enum class DraftStatus {
    NEW,
    ERROR,
    IRRECONCILABLE,
    SUCCESS,
    DELETED,
    UNKNOWN;

    companion object {
        @JsonCreator
        @JvmStatic
        fun fromString(string: String): DraftStatus {
            // Matching is exact and case-sensitive on the constant name. Any other text, for
            // example "new", becomes UNKNOWN instead of throwing.
            return DraftStatus.values().find { it.name == string } ?: UNKNOWN
        }
    }
}
