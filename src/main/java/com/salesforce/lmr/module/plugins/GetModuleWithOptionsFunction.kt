/*
 * Exposes ModuleManagementPlugin.getModuleWithOptions as a function value, forwarding the URL,
 * nullable options and both callbacks unchanged.
 */
package com.salesforce.lmr.module.plugins

internal class GetModuleWithOptionsFunction(private val receiver: ModuleManagementPlugin) :
    (String, Options?, (String) -> Unit, (String) -> Unit) -> Unit {
    override fun invoke(url: String, options: Options?, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        receiver.getModuleWithOptions(url, options, onSuccess, onError)
    }
}
