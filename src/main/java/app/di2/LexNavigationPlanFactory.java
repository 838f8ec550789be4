/*
 * Provides LexNavigationPlan from the module. The constructor only stores the module, and each
 * get() asks it for a value, which must be non-null.
 */
package app.di2;

import com.salesforce.chatter.navigation.LexNavigationPlan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LexNavigationPlanFactory implements Factory<LexNavigationPlan> {
  public final AppModule module;

  public LexNavigationPlanFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LexNavigationPlan get() {
    // Delegates to the static method so direct callers and Dagger use one code path.
    return providesLexNavigationPlan(module);
  }

  public static LexNavigationPlanFactory create(AppModule module) {
    return new LexNavigationPlanFactory(module);
  }

  public static LexNavigationPlan providesLexNavigationPlan(AppModule instance) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesLexNavigationPlan());
  }
}
