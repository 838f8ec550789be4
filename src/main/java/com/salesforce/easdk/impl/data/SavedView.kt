/*
 * Reads string fields from an untyped map, giving an empty string for missing or non-string
 * values.
 */
package com.salesforce.easdk.impl.data

class SavedView(val view: Map<String, Any?>) {
    val id: String
        get() = view["id"] as? String ?: ""

    val label: String
        get() = view["label"] as? String ?: ""

    val pageId: String
        get() = view["pageId"] as? String ?: ""
}
