package app.lex.nav

import com.salesforce.nitro.data.parameters.ClientParameters

/**
 * Asks the app cache for one app, with its navigation items, by app id.
 */
data class AppRequest(val appId: String?) : ClientParameters
