/*
 * Wraps the module's ImageMgr provider method. get() calls it on every request, and the result
 * must pass a non-null check before it is returned.
 */
package app.di2;

import com.salesforce.chatter.imagemgr.ImageMgr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageMgrFactory implements Factory<ImageMgr> {
  public final AppModule module;

  public ImageMgrFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ImageMgr get() {
    return providesImageMgr(module);
  }

  public static ImageMgrFactory create(AppModule module) {
    return new ImageMgrFactory(module);
  }

  public static ImageMgr providesImageMgr(AppModule instance) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesImageMgr());
  }
}
