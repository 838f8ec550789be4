/*
 * Supplies an EntityAdditionalViewsManager by passing a ChatterEntityViewsManager to
 * AppModule.providesEntityAdditionalViewsManager. The module turns that input into the returned
 * manager. Each get fetches the input and calls the module again.
 */
package app.di2;

import com.salesforce.chatter.aura.ui.EntityAdditionalViewsManager;
import com.salesforce.chatter.fragment.ChatterEntityViewsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory for EntityAdditionalViewsManager.
 */
public final class EntityAdditionalViewsManagerFactory implements Factory<EntityAdditionalViewsManager> {
  public final AppModule module;

  /**
   * Despite its name, this provider yields the ChatterEntityViewsManager input, not the
   * EntityAdditionalViewsManager result.
   */
  public final Provider<ChatterEntityViewsManager> entityAdditionalViewsManagerProvider;

  public EntityAdditionalViewsManagerFactory(AppModule module, Provider<ChatterEntityViewsManager> entityAdditionalViewsManagerProvider) {
    this.module = module;
    this.entityAdditionalViewsManagerProvider = entityAdditionalViewsManagerProvider;
  }

  @Override
  public EntityAdditionalViewsManager get() {
    // The input manager is fetched first, then handed to the module; nothing is cached here.
    return providesEntityAdditionalViewsManager(module, entityAdditionalViewsManagerProvider.get());
  }

  public static EntityAdditionalViewsManagerFactory create(AppModule module, Provider<ChatterEntityViewsManager> entityAdditionalViewsManagerProvider) {
    return new EntityAdditionalViewsManagerFactory(module, entityAdditionalViewsManagerProvider);
  }

  public static EntityAdditionalViewsManager providesEntityAdditionalViewsManager(AppModule instance, ChatterEntityViewsManager entityAdditionalViewsManager) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesEntityAdditionalViewsManager(entityAdditionalViewsManager));
  }
}
