package com.salesforce.android.agentforcesdkimpl

/**
 * How the agent launcher at the foot of a screen behaves: [showLoadingMessage] shows the last
 * message's text while the session loads (else the analysis step), and [notifyEveryMessage] buzzes
 * and animates for each new message (else for the first only).
 */
data class LauncherSettings(
    val showLoadingMessage: Boolean = false,
    val notifyEveryMessage: Boolean = false,
)
