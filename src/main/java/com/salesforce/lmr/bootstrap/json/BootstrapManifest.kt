/*
 * Models the application manifest, decoded leniently from JSON and used to build the startup HTML
 * and the module mapping URL. Equality and hashing ignore the nonce: meta content is compared with
 * the nonce swapped for a sentinel, so manifests that differ only in nonce are equal and hash
 * alike. rootModules gathers the bootstrap, preload and worker modules as the roots of all module
 * trees. toHtml feeds modules, meta, local scripts and resources into an HtmlBuilder in that
 * order.
 */
package com.salesforce.lmr.bootstrap.json

import com.salesforce.lmr.bootstrap.HtmlBuilder
import com.salesforce.lmr.bootstrap.ModuleLoader
import com.salesforce.lmr.bootstrap.WebViewScriptHook
import com.salesforce.lmr.module.json.ModuleRef
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import java.util.Objects
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Suppress("JSON_FORMAT_REDUNDANT")
@Serializable
public data class BootstrapManifest(
    public val applicationVersion: String,
    public val resources: List<ResourceRef>,
    public val bootstrapModule: ModuleRef,
    public val preloadModules: List<ModuleRef>,
    public val workers: Map<String, ModuleRef>,
    public val endpoints: EndpointsProperty,
    public val meta: List<MetaProperty>? = null,
    public val nonce: String? = null,
) {
    public companion object {
        public const val MAPPING: String = "mapping"

        public const val NONCE_SENTINEL: String = "{{nonce}}"

        /**
         * Path segment that the bundling strategy is inserted in front of in mappingEndpoint.
         */
        private const val mp = "/mp/"
        private const val ai = "/ai/"

        // Bundling strategy path inserted in front of the mapping segment
        private const val strategy = "/bi/3_A,B,O,S,EG,JLMT,C,D,F,H,I,K,N,P,Q,R"

        /**
         * Configured through BootstrapManifestJsonConfig, which sets ignoreUnknownKeys, so extra
         * manifest fields are skipped rather than failing decoding.
         */
        private val json: Json = Json(builderAction = BootstrapManifestJsonConfig)

        public fun fromJson(manifestJson: String): BootstrapManifest =
            json.decodeFromString(serializer(), manifestJson)
    }

    /**
     * Meta properties with the nonce replaced by [NONCE_SENTINEL], so that manifests differing only in nonce compare equal.
     */
    private fun safeMeta(): List<MetaProperty>? = meta?.map {
        // With nonce "abc", content "script-src 'nonce-abc'" becomes "script-src
        // 'nonce-{{nonce}}'". When nonce is null the content is kept unchanged.
        MetaProperty(
            it.name,
            it.httpEquiv,
            it.content.let { content ->
                if (nonce != null) content.replace(nonce, NONCE_SENTINEL) else content
            }
        )
    }

    /**
     * The nonce field itself is left out, and meta goes through safeMeta. Any field added here
     * must also be added to hashCode so that equal manifests keep equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is BootstrapManifest) return false
        return applicationVersion == other.applicationVersion &&
            resources == other.resources &&
            bootstrapModule == other.bootstrapModule &&
            preloadModules == other.preloadModules &&
            workers == other.workers &&
            endpoints == other.endpoints &&
            safeMeta() == other.safeMeta()
    }

    /**
     * Returned exactly as it appears in the endpoints property.
     */
    public fun getMappingQueryParameters(): String {
        return endpoints.modifiersQueryParameters
    }

    /**
     * Builds the HTML document for the application from its modules, meta properties, local scripts and resources.
     */
    public fun toHtml(
        localScripts: List<String>,
        moduleLoader: ModuleLoader,
        offlineImageMode: WebViewScriptHook,
        instrumentationContext: InstrumentationContext? = null,
    ): String = HtmlBuilder(
        applicationVersion,
        moduleLoader,
        nonce,
        offlineImageMode
    ).apply {
        // Only the bootstrap module gets the instrumentation context. Preload modules are added
        // with null.
        addModule(bootstrapModule, instrumentationContext)
        for (preloadModule in preloadModules) {
            addModule(preloadModule, null)
        }
        meta?.forEach { injectMeta(it) }
        for (localScript in localScripts) {
            injectLocalScript(localScript)
        }
        for (resource in resources) {
            injectResource(resource)
        }
    }.getHTML()

    /**
     * Uses the default Json rather than the configured instance. ignoreUnknownKeys only matters
     * when decoding, so encoding output is not affected.
     */
    public fun toJson(): String = Json.encodeToString(serializer(), this)

    /**
     * Roots of all module trees: the bootstrap module, the preloaded modules and the workers.
     */
    public val rootModules: List<ModuleRef>
        get() = listOf(bootstrapModule) + preloadModules + workers.values

    /**
     * Calculate a hash value for [BootstrapManifest].
     */
    override fun hashCode(): Int {
        // Hashes the same fields as equals, including the nonce-neutral meta.
        return Objects.hash(
            applicationVersion,
            resources,
            bootstrapModule,
            preloadModules,
            workers,
            endpoints,
            safeMeta()
        )
    }

    /**
     * Get mapping endpoint, with the bundling strategy inserted before the mapping segment when [useBundling] is set.
     */
    public fun mappingEndpoint(useBundling: Boolean = true): String {
        if (useBundling) {
            val endpoint = endpoints.mappingEndpoint
            val endpointReplacingMpPathSegment = endpoint.replace(mp, strategy + mp)
            return endpointReplacingMpPathSegment
        }
        return endpoints.mappingEndpoint
    }
}
