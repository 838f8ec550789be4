/*
 * Wraps ModuleManagementPlugin.getMappings as a plain function value, so it can be passed where
 * that five-argument function type is expected.
 */
package com.salesforce.lmr.module.plugins

import com.salesforce.lmr.module.json.ModuleMappings

internal class GetMappingsFunction(private val receiver: ModuleManagementPlugin) :
    (String, ModuleManagementPlugin.KnownModules, Options?, (ModuleMappings) -> Unit, (String) -> Unit) -> Unit {
    override fun invoke(
        url: String,
        moduleType: ModuleManagementPlugin.KnownModules,
        options: Options?,
        onSuccess: (ModuleMappings) -> Unit,
        onError: (String) -> Unit
    ) {
        // Results come back only through the two callbacks.
        receiver.getMappings(url, moduleType, options, onSuccess, onError)
    }
}
