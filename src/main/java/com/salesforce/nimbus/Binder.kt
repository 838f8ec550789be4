package com.salesforce.nimbus

import android.webkit.WebView

/**
 * Joins one [Plugin] to a WebView runtime: the object JavaScript calls into.
 */
interface Binder {

    /**
     * The plugin the calls go to.
     */
    val plugin: Plugin

    /**
     * The name JavaScript reaches the plugin by.
     */
    val pluginName: String

    /**
     * Returns true when it has handled an error raised while calling the plugin.
     */
    var errorHandler: ((Error) -> Boolean)?

    /**
     * Binds the plugin to [runtime].
     */
    fun bind(runtime: Runtime<WebView, String>)

    /**
     * Unbinds the plugin from [runtime].
     */
    fun unbind(runtime: Runtime<WebView, String>)

    /**
     * Drops the JavaScript objects the binder still holds.
     */
    fun releaseObjects() {}
}
