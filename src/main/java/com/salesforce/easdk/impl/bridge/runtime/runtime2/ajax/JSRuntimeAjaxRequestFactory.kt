/*
 * Turns a request path and a JS options object into a request by reading the method, headers and
 * body from the options. Any parsing failure is logged and returns null rather than throwing.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2.ajax

import app.runtime.JSValue
import com.google.android.gms.internal.mlkit_vision_barcode.l8_2
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import kotlin.jvm.JvmStatic

object JSRuntimeAjaxRequestFactory {
    const val KEY_QUERY = "query"
    private const val KEY_METHOD = "method"
    private const val KEY_HEADERS = "headers"
    private const val KEY_BODY = "body"

    @JvmStatic
    fun from(path: String?, options: JSValue?): JSRuntimeAjaxRequest? {
        // Rejects the input before reading any field.
        if (path.isNullOrEmpty() || options == null || options.isNullOrUndefined) return null
        return try {
            val method = options[KEY_METHOD].asString
            // Each header value is stored as its toString form in a new LinkedHashMap.
            val headers = l8_2.e(options[KEY_HEADERS].asMap()).mapValuesTo(LinkedHashMap()) { it.value.toString() }
            val body = options[KEY_BODY].asString
            JSRuntimeAjaxRequestImpl(path, method, headers, body)
        } catch (e: Throwable) {
            m8_2.c(this, "Parsing JSRuntimeAjaxRequest", e.message, null)
            null
        }
    }
}
