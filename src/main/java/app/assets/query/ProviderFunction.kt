package app.assets.query

import app.prefs.UserPrefs

/**
 * A value provided on demand; [kind] selects which.
 *
 * Kind 10 (HiddenAppRegistry.waveCheck): whether wave home, the analytics home page, is on for the
 * user, that is whether the user has access to the analytics assets.
 */
class ProviderFunction(private val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        else -> UserPrefs.getAnalyticsUIPrefs().haveAccessToEaAsset
    }
}
