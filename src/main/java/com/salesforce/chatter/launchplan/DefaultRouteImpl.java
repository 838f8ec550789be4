/*
 * Serves as the launch plan's default route. It loads the app launch plan, turns any load error
 * into completion, and then runs a LaunchPlanTask built with this route and 0.
 */
package com.salesforce.chatter.launchplan;

import com.salesforce.chatter.Chatter;
import com.salesforce.chatter.activity.router.DefaultRoute;
import com.salesforce.chatter.activity.router.RouteArgs;
import com.salesforce.chatter.aura.rule.AuraRuleHandler;
import com.salesforce.core.settings.FeatureManager;

import javax.inject.Inject;

public class DefaultRouteImpl
  implements DefaultRoute
{
  @Inject
  Chatter chatter;

  @Inject
  AppLaunchPlan launchPlan;

  @Inject
  FeatureManager featureManager;

  @Inject
  public DefaultRouteImpl()
  {
  }

  @Override
  public void onMatch(RouteArgs routeArgs)
  {
    io.reactivex.Completable initialData = launchPlan.load().onErrorComplete(new AuraRuleHandler(28));
    LaunchPlanTask task = new LaunchPlanTask(this, 0);
    io.h_2.a_2 defaults = io.h_2.a;
    // doFinally runs the task on completion or disposal. Load errors were absorbed above, so a
    // failed load still reaches the task. Nothing here finishes the activity.
    initialData.doFinally(task).subscribe();
  }
}
