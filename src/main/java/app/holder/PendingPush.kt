/*
 * Pairs a queued push request with the back stack tag already chosen for it.
 */
package app.holder

class PendingPush(
    val tabStackPushFragment: TabStackPushFragment,
    val tag: String
)
