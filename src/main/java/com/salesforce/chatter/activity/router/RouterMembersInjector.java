/*
 * Static setter that writes a LaunchPlan straight into Router's package-visible field.
 */
package com.salesforce.chatter.activity.router;

import dagger.MembersInjector;

public abstract class RouterMembersInjector implements MembersInjector {

    public static void injectLaunchPlan(Router instance, LaunchPlan launchPlan) {
        instance.launchPlan = launchPlan;
    }
}
