package com.salesforce.nimbus

import app.errors2.BoundMethod2

/**
 * A [Plugin] that lists the methods it exposes, so a bridge can bind it without generated code.
 */
interface BindablePlugin : Plugin {

    /**
     * The name JavaScript reaches the plugin by.
     */
    val pluginName: String

    /**
     * The methods JavaScript may call.
     */
    val boundMethods: List<BoundMethod2>
}
