/*
 * Hands the Activity held by FavoriteFragmentModule to Dagger as a Factory<Activity> in the
 * favorite-fragment scope. Both get() and the static providesContext call the module's
 * providesContext method, and create wraps a given module in a new factory.
 */
package com.salesforce.chatter.favorites;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.salesforce.chatter.favorites.FavoriteFragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class FavoriteFragmentComponent_FavoriteFragmentModule_ProvidesContextFactory implements Factory<Activity> {
  private final FavoriteFragmentComponent.FavoriteFragmentModule module;

  public FavoriteFragmentComponent_FavoriteFragmentModule_ProvidesContextFactory(
      FavoriteFragmentComponent.FavoriteFragmentModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return providesContext(module);
  }

  public static FavoriteFragmentComponent_FavoriteFragmentModule_ProvidesContextFactory create(
      FavoriteFragmentComponent.FavoriteFragmentModule module) {
    return new FavoriteFragmentComponent_FavoriteFragmentModule_ProvidesContextFactory(module);
  }

  public static Activity providesContext(FavoriteFragmentComponent.FavoriteFragmentModule module) {
    // checkNotNullFromProvides throws if the module returns null, so a missing Activity fails here
    // and never reaches the object being built with it.
    return Preconditions.checkNotNullFromProvides(module.providesContext());
  }
}
