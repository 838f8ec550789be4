package com.google.android.gms.internal.mlkit_vision_barcode

import navigation.PageReference
import org.json.JSONObject

/**
 * The report plug-in's page reference reader, kept by the shrunk build under this name in the
 * shrunk holder's package: a answers the page reference's attributes (where a page reference
 * carries its ids, as reportId), or null when the JSON is malformed or has none.
 */
object l5_2 {

    @JvmStatic
    fun a(pageReference: PageReference): JSONObject? =
        runCatching { JSONObject(pageReference.jsonString() ?: return null).optJSONObject("attributes") }.getOrNull()
}
