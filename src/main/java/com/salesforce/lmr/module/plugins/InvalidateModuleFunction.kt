/*
 * Exposes ModuleManagementPlugin.invalidateModule as a function value, which takes no callbacks
 * and returns nothing.
 */
package com.salesforce.lmr.module.plugins

internal class InvalidateModuleFunction(private val receiver: ModuleManagementPlugin) :
    (String, Options?) -> Unit {
    override fun invoke(url: String, options: Options?) {
        receiver.invalidateModule(url, options)
    }
}
