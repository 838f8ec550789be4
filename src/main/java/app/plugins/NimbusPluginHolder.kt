/*
 * Wraps one of three native plugin objects so it can be registered through NimbusPluginBase. Each
 * constructor hands the base class the plugin, a fixed name and one method binding with an empty
 * list. It then stores the same plugin and name in this class's overriding properties and sets a
 * kind code.
 */
package app.plugins

import app.errors2.MethodBinding
import com.salesforce.android.generativeaicontainer.nimbus.GenerativeAIExtension
import com.salesforce.mobilehybridcontainer.toasts.ToastPlugin
import com.salesforce.nimbus.Plugin
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueuePlugin
import cynotix.callback.NimbusPluginBase

/** Native Plugins:
 *      - [ToastPlugin]
 *      - [GenerativeAIExtension]
 *      - [DraftQueuePlugin]
 */
class NimbusPluginHolder : NimbusPluginBase {

    /**
     * Each constructor repeats the name string passed to super, so any rename must change both
     * places.
     */
    override val pluginName: String
    override val plugin: Plugin
    /**
     * Holds 0 for toast, 1 for generative AI and 2 for the draft queue, and is set once per
     * constructor.
     */
    private val pluginKind: Int

    constructor(toastPlugin: ToastPlugin) : super(
        toastPlugin,
        name = "ToastPlugin",
        methods = listOf(
            MethodBinding(
                toastPlugin::showToast,

                emptyList(),
            ),
        ),
    ) {
        pluginKind = 0
        plugin = toastPlugin
        pluginName = "ToastPlugin"
    }

    constructor(generativeAIExtension: GenerativeAIExtension) : super(
        generativeAIExtension,
        name = "GenerativeAI",
        methods = listOf(
            MethodBinding(
                generativeAIExtension::generateFieldValue,

                emptyList(),
            ),
        ),
    ) {
        pluginKind = 1
        plugin = generativeAIExtension
        pluginName = "GenerativeAI"
    }

    /**
     * The draft queue exposes only callProxyMethod through its binding.
     */
    constructor(draftQueuePlugin: DraftQueuePlugin) : super(
        draftQueuePlugin,
        name = "LdsDraftQueue",
        methods = listOf(
            MethodBinding(
                draftQueuePlugin::callProxyMethod,
                emptyList(),
            ),
        ),
    ) {
        pluginKind = 2
        plugin = draftQueuePlugin
        pluginName = "LdsDraftQueue"
    }
}
