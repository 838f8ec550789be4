package app.encoders

/**
 * What a plug-in does by default when a runtime is set up for it and torn down: nothing. Plug-ins
 * that override these hooks call through to them before their own work.
 */
object PluginHooks {

    @JvmStatic
    fun customize(runtime: Any?) {
    }

    @JvmStatic
    fun cleanup(runtime: Any?) {
    }
}
