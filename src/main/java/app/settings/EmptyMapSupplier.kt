package app.settings

/**
 * The default of [StoreHolder.STORE]: an empty map, read until a screen provides its application's
 * context map (SwitchingLambda kind 2 provides ConfigurableApplication.contextMap).
 */
class EmptyMapSupplier private constructor() : () -> Map<String, Any> {

    override fun invoke(): Map<String, Any> = emptyMap()

    companion object {
        @JvmField
        val instance = EmptyMapSupplier()
    }
}
