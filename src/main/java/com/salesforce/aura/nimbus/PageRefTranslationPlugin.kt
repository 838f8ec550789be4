package com.salesforce.aura.nimbus

import app.bridge3.NimbusBridge
import com.salesforce.nimbus.BoundMethod
import com.salesforce.nimbus.JSEncodable
import com.salesforce.nimbus.Plugin
import com.salesforce.nimbus.PluginOptions
import com.salesforce.nimbus.Runtime
import org.json.JSONObject

@PluginOptions(name = "PageRefTranslation")
internal class PageRefTranslationPlugin(private val pageRefTranslationPlan: PageRefTranslationPlan) : Plugin {
    override fun <JavascriptEngine, EncodedType> cleanup(runtime: Runtime<JavascriptEngine, EncodedType>) {
        super.cleanup(runtime)
    }

    override fun <JavascriptEngine, EncodedType> customize(runtime: Runtime<JavascriptEngine, EncodedType>) {
        super.customize(runtime)
    }

    @BoundMethod
    fun updateUrl(pageRefJSON: String, url: String) {
        // Malformed pageRefJSON makes JSONObject throw before the plan is called.
        pageRefTranslationPlan.updateUrl(JSONObject(pageRefJSON), url)
    }
}

/**
 * Asks the JavaScript PageRefTranslation plugin to turn a page reference into a URL; the callback
 * receives an error or the result.
 */
internal fun NimbusBridge.pageRefToUrl(
    args: Array<JSEncodable<String>> = emptyArray(),
    callback: (String?, Any?) -> Unit
): Unit = invoke("__nimbus.plugins.PageRefTranslation.pageRefToUrl", args, callback)
