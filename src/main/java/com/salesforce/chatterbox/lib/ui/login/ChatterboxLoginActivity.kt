package com.salesforce.chatterbox.lib.ui.login

import android.os.Bundle
import app.login.custom.CustomLoginActivity
import java.util.Locale
import java.util.Objects

/**
 * Chatterbox Login Activity.
 *
 * This is CustomLoginActivity set up with the Chatterbox login delegate.
 */
open class ChatterboxLoginActivity : CustomLoginActivity() {
    override fun loadingLoginPage(host: String) {
        // Show the login host without its https:// scheme
        val displayHost: String = if (host.lowercase(Locale.US).startsWith("https://")) {
            host.substring(8)
        } else {
            host
        }
        Objects.requireNonNull(supportActionBar)?.setSubtitle(displayHost)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate is set before super.onCreate, so the base activity already has it during
        // its own setup.
        delegate = ChatterboxLoginActivityDelegate(this)
        super.onCreate(savedInstanceState)
    }
}
