/*
 * Captures the presenter's current dashboard page as a bitmap and saves it through SnapshotStore
 * against the presenter's dashboard. Nothing is captured when the fragment or its page view is
 * missing, and any exception from capture or save is handed to m8_2.e instead of escaping run.
 */
package com.salesforce.easdk.impl.ui.dashboard;

import android.graphics.Bitmap;

import app.capture.SnapshotStore;
import app.capture.ViewCapture;

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2;
import com.salesforce.easdk.api.EaSdkManager;

public final class SnapshotRunnable implements Runnable {
    public final DashboardPresenter owner;

    public SnapshotRunnable(DashboardPresenter dashboardPresenter) {
        this.owner = dashboardPresenter;
    }

    @Override
    public final void run() {
        DashboardPresenter dashboardPresenter = this.owner;
        try {
            DashboardFragment dashboardFragment = dashboardPresenter.getDashboardFragment();
            // Either lookup can return null; run then ends without capturing anything.
            if (dashboardFragment != null) {
                DashboardPageView dashboardPageView = dashboardFragment.getDashboardPageView();
                if (dashboardPageView != null) {
                    Bitmap bitmap = ViewCapture.captureDashboardPage(dashboardPageView);
                    EaSdkManager.INSTANCE.getSnapshotCache();
                    SnapshotStore.saveSnapshot(dashboardPresenter.getDashboard(), bitmap);
                    return;
                }
            }
        } catch (Exception e) {
            m8_2.e(e, this, "SnapshotRunnable");
        }
    }
}
