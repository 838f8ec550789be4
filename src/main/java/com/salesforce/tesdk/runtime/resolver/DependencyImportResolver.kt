/*
 * Resolves dependency imports by looking up the text after the prefix on the JavaScript
 * window.Dependencies object, with JavaScript null as the fallback.
 */
package com.salesforce.tesdk.runtime.resolver

import com.salesforce.analytics.foundation.resolver.RuntimeImportResolver
import app.runtime.JSContext
import app.runtime.JSNullValue
import app.runtime.JSValue

class DependencyImportResolver(private val jsContext: JSContext) : RuntimeImportResolver {
    override val prefix = "analytics_dependencies/"

    override fun resolve(moduleName: String): JSValue {
        val dependency = moduleName.removePrefix(prefix)
        return getDependencies().get(dependency).ifDefined ?: JSNullValue.getNullValue(jsContext)
    }

    /**
     * Read again on each resolve, so later changes to window.Dependencies are seen.
     */
    private fun getDependencies(): JSValue {
        return jsContext.resolve("window.Dependencies")
    }
}
