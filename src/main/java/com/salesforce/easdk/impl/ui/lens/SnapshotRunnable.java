/*
 * Captures the presenter's root view as a bitmap for the current visualization type and saves that
 * bitmap in SnapshotStore under the presenter's lens. Any exception thrown during capture or save
 * is passed to m8_2.e together with this runnable and a tag, so a failed snapshot does not
 * propagate out of run.
 */
package com.salesforce.easdk.impl.ui.lens;

import android.graphics.Bitmap;

import app.capture.SnapshotStore;
import app.capture.ViewCapture;

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2;
import com.salesforce.easdk.api.EaSdkManager;

public final class SnapshotRunnable implements Runnable {
    public final LensPresenter presenter;

    public SnapshotRunnable(LensPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        LensPresenter presenter = this.presenter;
        try {
            Bitmap it = ViewCapture.captureVisualization(presenter.getView().getRootView(), presenter.getWidgetState().getVisualizationType());
            EaSdkManager.INSTANCE.getSnapshotCache();
            SnapshotStore.saveSnapshot(presenter.getLens(), it);
        } catch (Exception e) {
            m8_2.e(e, this, "SnapshotRunnable");
        }
    }
}
