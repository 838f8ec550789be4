/*
 * Exposes the module's ImageLoader as a Dagger factory. Each get() calls the module again, and the
 * static providesImageLoader lets callers skip the factory object while keeping the null check.
 */
package app.di2;

import com.salesforce.searchplugin.interfaces.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageLoaderFactory2 implements Factory<ImageLoader> {
  public final AppModule module;

  public ImageLoaderFactory2(AppModule module) {
    this.module = module;
  }

  @Override
  public ImageLoader get() {
    return providesImageLoader(module);
  }

  public static ImageLoaderFactory2 create(AppModule module) {
    return new ImageLoaderFactory2(module);
  }

  public static ImageLoader providesImageLoader(AppModule instance) {
    // Throws a NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.providesImageLoader());
  }
}
