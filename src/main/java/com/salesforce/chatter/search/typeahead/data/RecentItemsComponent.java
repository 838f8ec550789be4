/*
 * Dagger component scoped to an activity that takes its bindings from the application component
 * and DataLoaderModule, inherits SearchComponent's members, and fills SearchTypeAheadFragment's
 * fields when inject is called.
 */
package com.salesforce.chatter.search.typeahead.data;

import di.DataLoaderModule;

import com.salesforce.chatter.providers.dagger.components.ActivityScope;
import com.salesforce.chatter.providers.dagger.components.Salesforce1ApplicationComponent;
import com.salesforce.chatter.search.SearchComponent;
import com.salesforce.chatter.search.typeahead.SearchTypeAheadFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = { Salesforce1ApplicationComponent.class }, modules = { DataLoaderModule.class })
public interface RecentItemsComponent extends SearchComponent
{
    void inject(SearchTypeAheadFragment fragment);
}
