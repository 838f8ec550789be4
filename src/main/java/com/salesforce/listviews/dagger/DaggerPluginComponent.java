/*
 * Builds the list views' dependency component from one ListViewImageLoaderModule. The builder must
 * be given the module before build; build hands it to PluginComponentImpl, which answers every
 * accessor and the fragment injection by calling the module's provide methods at that moment. A
 * null from any provide method throws instead of reaching a caller.
 */
package com.salesforce.listviews.dagger;

import app.config2.ListViewImageLoaderModule;
import app.listview4.ListViewFragment;
import app.objectinfo.ActionData;
import app.objectinfo.ListViewDataSource;

import com.salesforce.listviews.interfaces.ListViewImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Dagger component of the list views, built from ListViewImageLoaderModule alone: the image loader
 * is the module's one; the data source and action data are new for each injection.
 */
@DaggerGenerated
public final class DaggerPluginComponent {
  private DaggerPluginComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ListViewImageLoaderModule listViewImageLoaderModule;

    private Builder() {
    }

    public Builder listViewImageLoaderModule(ListViewImageLoaderModule listViewImageLoaderModule) {
      // A null module fails here, at the setter, rather than later in build.
      this.listViewImageLoaderModule = Preconditions.checkNotNull(listViewImageLoaderModule);
      return this;
    }

    public PluginComponent build() {
      // Throws when the module setter was never called, since the builder has no default module.
      Preconditions.checkBuilderRequirement(listViewImageLoaderModule, ListViewImageLoaderModule.class);
      return new PluginComponentImpl(listViewImageLoaderModule);
    }
  }

  public static final class PluginComponentImpl implements PluginComponent {
    private final ListViewImageLoaderModule listViewImageLoaderModule;

    PluginComponentImpl(ListViewImageLoaderModule listViewImageLoaderModule) {
      this.listViewImageLoaderModule = listViewImageLoaderModule;
    }

    @Override
    public ListViewImageLoader imageLoader() {
      // Nothing is cached in the component, so each call asks the module again; whether calls
      // share one loader depends on the module.
      return Preconditions.checkNotNullFromProvides(listViewImageLoaderModule.provideImageLoader());
    }

    @Override
    public ListViewDataSource listView() {
      return Preconditions.checkNotNullFromProvides(listViewImageLoaderModule.provideListViewFactory());
    }

    @Override
    public ActionData listViewState() {
      return Preconditions.checkNotNullFromProvides(listViewImageLoaderModule.provideListViewState());
    }

    @Override
    public void inject(ListViewFragment fragment) {
      // Each field comes from its own provide call, not from listView(), imageLoader() or
      // listViewState() results handed out earlier.
      fragment.data = Preconditions.checkNotNullFromProvides(listViewImageLoaderModule.provideListViewFactory());
      fragment.listViewImageLoader = imageLoader();
      fragment.actionData = Preconditions.checkNotNullFromProvides(listViewImageLoaderModule.provideListViewState());
    }
  }
}
