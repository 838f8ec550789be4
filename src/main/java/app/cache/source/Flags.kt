package app.cache.source

import app.di3.ComponentBootstrap

/**
 * Feature flags that the data sources check before they send a request, read from the org's
 * flags each time.
 */
object Flags {
    /** The mobile home items (the same flag the mobile home plug-in registry reads). */
    val mobileHome = Flag("mcfMobileHome")

    class Flag(private val name: String) {
        fun isEnabled(): Boolean = ComponentBootstrap.component.feature().flags.value(name)
    }
}
