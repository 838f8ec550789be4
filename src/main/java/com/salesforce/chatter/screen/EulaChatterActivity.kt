package com.salesforce.chatter.screen

import android.os.Bundle
import app.branding3.applyActionBarBranding
import app.branding3.disableDarkModeForBranding
import app.eula.EulaActivity

/**
 * Shows the EULA from the settings screen. The caller puts the branding into the intent; the
 * action bar is branded from it.
 */
class EulaChatterActivity : EulaActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        disableDarkModeForBranding(this)
        super.onCreate(savedInstanceState)
        applyActionBarBranding(this)
    }
}
