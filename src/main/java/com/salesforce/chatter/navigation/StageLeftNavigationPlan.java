package com.salesforce.chatter.navigation;

/**
 * The navigation plan of the stage-left (navigation menu) items, as the app module provides it:
 * the NavMenuNavigationPlan.
 */
public class StageLeftNavigationPlan extends NavMenuNavigationPlan {
}
