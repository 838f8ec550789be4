package com.salesforce.easdk.api.provider

import android.content.Context

/**
 * UI related checks and actions provided by the client.
 */
interface EaSdkUiProvider {

    /**
     * Is DEVELOPER MODE on for the user under the current login session?
     *
     * @return True or false depending on the user you're providing.
     */
    fun isDeveloperModeOn(context: Context): Boolean

    /**
     * Show the Developer Mode settings.
     */
    fun showDevSettings(context: Context)

    /**
     * Show the bottom bar UI for S1
     */
    fun showS1BottomBar()

    /**
     * Is the record action feature toggled on?
     *
     * @return True or false depending if the user has toggled this feature on or off
     */
    fun getEnableRecordAction(): Boolean

    /**
     * Are we showing the OA Assets in Home?
     */
    fun getShowOAAssetsInHome(): Boolean
}
