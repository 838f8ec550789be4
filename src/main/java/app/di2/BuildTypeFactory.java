/*
 * Supplies a BuildType straight from AppModule.providesBuildType, with no inputs. Each get calls
 * the module again.
 */
package app.di2;

import app.log.BuildType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for BuildType.
 */
public final class BuildTypeFactory implements Factory<BuildType> {
  public final AppModule module;

  public BuildTypeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BuildType get() {
    return providesBuildType(module);
  }

  public static BuildTypeFactory create(AppModule module) {
    return new BuildTypeFactory(module);
  }

  public static BuildType providesBuildType(AppModule instance) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesBuildType());
  }
}
