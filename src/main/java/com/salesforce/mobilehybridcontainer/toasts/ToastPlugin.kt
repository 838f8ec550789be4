/*
 * Registers under the plugin name ToastPlugin and passes each showToast call, unchanged, to the
 * delegate supplied at construction.
 */
package com.salesforce.mobilehybridcontainer.toasts

import com.salesforce.nimbus.BoundMethod
import com.salesforce.nimbus.Plugin
import com.salesforce.nimbus.PluginOptions

@PluginOptions(name = "ToastPlugin")
class ToastPlugin(private val delegate: ToastPluginDelegate) : Plugin {

    /**
     * Bound so callers through the plugin can invoke it.
     */
    @BoundMethod
    fun showToast(toast: ToastModel) = delegate.showToast(toast)
}
