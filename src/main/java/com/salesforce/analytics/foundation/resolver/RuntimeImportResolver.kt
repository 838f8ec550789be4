package com.salesforce.analytics.foundation.resolver

/**
 * Answers a script runtime's `require` for the module names under one [prefix]; the runtime asks
 * its resolvers in order and the first that can resolve a name answers it.
 */
interface RuntimeImportResolver {
    val prefix: String

    fun canResolve(moduleName: String): Boolean = moduleName.startsWith(prefix)

    fun resolve(moduleName: String): Any?
}
