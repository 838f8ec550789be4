package eventing

import io.reactivex.functions.Action

/**
 * Action that reports the calls to one plugin method; [kind] selects the work, with [plugin],
 * [method] and [timesCalled] the combined calls and [eventing] the reporter.
 */
class PluginCallAction(
    @JvmField val kind: Int,
    @JvmField val plugin: String,
    @JvmField val method: String,
    @JvmField val timesCalled: Int?,
    @JvmField val eventing: NimbusPluginEventing
) : Action {

    override fun run() {
        when (kind) {
            else -> {
            }
        }
    }
}
