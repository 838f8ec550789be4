/*
 * Exposes SelbeDexExtension store and soup operations to a WebView's JavaScript through
 * @JavascriptInterface methods. bind first passes the runtime to the extension's customize and
 * then captures the runtime's WebView, which each method with a callbackId uses to build its
 * result callback. unbind passes the runtime to cleanup. Arguments arrive as strings and are
 * forwarded unparsed, so any parsing or validation happens in the extension.
 */
package com.salesforce.nimbusplugins.extensions.selbedex

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.salesforce.nimbus.Binder
import com.salesforce.nimbus.Runtime
import app.webview.selbedexCallback

/**
 * Forwards each JavaScript call to SelbeDexExtension and routes its result back to the same
 * WebView by callbackId.
 */
internal class SelbeDexBinder(
    val target: SelbeDexExtension
) : Binder {
    /**
     * Same object as target, exposed through the Binder interface.
     */
    override val plugin: SelbeDexExtension = target
    override val pluginName = target.pluginName
    /**
     * Assigned only in bind, so a bridge call made before bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var webView: WebView

    override fun bind(runtime: Runtime<WebView, String>) {
        target.customize(runtime)
        // Throws NullPointerException if the runtime has no JavaScript engine, after customize has
        // already run.
        webView = runtime.javascriptEngine!!
    }

    override fun unbind(runtime: Runtime<WebView, String>) {
        // webView is not cleared here, so calls arriving after unbind still answer through the
        // last bound WebView.
        target.cleanup(runtime)
    }

    override fun releaseObjects() {
    }

    override var errorHandler: ((Error) -> Boolean)? = null

    /**
     * Android invokes JavascriptInterface methods on a WebView background thread, not the main
     * thread.
     */
    @JavascriptInterface
    fun getAllStores(promiseMetadata: String, callbackId: String) {
        target.getAllStores(this.webView.selbedexCallback(callbackId))
    }

    @JavascriptInterface
    fun soupExists(promiseMetadata: String, storeConfig: String, soupName: String, callbackId: String) {
        target.soupExists(storeConfig, soupName, this.webView.selbedexCallback(callbackId))
    }

    @JavascriptInterface
    fun registerSoupWithSpec(promiseMetadata: String, storeConfig: String, soupSpec: String, indexes: String, callbackId: String) {
        target.registerSoupWithSpec(storeConfig, soupSpec, indexes, this.webView.selbedexCallback(callbackId))
    }

    @JavascriptInterface
    fun registerSoup(promiseMetadata: String, storeConfig: String, soupName: String, indexes: String, callbackId: String) {
        target.registerSoup(storeConfig, soupName, indexes, this.webView.selbedexCallback(callbackId))
    }

    @JavascriptInterface
    fun removeSoup(promiseMetadata: String, storeConfig: String, soupName: String, callbackId: String) {
        target.removeSoup(storeConfig, soupName, this.webView.selbedexCallback(callbackId))
    }

    @JavascriptInterface
    fun querySoup(promiseMetadata: String, storeConfig: String, soupName: String, querySpec: String, callbackId: String) {
        target.querySoup(storeConfig, soupName, querySpec, this.webView.selbedexCallback(callbackId))
    }

    @JavascriptInterface
    fun runSmartQuery(promiseMetadata: String, storeConfig: String, querySpec: String, callbackId: String) {
        target.runSmartQuery(storeConfig, querySpec, this.webView.selbedexCallback(callbackId))
    }

    /**
     * externalIdPath is forwarded as given; how it is used is decided by the extension.
     */
    @JavascriptInterface
    fun upsertSoupEntries(
        promiseMetadata: String,
        storeConfig: String,
        soupName: String,
        entries: String,
        externalIdPath: String,
        callbackId: String
    ) {
        target.upsertSoupEntries(storeConfig, soupName, entries, externalIdPath, this.webView.selbedexCallback(callbackId))
    }

    @JavascriptInterface
    fun moveCursorToPageIndex(
        promiseMetadata: String,
        storeConfig: String,
        cursor: String,
        newPageIndex: String,
        callbackId: String
    ) {
        // newPageIndex stays a string here; conversion to a number is left to the extension.
        target.moveCursorToPageIndex(
            storeConfig,
            cursor,
            newPageIndex,
            this.webView.selbedexCallback(callbackId)
        )
    }

    /**
     * Takes no callbackId, so JavaScript gets no result or error back from closing a cursor.
     */
    @JavascriptInterface
    fun closeCursor(
        promiseMetadata: String,
        storeConfig: String,
        cursorId: String
    ) {
        target.closeCursor(storeConfig, cursorId)
    }

    @JavascriptInterface
    fun removeFromSoupByEntryIds(
        promiseMetadata: String,
        storeConfig: String,
        soupName: String,
        entryIds: String,
        callbackId: String
    ) {
        target.removeFromSoupByEntryIds(storeConfig, soupName, entryIds, this.webView.selbedexCallback(callbackId))
    }

    /**
     * Unlike removeFromSoupByEntryIds, entries are selected by a query spec rather than explicit
     * ids.
     */
    @JavascriptInterface
    fun removeFromSoupByQuerySpec(
        promiseMetadata: String,
        storeConfig: String,
        soupName: String,
        querySpec: String,
        callbackId: String
    ) {
        target.removeFromSoupByQuerySpec(storeConfig, soupName, querySpec, this.webView.selbedexCallback(callbackId))
    }
}
