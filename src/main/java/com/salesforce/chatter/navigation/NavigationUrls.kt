/*
 * Turns a metric explore link into a serialized page reference, and builds utterance links from
 * either a record id or a page-reference JSON. toPageReference copies the link's query parameters,
 * plus any metric id found in the path, into the reference's attributes. buildUtteranceUrl appends
 * the utterance either to a fixed explore path or to the url held in the reference.
 */
package com.salesforce.chatter.navigation

import android.net.Uri
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import app.log.AppLogger
import nav.PageReference2
import org.json.JSONException
import org.json.JSONObject
import app.text2.SfId

fun toPageReference(url: String): PageReference2 {

    val uri = Uri.parse(url)
    var metric: String? = null
    // Only a path of at least three segments that starts with tableau/exploreMetric yields a
    // metric. For /tableau/exploreMetric/abc?x=1 the query params become x=1 and then metric=abc.
    if (uri.pathSegments.size > 2) {
        if (uri.pathSegments[1] == "exploreMetric" && uri.pathSegments[0] == "tableau") {
            metric = uri.pathSegments[2]
        }
    }

    val params = LinkedHashMap<String, String>().apply {
        uri.queryParameterNames.forEach { key ->
            put(key, uri.getQueryParameter(key) ?: "")
        }
    }.toMutableMap()
    // The metric from the path replaces any query parameter that is also named metric.
    metric?.let {
        params["metric"] = it
    }
    val attrs = buildJsonObject {
        putJsonObject("queryParams") {
            params.forEach {
                put(it.key, it.value)
            }
        }
    }

    val state = buildJsonObject {  }

    val pageRef = buildJsonObject {
        put("type", "native__metricDetails")
        put("attributes", attrs)
        put("state", state)
    }

    return PageReference2(pageRef.toString(), null)
}

fun buildUtteranceUrl(target: String, utterance: String): String {
    var baseUrlBuilder: Uri.Builder
    // A valid id gives /lightning/page/exploreMetric?metric=<id>&utterance=<utterance>; anything
    // else is read as a page-reference JSON and its attributes.url is used.
    if (SfId.isValidId(target)) {
        baseUrlBuilder = Uri.parse("/lightning/page/exploreMetric")
            .buildUpon().appendQueryParameter("metric", target)
    } else {
        var baseUrl = ""
        // On malformed JSON the error is logged and baseUrl keeps its initial value.
        try {
            val pageRef = JSONObject(target)
            baseUrl = pageRef.getJSONObject("attributes").optString("url")
        } catch (e: JSONException) {
            AppLogger.logErrorWithCause("Error parsing push notification pageRef target", e)
        }
        baseUrlBuilder = Uri.parse(baseUrl).buildUpon()
    }

    return baseUrlBuilder.appendQueryParameter("utterance", utterance).toString()
}
