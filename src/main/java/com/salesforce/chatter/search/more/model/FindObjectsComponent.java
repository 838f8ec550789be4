/*
 * Dagger component scoped to an activity that builds on the application component and the search
 * loader module. It provides search dependencies and fills those fields into the find-more-objects
 * fragment.
 */
package com.salesforce.chatter.search.more.model;

import app.search.di.SearchLoaderModule;

import com.salesforce.chatter.providers.dagger.components.ActivityScope;
import com.salesforce.chatter.providers.dagger.components.Salesforce1ApplicationComponent;
import com.salesforce.chatter.search.SearchComponent;
import com.salesforce.chatter.search.more.FindMoreObjectsFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = Salesforce1ApplicationComponent.class,
           modules      = SearchLoaderModule.class)
public interface FindObjectsComponent extends SearchComponent {

    void inject(FindMoreObjectsFragment target);
}
