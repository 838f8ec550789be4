/*
 * Wraps an RxJava CompositeDisposable that is created lazily and replaced whenever it has been
 * disposed, so add, remove and dispose can be called in any order.
 */
package com.salesforce.chatter.favorites;

import io.reactivex.disposables.CompositeDisposable;
import app.log.AppLogger;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class DisposableManager {
    private CompositeDisposable compositeDisposable;

    @Inject
    public DisposableManager() { }

    // Recreates the set once it has been disposed so that it can be reused
    private CompositeDisposable getCompositeDisposable() {
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            AppLogger.logDebug("Create compositeDisposable");
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    /**
     * After dispose(), a new add goes into a fresh set instead of being disposed at once, as a
     * disposed CompositeDisposable would do.
     */
    public void add(Disposable disposable) {
        getCompositeDisposable().add(disposable);
    }

    /**
     * If no set exists yet, this creates an empty one only to dispose it.
     */
    public void dispose() {
        AppLogger.logDebug("Dispose compositeDisposable");
        getCompositeDisposable().dispose();
    }

    public void remove(Disposable disposable) {
        getCompositeDisposable().remove(disposable);
    }
}
