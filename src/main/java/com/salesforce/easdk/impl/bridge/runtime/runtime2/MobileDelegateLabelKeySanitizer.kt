package com.salesforce.easdk.impl.bridge.runtime.runtime2

private const val Section_FilterOperatorNaturalLanguage = "FilterOperatorNaturalLanguage";

//Label keys can have symbols like "<" less than or ">" greater than, etc, which need replacement to proceed with them
private val symbolReplacementPairs = listOf(
    ">=<=" to "between",
    "<=" to "lessOrEquals",
    "<" to "less",
    ">=" to "greaterOrEquals",
    ">" to "greater",
    "==" to "equals",
    "!=" to "notEquals",
    "not in" to "notIn",
)

fun sanitize(originalKey: String): String {
    // Keys outside this section are returned unchanged.
    if (originalKey.startsWith(Section_FilterOperatorNaturalLanguage)) {
        // only the first matching operator symbol is replaced
        val symbolToReplace = symbolReplacementPairs
            .firstOrNull { originalKey.contains(it.first) }
            ?: return originalKey

        // replace swaps every occurrence of the chosen symbol, but no other symbol from the list.
        val sanitized = originalKey.replace(
            oldValue = symbolToReplace.first,
            newValue = symbolToReplace.second
        )

        return sanitized
    }
    else{
        return originalKey;
    }
}
