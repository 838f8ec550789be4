package webbridge

import android.webkit.WebView
import app.bridge3.BindingBridge
import app.bridge3.NimbusBridge
import com.salesforce.nimbus.Bridge
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Builds a bridge with the binders and plugins [builder] adds and attaches it to this WebView.
 * Calls from JavaScript run on [executorService].
 */
fun WebView.bridge(
    executorService: ExecutorService = Executors.newSingleThreadExecutor(),
    builder: BindingBridge.() -> Unit
): NimbusBridge = Bridge.a_2.a(BindingBridge().apply(builder), this, executorService, 0) as NimbusBridge
