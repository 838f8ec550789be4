/*
 * Exposes ModuleManagementPlugin.getModuleURL as a function value, forwarding the URL and both
 * callbacks without change.
 */
package com.salesforce.lmr.module.plugins

internal class GetModuleUrlFunction(private val receiver: ModuleManagementPlugin) :
    (String, (String) -> Unit, (String) -> Unit) -> Unit {
    override fun invoke(url: String, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        receiver.getModuleURL(url, onSuccess, onError)
    }
}
