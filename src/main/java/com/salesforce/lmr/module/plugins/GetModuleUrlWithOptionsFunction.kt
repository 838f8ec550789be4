/*
 * Exposes ModuleManagementPlugin.getModuleURLWithOptions as a function value, passing the nullable
 * options, the URL and both callbacks through unchanged.
 */
package com.salesforce.lmr.module.plugins

internal class GetModuleUrlWithOptionsFunction(private val receiver: ModuleManagementPlugin) :
    (String, Options?, (String) -> Unit, (String) -> Unit) -> Unit {

    override fun invoke(url: String, options: Options?, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        receiver.getModuleURLWithOptions(url, options, onSuccess, onError)
    }
}
