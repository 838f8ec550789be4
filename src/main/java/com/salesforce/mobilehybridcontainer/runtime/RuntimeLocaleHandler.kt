package com.salesforce.mobilehybridcontainer.runtime

import java.util.Locale

/**
 * Used to pass a new [Locale] to the app.
 */
interface RuntimeLocaleHandler {

    /**
     * Invoked when the web runtime has loaded and has a locale passed to it,
     * which differs from the web runtime's initial boot locale.
     *
     * @param alternateLocale The new Locale the app is bootstrapping into.
     */
    fun prepareForLocale(alternateLocale: Locale?)
}
