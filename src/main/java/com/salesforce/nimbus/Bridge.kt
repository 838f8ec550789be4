package com.salesforce.nimbus

import android.webkit.WebView
import app.bridge3.NimbusBridge
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * A bridge between native plugins and a JavaScript runtime.
 */
interface Bridge {

    /**
     * Returns true when it has handled an error raised inside the bridge.
     */
    var errorHandler: ((Error) -> Boolean)?

    /**
     * Collects the binders of one bridge before it is attached to its WebView. Subclasses decide
     * how a [BindablePlugin] is turned into a [Binder].
     */
    abstract class a_2 {
        val binders: MutableList<Binder> = mutableListOf()

        /**
         * Adds [bindablePlugin] through the binder [d] makes for it.
         */
        fun add(bindablePlugin: BindablePlugin) {
            binders.add(d(bindablePlugin))
        }

        fun add(binder: Binder) {
            binders.add(binder)
        }

        fun addPlugin(bindablePlugin: BindablePlugin) {
            add(bindablePlugin)
        }

        fun addBinder(binderFactory: () -> Binder) {
            binders.add(binderFactory())
        }

        /**
         * Makes the binder through which JavaScript calls [bindablePlugin].
         */
        abstract fun d(bindablePlugin: BindablePlugin): Binder

        companion object {
            /**
             * Attaches the collected binders to [webView]. Calls from JavaScript run on
             * [executorService], or on a new single-thread executor when it is null.
             */
            @JvmStatic
            fun a(builder: a_2, webView: WebView, executorService: ExecutorService?, flags: Int): Runtime<WebView, String> {
                val bridge = NimbusBridge(webView, executorService ?: Executors.newSingleThreadExecutor(), builder.binders.toList())
                bridge.attach()
                return bridge
            }
        }
    }
}
