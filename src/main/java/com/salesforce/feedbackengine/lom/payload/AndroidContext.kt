/*
 * Holds app and device details and renders them as a readable text block for a feedback report.
 * toString writes a title line, then one labeled line per field, each ending in a newline.
 */
package com.salesforce.feedbackengine.lom.payload

data class AndroidContext(
    val appName: String,
    val device: String,
    val androidVersion: String,
    val appId: String,
    val connectionType: String,
    val buildVersion: String?,
    val buildNumber: String?
) {

    override fun toString(): String {
        val renderedAppName = APP_NAME + appName + N__
        val renderedDevice = DEVICE + device + N__
        val renderedAndroidVersion = VERSION + androidVersion + N__
        val renderedAppId = APP_ID + appId + N__
        val renderedConnectionType = CONNECTION_TYPE + connectionType + N__
        // A null buildVersion or buildNumber is joined as the text null, so its label line still
        // appears.
        val renderedBuildVersion = BUILD_VERSION + buildVersion + N__
        val renderedBuildNumber = BUILD_NUMBER + buildNumber + N__

        // The order here sets the report order: title, app, device, Android version, app ID,
        // connection, then build fields.
        return (TITLE + N__ + renderedAppName + renderedDevice + renderedAndroidVersion + renderedAppId +
                renderedConnectionType + renderedBuildVersion + renderedBuildNumber)
    }

    companion object {
        const val N__ = "\n"

        const val TITLE = "** ANDROID CONTEXT **"
        const val APP_NAME = "App Name: "
        const val DEVICE = "Device: "
        const val VERSION = "Android Version: "
        const val APP_ID = "App ID: "
        const val CONNECTION_TYPE = "Connection Type: "
        const val BUILD_VERSION = "Build Version: "
        const val BUILD_NUMBER = "Build Number: "

    }

}
