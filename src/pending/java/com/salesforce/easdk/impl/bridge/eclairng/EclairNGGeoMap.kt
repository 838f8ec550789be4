/*
 * Builds, once at construction, the map that describes a custom geo map for registration. It reads
 * the id, name, namespace, geoData and boundingBox from the supplied data map, fills in defaults,
 * and adds a JS loader that asks the registrar for the map's promise.
 */
package com.salesforce.easdk.impl.bridge.eclairng

import com.google.android.gms.internal.mlkit_vision_barcode.d2_2
import com.salesforce.easdk.impl.bridge.js.jsc.JSFunction

class EclairNGGeoMap(registrar: EclairNGRegistrar, dataMap: Map<String, Any?>) {

    private val id: String = d2_2.D("id", dataMap)
    /**
     * A missing or non-map geoData becomes an empty map, so the nested id and url lookups below
     * read from nothing.
     */
    private val geoData: Map<String, Any> = dataMap["geoData"] as? Map<String, Any> ?: emptyMap()

    private val name = d2_2.D("name", dataMap)
    private val namespace = d2_2.D("namespace", dataMap)
    /**
     * Example: namespace "ns" and name "Region" give "Custom: ns__Region"; a blank namespace gives
     * "Custom: Region".
     */
    private val customName = "Custom: ${if (namespace.isNotBlank()) "${namespace}__$name" else name}"

    // Loads the custom map; the first argument, if present, is passed on as a string
    private val loader = JSFunction {
        // A first argument that is present but not a String fails this cast.
        registrar.makeCustomMapPromise(id, (it.getOrNull(0) ?: "") as String)
    }

    val registrable: Map<String, Any?> = dataMap.let {
        val boundingBox = it["boundingBox"] as? Map<String, Any>
        val projection = d2_2.D("projection", it)

        // A missing boundingBox becomes an empty map, and an empty projection becomes
        // "equirectangular".
        mapOf(
                "name" to customName,
                "boundingBox" to (boundingBox ?: emptyMap<String, Any>()),
                "projection" to if (projection.isNotEmpty()) projection else "equirectangular",
                "geoJson" to mapOf(
                        "loader" to loader,
                        "metadata" to mapOf(
                                "id" to d2_2.D("id", geoData)
                        ),
                        "url" to d2_2.D("url", geoData)
                ),
                "metadata" to d2_2.p(it.filterKeys {
                    // Here `it` is each key, not the outer data map, so only these four keys reach
                    // the metadata.
                    it in setOf("id", "label", "name", "namespace")
                })
        )
    }
}
