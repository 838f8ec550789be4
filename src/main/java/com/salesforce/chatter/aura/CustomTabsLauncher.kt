package com.salesforce.chatter.aura

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.salesforce.branding.interfaces.BrandingProvider
import javax.inject.Inject
import app.log.AppLogger

open class CustomTabsLauncher @Inject constructor(private val brandingManager: BrandingProvider) {

    fun openInCustomTab(context: Context, url: String) {
        // Configures the custom tab to show the page title
        val builder = CustomTabsIntent.Builder()
        // Shows the page title in the custom tab toolbar.
        builder.setShowTitle(true)

        // Sets the primary color as the toolbar color
        builder.setToolbarColor(brandingManager.primaryColor)
        val intent = builder.build()

        // Attempts to open use chrome tabs if chrome is on device -- otherwise fallback to any browser
        val customTabPackage = "com.android.chrome"

        // Check if the device has Chrome installed, otherwise just proceed without package set
        var isChromeInstalled: Boolean
        // getApplicationInfo throws NameNotFoundException when the package is absent, so the
        // exception is the "not installed" signal.
        try {
            context.packageManager.getApplicationInfo(customTabPackage, 0)
            isChromeInstalled = true
        } catch (e: PackageManager.NameNotFoundException) {
            AppLogger.logWarningWithCause("Chrome does not exist on this device: ", e)
            isChromeInstalled = false
        }

        // set the package explicitly if we have chrome
        if (isChromeInstalled) {
            // Pins the intent to Chrome; without a package the system picks any browser that
            // handles the URL.
            intent.intent.setPackage(customTabPackage)
        }
        intent.intent.data = Uri.parse(url)
        // Passes the start animation bundle so the tab opens with the builder's animations.
        context.startActivity(intent.intent, intent.startAnimationBundle)
    }

    companion object
}
