/*
 * Declares the steps for preparing a host environment: setting the base URL and root component,
 * injecting meta properties and resources, and adding modules, then injecting them.
 */
package com.salesforce.lmr.bootstrap

import com.salesforce.lmr.bootstrap.json.MetaProperty
import com.salesforce.lmr.bootstrap.json.ResourceRef
import com.salesforce.lmr.module.json.ModuleRef
import com.salesforce.lmr.observability.interfaces.InstrumentationContext

interface HostEnvironmentBootstrapper {
	fun setBaseURL(baseURL: String)
	fun setRootComponent(rootComponent: String)
	fun injectMeta(metaProperty: MetaProperty)
	fun injectResource(resource: ResourceRef)
	fun injectModules()
	fun addModule(module: ModuleRef, instrumentationContext: InstrumentationContext?)
}
