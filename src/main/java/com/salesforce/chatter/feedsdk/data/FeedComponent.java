/*
 * Dagger component with fragment scope that builds on the application component and
 * FeedDataModule, injecting FeedHomeFragment and exposing the cursor DataLoader those bindings
 * provide.
 */
package com.salesforce.chatter.feedsdk.data;

import android.database.Cursor;

import com.salesforce.chatter.feedsdk.FeedHomeFragment;
import com.salesforce.chatter.providers.dagger.components.FragmentScope;
import com.salesforce.chatter.providers.dagger.components.Salesforce1ApplicationComponent;
import com.salesforce.core.interfaces.DataLoader;

import dagger.Component;

@FragmentScope
@Component(dependencies = Salesforce1ApplicationComponent.class, modules = FeedDataModule.class)
public interface FeedComponent {
    void inject(FeedHomeFragment feedFragment);

    DataLoader<Cursor> loader();
}
