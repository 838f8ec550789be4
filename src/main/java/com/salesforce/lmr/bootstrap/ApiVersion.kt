/*
 * Lists the supported API versions with their URL segments and parses text into them.
 */
package com.salesforce.lmr.bootstrap

import java.util.Locale

@Suppress("EnumEntryName")
enum class ApiVersion(
    val urlValue: String
) {
    v61("v61.0"),
    v62("v62.0"),
    v63("v63.0");

    companion object {
        fun fromStringOrNull(value: String): ApiVersion? {
            // "V62" and "v62.0" both map to v62; any other text gives null.
            return when (value.lowercase(Locale.US)) {
                "v61.0", "v61" -> v61
                "v62.0", "v62" -> v62
                "v63.0", "v63" -> v63
                else -> null
            }
        }
    }
}
