/*
 * Lets a host report developer mode and open developer settings; the nested fallback object
 * disables both.
 */
package com.salesforce.easdk.api.provider

import android.content.Context

interface EaSdkDevOptionsProvider {

    fun isDeveloperModeOn(context: Context): Boolean

    /**
     * Show developer settings page.
     */
    fun showDevSettings(context: Context)

    /**
     * Stateless singleton that never touches the context.
     */
    object NoOpDevOptionsProvider : EaSdkDevOptionsProvider {

        override fun isDeveloperModeOn(context: Context) = false

        override fun showDevSettings(context: Context) {}
    }
}
