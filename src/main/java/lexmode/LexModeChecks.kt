package lexmode

import app.di3.ComponentBootstrap
import di.CoreComponents

/**
 * Whether the user has Lightning Experience on mobile (the settings' hasLightningOnMobile, which
 * the launch plan also stores as "lexEnabled"), read through whichever component holder the caller has.
 */
object LexModeChecks {

    @JvmStatic
    fun isLexEnabled(holder: CoreComponents): Boolean = holder.getComponent().feature().isOfflineAllowed()

    @JvmStatic
    fun isLexEnabled(holder: ComponentBootstrap.Companion): Boolean = holder.component.feature().isOfflineAllowed()
}
