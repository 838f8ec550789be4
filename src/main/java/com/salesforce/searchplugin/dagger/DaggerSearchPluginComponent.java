/*
 * Builds the search plugin's component and uses it to fill the imageLoader field of three fragment
 * types. A caller calls builder(), passes the module to searchModule(), then calls build(). The
 * component keeps that module for its lifetime.
 */
package com.salesforce.searchplugin.dagger;

import app.input.SearchResultsFragment;
import app.search.di2.SearchModule;
import app.search.ui.KbsResultsFragment;

import com.salesforce.searchplugin.interfaces.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Dagger component of the search plugin, built from its SearchModule alone: every fragment gets
 * the module's one image loader.
 */
@DaggerGenerated
public final class DaggerSearchPluginComponent {
  private DaggerSearchPluginComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SearchModule searchModule;

    private Builder() {
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public SearchPluginComponent build() {
      // Throws IllegalStateException when searchModule() was never called, so the component never
      // holds a null module.
      Preconditions.checkBuilderRequirement(searchModule, SearchModule.class);
      return new SearchPluginComponentImpl(searchModule);
    }
  }

  public static final class SearchPluginComponentImpl implements SearchPluginComponent {
    private final SearchModule searchModule;

    SearchPluginComponentImpl(SearchModule searchModule) {
      this.searchModule = searchModule;
    }

    @Override
    public ImageLoader imageLoader() {
      // Nothing is cached: each call, including each inject, asks the module again. A null from
      // provideImageLoader throws NullPointerException instead of reaching a fragment.
      return Preconditions.checkNotNullFromProvides(searchModule.provideImageLoader());
    }

    @Override
    public void inject(search.ui.SearchResultsFragment injected) {
      injected.imageLoader = imageLoader();
    }

    @Override
    public void inject(KbsResultsFragment injected) {
      injected.imageLoader = imageLoader();
    }

    @Override
    public void inject(SearchResultsFragment injected) {
      injected.imageLoader = imageLoader();
    }
  }
}
