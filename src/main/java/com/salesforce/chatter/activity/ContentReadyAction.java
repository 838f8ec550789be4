/*
 * Serves as two RxJava callbacks for the owner's dispatcher. As a Function it maps a launchable to
 * the Completable that launches it. As an Action it swaps which placeholder view is showing.
 */
package com.salesforce.chatter.activity;

import com.salesforce.chatter.R;
import io.reactivex.Completable;
import android.view.View;

import app.launch.Launchable;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

public final class ContentReadyAction implements Action, Function {
    public final NavDataCallback owner;

    public ContentReadyAction(NavDataCallback navDataCallback) {
        this.owner = navDataCallback;
    }

    @Override
    public Object apply(Object obj) {
        Launchable launchable = (Launchable) obj;
        FeedLoadDispatcher dispatcher = this.owner.dispatcher;
        // If the feed provider is already initialized, nothing is launched and an already
        // completed Completable is returned, so downstream steps still run.
        boolean initialized = dispatcher.feedProvider.initialized;
        S1MainFragmentActivity s1MainFragmentActivity = dispatcher.activity;
        return initialized ? Completable.complete() : launchable.launchAsync(s1MainFragmentActivity);
    }

    @Override
    public void run() {
        S1MainFragmentActivity s1MainFragmentActivity = this.owner.dispatcher.activity;
        View findViewById = s1MainFragmentActivity.findViewById(R.id.find_view_by_id);
        View findViewById2 = s1MainFragmentActivity.findViewById(R.id.find_view_by_id2);
        // Sets the second placeholder VISIBLE and the first GONE. Each lookup may return null, so
        // each view is checked separately.
        if (findViewById2 != null) {
            findViewById2.setVisibility(0);
        }
        if (findViewById != null) {
            findViewById.setVisibility(8);
        }
    }
}
