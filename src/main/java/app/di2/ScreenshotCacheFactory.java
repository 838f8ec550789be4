/*
 * Supplies the ScreenshotCache binding. AppModule.providesScreenshotCache backs it with a new
 * BitmapScreenshotCache, so callers see only the ScreenshotCache interface.
 */
package app.di2;

import com.salesforce.aura.screenshot.ScreenshotCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenshotCacheFactory implements Factory<ScreenshotCache> {
  public final AppModule module;

  public ScreenshotCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ScreenshotCache get() {
    return providesScreenshotCache(module);
  }

  public static ScreenshotCacheFactory create(AppModule module) {
    return new ScreenshotCacheFactory(module);
  }

  /**
   * The module's result is null-checked, and a NullPointerException is thrown if it is missing.
   */
  public static ScreenshotCache providesScreenshotCache(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesScreenshotCache());
  }
}
