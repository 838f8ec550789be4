package app.sharing.share

import kotlinx.coroutines.CoroutineScope

/**
 * One share request of a dashboard, as DashboardFragment starts it: the callback that receives the
 * url (b), the dashboard id (c), the dashboard's runtime state (d), the page name (e) and the scope
 * it runs in (f). g is the request's exception handler, which reports a failed request to b. b is
 * kept as the callback object the caller hands in; the readers cast it to shareurl.ShareUrlCallback.
 */
class ShareUrlParams(
    @JvmField val b: Any,
    @JvmField val c: String,
    @JvmField val d: String,
    @JvmField val e: String,
    @JvmField val f: CoroutineScope,
) {
    @JvmField
    val g: ShareUrlExceptionHandler = ShareUrlExceptionHandler(this)
}
