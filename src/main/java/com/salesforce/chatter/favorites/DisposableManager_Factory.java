/*
 * Dagger factory for DisposableManager. create() returns one shared factory held in a holder
 * class, and each get() or newInstance() call builds a new DisposableManager, which needs no
 * dependencies.
 */
package com.salesforce.chatter.favorites;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DisposableManager_Factory implements Factory<DisposableManager> {
  @Override
  public DisposableManager get() {
    return newInstance();
  }

  public static DisposableManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisposableManager newInstance() {
    return new DisposableManager();
  }

  /**
   * The JVM sets INSTANCE only when create() first reads it, so there is one factory without any
   * explicit locking.
   */
  public static final class InstanceHolder {
    static final DisposableManager_Factory INSTANCE = new DisposableManager_Factory();

    private InstanceHolder() {
    }
  }
}
