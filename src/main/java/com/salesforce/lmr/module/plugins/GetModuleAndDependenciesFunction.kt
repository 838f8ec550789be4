/*
 * Adapts ModuleManagementPlugin.getModuleAndDependencies to a function type, so it can be passed
 * wherever that five-argument shape is expected.
 */
package com.salesforce.lmr.module.plugins

internal class GetModuleAndDependenciesFunction(private val receiver: ModuleManagementPlugin) :
    (String, List<String>, Options?, (String) -> Unit, (String) -> Unit) -> Unit {
    override fun invoke(
        url: String,
        dependencies: List<String>,
        options: Options?,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit
    ) {
        // Forwards every argument unchanged.
        receiver.getModuleAndDependencies(url, dependencies, options, onSuccess, onError)
    }
}
