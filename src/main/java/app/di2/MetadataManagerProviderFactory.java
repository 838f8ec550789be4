/*
 * Supplies MetadataManagerProvider by calling the module's provider method each time get() runs.
 * create() and the constructor both just bind the module, and the returned value is null-checked
 * before use.
 */
package app.di2;

import com.salesforce.contentproviders.MetadataManagerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MetadataManagerProviderFactory implements Factory<MetadataManagerProvider> {
  public final AppModule module;

  public MetadataManagerProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MetadataManagerProvider get() {
    // Routed through the static method so the null check applies to both entry points.
    return providesMetadataManagerProvider(module);
  }

  public static MetadataManagerProviderFactory create(AppModule module) {
    return new MetadataManagerProviderFactory(module);
  }

  public static MetadataManagerProvider providesMetadataManagerProvider(AppModule instance) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesMetadataManagerProvider());
  }
}
