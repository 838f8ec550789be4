package com.salesforce.easdk.impl.ui.dashboard.globalfilter;

import java.io.File;

import app.dateselector.DateFilterWidget;
import app.dispatch2.HomeViewModelInit;
import app.ui.layout.SelectionWidget;

/**
 * Runnable over a target; the kind selects what it runs.
 *
 * Kind 8: TempFileHelper's clean-up deletes the files it was given.
 * Kind 18: a selection widget redraws after its selected values are cached.
 * Kind 23: the date filter widget redraws after its operator and range are stored.
 * Kind 27: the home screen's delayed callback runs after the empty state is shown.
 *
 * Kinds 0 (GlobalFilterCallback, after the local and external filters are stored) and 29
 * (V8NimbusRuntime.detach, on its executor) have no branch: nothing in the tree shows their bodies.
 */
public final class GlobalFilterRunnable implements Runnable {

    public final Object target;

    public final int kind;

    public GlobalFilterRunnable(final Object target, final int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                for (final File file : (File[]) target) {
                    file.delete();
                }
                break;
            case 18:
                ((SelectionWidget) target).updateUI();
                break;
            case 23:
                ((DateFilterWidget) target).updateUI();
                break;
            case 27:
                ((HomeViewModelInit) target).invoke();
                break;
            default:
                break;
        }
    }
}
