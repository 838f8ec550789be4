/*
 * Supplies a StageLeftNavigationPlan from AppModule.providesStageLeftNavigationPlan, with no
 * inputs.
 */
package app.di2;

import com.salesforce.chatter.navigation.StageLeftNavigationPlan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for StageLeftNavigationPlan.
 */
public final class StageLeftNavigationPlanFactory implements Factory<StageLeftNavigationPlan> {
  public final AppModule module;

  public StageLeftNavigationPlanFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public StageLeftNavigationPlan get() {
    // Calls the module on every get. Whether one plan is shared depends on the module or on a
    // scoping provider around this factory.
    return providesStageLeftNavigationPlan(module);
  }

  public static StageLeftNavigationPlanFactory create(AppModule module) {
    return new StageLeftNavigationPlanFactory(module);
  }

  public static StageLeftNavigationPlan providesStageLeftNavigationPlan(AppModule instance) {
    // A null plan from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesStageLeftNavigationPlan());
  }
}
