/*
 * Builds, from one custom map's data map, the description EclairNG registers for that map: a
 * display name, a bounding box, a projection, a GeoJSON source and metadata. The GeoJSON loader is
 * a JS function, so the registrar is asked for this map's promise only when JS calls it.
 */
package com.salesforce.analytics.chart.eclairng

import com.google.android.gms.internal.mlkit_vision_barcode.l8_2
import com.salesforce.analytics.foundation.JSFunction

class EclairNGGeoMap(registrar: EclairNGRegistrar, dataMap: Map<String, Any?>) {
    private val id: String = l8_2.i("id", dataMap)
    /**
     * A missing or non-map geoData becomes an empty map.
     */
    private val geoData = dataMap["geoData"] as? Map<String, Any?> ?: emptyMap()
    private val name: String = l8_2.i("name", dataMap)
    private val namespace: String = l8_2.i("namespace", dataMap)
    /**
     * For example, namespace "acme" and name "world" give "Custom: acme__world", and a blank
     * namespace gives "Custom: world".
     */
    private val customName: String = "Custom: " + if (namespace.isNotBlank()) "${namespace}__$name" else name
    private val loader = JSFunction { args -> registrar.makeCustomMapPromise(id, l8_2.f(args!!)) }

    /**
     * An empty projection falls back to equirectangular, and metadata keeps only the id, label,
     * name and namespace keys.
     */
    val registrable: Map<String, Any?> = mapOf(
        "name" to customName,
        "boundingBox" to (dataMap["boundingBox"] as? Map<String, Any?> ?: emptyMap()),
        "projection" to (l8_2.i("projection", dataMap).ifEmpty { "equirectangular" }),
        "geoJson" to mapOf("loader" to loader, "metadata" to mapOf("id" to l8_2.i("id", geoData)), "url" to l8_2.i("url", geoData)),
        "metadata" to l8_2.e(dataMap.filterKeys { it in arrayOf("id", "label", "name", "namespace") })
    )
}
