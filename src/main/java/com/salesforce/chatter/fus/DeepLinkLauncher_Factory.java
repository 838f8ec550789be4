/*
 * Supplies DeepLinkLauncher objects. Each get call builds a fresh launcher, while create always
 * returns the one shared factory.
 */
package com.salesforce.chatter.fus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkLauncher_Factory implements Factory<DeepLinkLauncher> {
  @Override
  public DeepLinkLauncher get() {
    return newInstance();
  }

  public static DeepLinkLauncher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkLauncher newInstance() {
    return new DeepLinkLauncher();
  }

  public static final class InstanceHolder {
    /**
     * Built once, the first time InstanceHolder is touched, because the JVM initializes a nested
     * class lazily and thread-safely.
     */
    static final DeepLinkLauncher_Factory INSTANCE = new DeepLinkLauncher_Factory();

    private InstanceHolder() {
    }
  }
}
