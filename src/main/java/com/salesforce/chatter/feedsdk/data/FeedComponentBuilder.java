/*
 * Holds the application component and feed module used to assemble a FeedComponent; the public int
 * constructor ignores its argument and delegates to the empty private one.
 */
package com.salesforce.chatter.feedsdk.data;

import com.salesforce.chatter.providers.dagger.components.Salesforce1ApplicationComponent;

public final class FeedComponentBuilder {
    public Salesforce1ApplicationComponent appComponent;
    public FeedDataModule feedModule;

    public FeedComponentBuilder(int marker) {
        this();
    }

    private FeedComponentBuilder() {
    }
}
