package com.salesforce.chatter.activity;

import com.google.common.base.Optional;

import java.util.concurrent.Callable;

import app.launch.Launchable;

/**
 * The first content the main activity shows once its navigation has loaded: the loaded launchable
 * when the load was forced or the activity shows nothing yet, else none (what is shown stays).
 */
public final class CardDataSource implements Callable<Optional<Launchable>> {
    public final NavDataCallback owner;
    public final boolean forceReload;
    public final Launchable launchable;

    public CardDataSource(NavDataCallback owner, boolean forceReload, Launchable launchable) {
        this.owner = owner;
        this.forceReload = forceReload;
        this.launchable = launchable;
    }

    @Override
    public Optional<Launchable> call() {
        S1MainFragmentActivity activity = owner.dispatcher.activity;
        if (forceReload || activity.tabStack.isAtRoot()) {
            return Optional.fromNullable(launchable);
        }
        return Optional.absent();
    }
}
