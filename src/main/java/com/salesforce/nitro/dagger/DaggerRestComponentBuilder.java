/*
 * Builds a RestComponent from a RestModule, which must be supplied through restModule before build
 * is called. build creates six providers over that one module and wraps each one in DoubleCheck,
 * so each factory produces its value at most once per built component. Two of the providers are
 * built from providers created earlier in the same method.
 */
package com.salesforce.nitro.dagger;

import app.di5.RestDependencyFactory;
import app.di5.RestModule;
import app.di5.RestModuleFactory;

import androidx.camera.camera2.internal.c1_2;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerRestComponentBuilder
  implements RestComponent.Builder
{
  public RestModule module;

  public DaggerRestComponentBuilder(int unused)
  {
    this();
  }
  
  private DaggerRestComponentBuilder() {}
  
  @Override
  public final RestComponent build()
  {
    // Throws if restModule was never called, so none of the factories below ever receive a null
    // module.
    Preconditions.checkBuilderRequirement(this.module, RestModule.class);
    RestModule restModule = this.module;
    c1_2 component = new c1_2();
    component.first = DoubleCheck.provider(new RestModuleFactory(restModule, 0));
    component.second = DoubleCheck.provider(new RestModuleFactory(restModule, 1));
    Provider sharedProvider = DoubleCheck.provider(new RestModuleFactory(restModule, 3));
    component.third = sharedProvider;
    // Order matters here: combinedProvider needs second and third, and fifth needs first and
    // combinedProvider. Moving any of these steps earlier would pass an unset, null field into a
    // factory.
    Provider firstDependency = (Provider) component.second;
    Provider combinedProvider = DoubleCheck.provider(new RestDependencyFactory(restModule, firstDependency, sharedProvider, 0));
    component.fourth = combinedProvider;
    Provider secondDependency = (Provider) component.first;
    component.fifth = DoubleCheck.provider(new RestDependencyFactory(restModule, secondDependency, combinedProvider, 1));
    component.sixth = DoubleCheck.provider(new RestModuleFactory(restModule, 2));
    return component;
  }
  
  @Override
  public final RestComponent.Builder restModule(RestModule localRestModule)
  {
    // A null module is rejected at once. A repeated call replaces the module set earlier, and
    // returning this lets the calls chain into build.
    this.module = Preconditions.checkNotNull(localRestModule);
    return this;
  }
}
