/*
 * Supplies the ListViewImageLoader binding. Each get() reaches the module through the static
 * providesListViewImageLoader, and the factory holds only the module reference, not a loader.
 */
package app.di2;

import com.salesforce.listviews.interfaces.ListViewImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListViewImageLoaderFactory implements Factory<ListViewImageLoader> {
  public final AppModule module;

  public ListViewImageLoaderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ListViewImageLoader get() {
    // Makes a new module call on every request, so any reuse of one loader depends on the module
    // itself.
    return providesListViewImageLoader(module);
  }

  public static ListViewImageLoaderFactory create(AppModule module) {
    return new ListViewImageLoaderFactory(module);
  }

  public static ListViewImageLoader providesListViewImageLoader(AppModule instance) {
    // A null result is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesListViewImageLoader());
  }
}
