package app.permissions

import app.links3.PluginPermission
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * Permission requests a plugin has made and not yet had answered: each gets the next request code,
 * and its callbacks are kept under that code until the activity's result comes back.
 */
object PendingPermissionRequests {
    val counter = AtomicInteger()
    val items: MutableList<PluginPermission> = CopyOnWriteArrayList()
}
