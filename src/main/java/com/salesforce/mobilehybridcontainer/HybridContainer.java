/*
 * Assembles a WebView-based container. The constructor stores the WebView and the instrumentation,
 * then builds a lifecycle handler bound to this container, a message router, and a runtime
 * controller from the bootstrapper. The message router is made from two WebView adapters and the
 * image cache. The same Instrumentation instance is handed to the router and the runtime
 * controller, and is kept as eventBus.
 */
package com.salesforce.mobilehybridcontainer;

import share.ShareUrlCallback;

import lifecycle.LifecycleHandler;

import android.webkit.WebView;

import app.adapter2.DelegatingAdapter;
import app.bootstrap.MemoryImageCache;
import app.bridge3.NimbusBridge;

import com.salesforce.mobilehybridcontainer.runtime.RuntimeBootstrapper;
import com.salesforce.mobilehybridcontainer.runtime.RuntimeController;

import com.salesforce.mobilehybridcontainer.instrumentation.Instrumentation;

import visibility.screenshot.ScreenshotVisibilityController;

public final class HybridContainer {
    public static final String TAG;
    public NimbusBridge jsBridge;
    public final Instrumentation eventBus;
    public final LifecycleHandler lifecycleHandler;
    public final ScreenshotVisibilityController messageRouter;
    public final RuntimeController runtimeController;
    public final WebView webView;
    /**
     * The constructor never sets this field, so it starts at 0. jsBridge likewise starts as null
     * until something assigns it.
     */
    public int containerState;

    static {
        new Companion(0);
        // Fully qualified canonical name of this class, computed once when the class is
        // initialized.
        TAG = HybridContainer.class.getCanonicalName();
    }

    public HybridContainer(
        WebView webView,
        RuntimeBootstrapper fileDownloader,
        MemoryImageCache imageCache,
        Instrumentation eventBus
    ) {
        this.webView = webView;
        this.eventBus = eventBus;
        LifecycleHandler local = new LifecycleHandler(this, 0);
        this.lifecycleHandler = local;
        // Both adapters wrap the same WebView. The second one also takes the image cache, and the
        // router combines them with the event bus.
        DelegatingAdapter adapter = new DelegatingAdapter(webView);
        ShareUrlCallback messageAdapter = new ShareUrlCallback(webView, imageCache);
        ScreenshotVisibilityController controller = new ScreenshotVisibilityController(adapter, messageAdapter, eventBus);
        this.messageRouter = controller;
        // Only the bootstrapper and the event bus are passed in; the middle argument is null.
        RuntimeController rc = new RuntimeController(fileDownloader, null, eventBus);
        this.runtimeController = rc;
    }

    public static final class Companion {
        public Companion(int i) {
            this();
        }

        private Companion() {}
    }
}
