/*
 * Serves three splash callbacks for one SplashDialogFragment, chosen by mode: a delay, a dismissal
 * and an error handler. Modes 0 and 1 receive a Boolean, any other mode a Throwable.
 */
package com.salesforce.chatter.splash;

import app.log.AppLogger;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class SplashDismissConsumer implements Consumer {
    public final int mode;
    public final SplashDialogFragment fragment;

    public SplashDismissConsumer(SplashDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        long j;
        switch (mode) {
            case 0:
                Boolean bool = (Boolean) value;
                SplashDialogFragment splashDialogFragment = fragment;
                splashDialogFragment.getClass();
                // Only true waits: the delivering thread is blocked for 750 milliseconds.
                if (bool.booleanValue()) {
                    Disposable disposable = splashDialogFragment.disposable;
                    j = 750;
                    try {
                        Thread.sleep(j);
                    } catch (InterruptedException e) {
                        // An interrupt is logged as an error only while the fragment's
                        // subscription is not disposed; after disposal it passes silently.
                        if (!disposable.isDisposed()) {
                            AppLogger.logErrorWithCause("Splash delay interrupted", e);
                            return;
                        }
                        return;
                    }
                }
                return;
            case 1:
                Boolean bool2 = (Boolean) value;
                SplashDialogFragment splashDialogFragment2 = fragment;
                // Skipped when the fragment is not added or already being removed; the state-loss
                // variant allows dismissal after the host has saved its state.
                if (splashDialogFragment2.isAdded() && !splashDialogFragment2.isRemoving()) {
                    splashDialogFragment2.dismissAllowingStateLoss();
                    return;
                }
                return;
            default:
                Throwable error = (Throwable) value;
                SplashDialogFragment splashDialogFragment3 = fragment;
                splashDialogFragment3.getClass();
                // Logged as a warning, then the splash is dismissed so a failed logo does not
                // leave it on screen.
                AppLogger.logWarningWithCause("Failed to display logo", error);
                splashDialogFragment3.dismissAllowingStateLoss();
                if (splashDialogFragment3.isAdded() && !splashDialogFragment3.isRemoving()) {
                    splashDialogFragment3.dismissAllowingStateLoss();
                    return;
                }
                return;
        }
    }
}
