/*
 * Row kinds that Jackson deserializes through fromString, which maps any unmatched name to USER
 * instead of failing.
 */
package com.salesforce.nitro.data.model

import com.fasterxml.jackson.annotation.JsonCreator

enum class UserRowType{
    USER,
    COMMUNITY,
    SEPARATOR;

    companion object {
        /**
         * Matching is case-sensitive, so "community" yields USER, not COMMUNITY.
         */
        @JvmStatic
        @JsonCreator
        fun fromString(string: String): UserRowType =
            UserRowType.values().firstOrNull { it.name == string } ?: USER
    }
}
