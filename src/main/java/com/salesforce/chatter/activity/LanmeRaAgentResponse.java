package com.salesforce.chatter.activity;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import app.launch.Launchable;

/**
 * The navigation load's steps in the main activity: as a function it launches the first content
 * there (the launch the chain completes with); as the loading action it has nothing to show yet,
 * the content comes with the loaded navigation.
 */
public final class LanmeRaAgentResponse implements Function<Launchable, CompletableSource>, Action {
    public final NavDataCallback owner;

    public LanmeRaAgentResponse(NavDataCallback owner) {
        this.owner = owner;
    }

    @Override
    public CompletableSource apply(Launchable launchable) {
        return launchable.launchAsync(owner.dispatcher.activity);
    }

    @Override
    public void run() {
    }
}
