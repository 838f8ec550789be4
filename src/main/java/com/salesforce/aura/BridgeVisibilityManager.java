/*
 * Shows or hides the bridge web view through a timed main-thread task. setVisible schedules the
 * task, and a static flag drops calls while an update is pending.
 */
package com.salesforce.aura;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.actions2.CallbackDispatcher;
import logging.Logging;
import io.reactivex.Single;
import scheduling.MainThreadScheduler;

import com.salesforce.aura.dagger.BridgeRegistrar;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BridgeVisibilityManager {
    public static final Logger logger = Logging.getLogger(BridgeVisibilityManager.class);

    @Inject
    EventBus eventBus;

    final public Object lock       = new Object();
    /**
     * The handler is bound to the main looper, so messages it handles run on the UI thread through
     * BridgeVisibilityHandlerCallback, which receives this manager.
     */
    final public Handler handler   = new Handler(Looper.getMainLooper(), new BridgeVisibilityHandlerCallback(this));
    final public View webView;
    final public static AtomicBoolean visibilityUpdating = new AtomicBoolean(false); // guards against overlapping visibility updates

    public boolean transitioning;

    /**
     * Creates a visibility manager for the given web view.
     */
    public BridgeVisibilityManager(View webView) {
        BridgeRegistrar.component().inject(this);
        // A null view is only logged; it is still stored and the manager is still built.
        if(webView == null) {
            logger.logp(Level.SEVERE, "BridgeVisibilityManager", "BridgeVisibilityManager","CordovaWebView is null.");
        }
        this.webView = webView;
    }

    public boolean isTransitioning(){
        return this.transitioning;
    }

    public void setTransitioning(boolean isTransitioning){
        this.transitioning = isTransitioning;
    }

    synchronized public void setVisible(boolean isVisible) {
        // The flag is static, so a pending update on any manager blocks calls on all of them, and
        // the blocked call is dropped rather than queued.
        if(visibilityUpdating.get()) {
            return;
        }

        visibilityUpdating.set(true);
        BridgeVisibilityAction onVisibilityChanged = new BridgeVisibilityAction(this, isVisible, 0);

        // The second action wraps the first and runs through doAfterTerminate once the timer ends,
        // whether it succeeds or fails.
        BridgeVisibilityAction disposable = new BridgeVisibilityAction(onVisibilityChanged, isVisible, 1);

        // Showing is delayed, hiding happens right away
        Single makeVisible = Single
                .timer(isVisible ? 350 : 0, TimeUnit.MILLISECONDS, MainThreadScheduler.get())
                .doAfterTerminate(disposable)
                .observeOn(MainThreadScheduler.get());

        CallbackDispatcher errorHandler = new CallbackDispatcher(24);
        // Nothing runs until this subscribe starts the timer.
        makeVisible.subscribe(new CallbackDispatcher(25), errorHandler);
    }
}
