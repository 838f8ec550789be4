/*
 * Exposes ModuleManagementPlugin.getModule as a function value taking a URL and two callbacks,
 * which it forwards unchanged.
 */
package com.salesforce.lmr.module.plugins

internal class GetModuleFunction(private val receiver: ModuleManagementPlugin) :
    (String, (String) -> Unit, (String) -> Unit) -> Unit {
    override fun invoke(url: String, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        receiver.getModule(url, onSuccess, onError)
    }
}
