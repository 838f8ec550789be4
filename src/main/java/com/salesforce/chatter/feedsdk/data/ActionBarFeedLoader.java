/*
 * Bridges a DataLoader<Cursor> request to the androidx LoaderManager of the host fragment. load
 * stores the callback and restarts loader 200. onCreateLoader then signals loading, starts a
 * performance timer and builds a cursor loader over ActionBarProvider.GLOBAL_URI. onLoadFinished
 * hands the cursor to the callback and logs the same timer. The fragment field must be set before
 * load is called, and ids other than 200 are ignored in both loader callbacks.
 */
package com.salesforce.chatter.feedsdk.data;

import analytics.events.BaseAnalytics;

import android.database.Cursor;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;

import app.analytics4.PerformanceTimer;

import com.salesforce.chatter.feedsdk.FeedHomeFragment;
import com.salesforce.contentproviders.ActionBarProvider;
import com.salesforce.core.interfaces.DataLoader;

/**
 * A content loader for ActionBar cursor
 */
public final class ActionBarFeedLoader implements DataLoader<Cursor>, LoaderManager.LoaderCallbacks<Object> {

    /**
     * Must be assigned before load; it is dereferenced without a null check, and its activity
     * supplies the loader's context.
     */
    public FeedHomeFragment fragment;
    /**
     * Set by each load call, so only the most recent caller receives onLoading and onCompleted.
     */
    public Callback<Cursor> callback;

    /**
     * {@inheritDoc}
     */
    @Override
    public final void setArguments(final Bundle arguments) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Cursor load(final Callback<Cursor> callback) {
        this.callback = callback;
        Fragment hostFragment = this.fragment;
        if (!hostFragment.isDetached()) {
            // restartLoader drops any earlier loader with id 200, so every load runs a fresh
            // query; when the fragment is detached nothing starts and the callback is never
            // invoked.
            LoaderManager.getInstance(hostFragment).restartLoader(200, null, this);
        }
        // The cursor arrives later through onLoadFinished, so the synchronous result is always
        // null.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final androidx.loader.content.Loader onCreateLoader(final int id, final Bundle args) {
        if (id == 200) {
            callback.onLoading();
            // The timer key must match the one logged in onLoadFinished to measure this load.
            PerformanceTimer.startTimer("ActionBarMainFeedLoad", null, BaseAnalytics.unknownContext);
            return new loader.CursorLoader2(fragment.getActivity(), ActionBarProvider.GLOBAL_URI, null, null, null, null);
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onLoadFinished(final androidx.loader.content.Loader loader, final Object data) {
        final Cursor cursor = (Cursor) data;
        if (loader.getId() == 200) {
            callback.onCompleted(cursor);
            PerformanceTimer.logTimer("ActionBarMainFeedLoad", BaseAnalytics.unknownContext);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onLoaderReset(final androidx.loader.content.Loader loader) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void finish() {
    }
}
