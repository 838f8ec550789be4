package com.salesforce.lsdkplugin.components

import com.salesforce.mobile.extension.sdk.api.logging.Logger

/**
 * The forms of the host's [Logger] that the draft view models call: each message is tagged with the
 * calling object's class name. The Logger has no debug level, so debug messages go out as information;
 * errors are the draft queue's error message.
 */
internal fun Logger.logDebug(source: Any, message: String) = i("${source.javaClass.simpleName}: $message")

internal fun Logger.logError(source: Any, message: String) = e("${source.javaClass.simpleName}: $message")
