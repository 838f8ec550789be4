/*
 * Declares how modules are resolved: getModuleURL maps a specifier to a URL or null, and
 * loadModule returns definitions for a module reference.
 */
package com.salesforce.lmr.bootstrap

import com.salesforce.lmr.module.json.ModuleDef
import com.salesforce.lmr.module.json.ModuleRef
import com.salesforce.lmr.observability.interfaces.InstrumentationContext

/**
 * Fetches modules from desired origin.
 */
interface ModuleLoader {
	suspend fun getModuleURL(
		specifier: String,
		instrumentationContext: InstrumentationContext?
	): String?

	suspend fun loadModule(
		module: ModuleRef,
		instrumentationContext: InstrumentationContext?
	): List<ModuleDef>
}
