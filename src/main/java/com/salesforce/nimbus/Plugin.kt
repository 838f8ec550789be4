package com.salesforce.nimbus

/**
 * A native plugin made available to JavaScript.
 */
interface Plugin {

    /**
     * Called when the plugin is bound to [runtime]; a chance to prepare the engine.
     */
    fun <JavascriptEngine, EncodedType> customize(runtime: Runtime<JavascriptEngine, EncodedType>) {}

    /**
     * Called when the plugin is unbound from [runtime]; releases what [customize] set up.
     */
    fun <JavascriptEngine, EncodedType> cleanup(runtime: Runtime<JavascriptEngine, EncodedType>) {}
}
