package app.util

import sdk.plugins.ServicePlugin
import sdk.plugins.find

// kind 0 resolves the platform API, 1 pops the back stack, any other kind runs the fragment's action.
class ActionFunction(@JvmField val owner: PlatformFragment, @JvmField val kind: Int) : Function0<Any> {

    override operator fun invoke(): Any {
        when (kind) {
            0 -> {
                val string = owner.arguments?.getString("LanmeRa") ?: ""
                // Kind 0 feeds the lazy platformApi; an absent "LanmeRa" argument becomes "", and a
                // failed lookup throws here instead of returning null.
                val servicePluginBase = ServicePlugin.registry.find(string)!!.api
                return servicePluginBase
            }
            1 -> {
                // Kind 1 is the fragment's own fragmentAction, so the dismiss action built with
                // kind 2 ends up popping the back stack.
                owner.parentFragmentManager.popBackStack()
                return Unit
            }
            else -> {
                owner.fragmentAction.invoke()
                return Unit
            }
        }
    }
}
