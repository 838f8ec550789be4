package events

/**
 * Posted on EaSdkManager's bus after DashboardFragment navigates to another dashboard; [kind] is
 * the value the poster passes (16). Nothing in the tree subscribes to it yet.
 */
class DashboardNavigationEvent(@JvmField val kind: Int)
