/*
 * Waits 30 seconds and then treats draft syncing as timed out. It logs the timeout, stops the
 * drafts queue, and shows a toast by wrapping a serialized ToastModel in a displayToast message
 * that goes to platform navigation. If the calling coroutine is cancelled before the deadline,
 * that cancellation is not a TimeoutCancellationException, so it propagates and none of these
 * steps run.
 */
package app.drafts

import android.app.Application

import app.platform.PageReference

import com.salesforce.mobilehybridcontainer.toasts.ToastModel

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json

suspend fun runDraftSyncTimeout(helper: DraftSyncHelper) {
    // The block never completes on its own, so this always ends in a timeout after 30 seconds.
    val timeout =
        try {
            withTimeout(30000L) {
                delay(Long.MAX_VALUE)
            }
            null
        } catch (e: TimeoutCancellationException) {
            e
        } ?: return
    val platformApi = helper.platformApi
    platformApi.logger?.e("Draft sync processing timed out", timeout)
    // The queue is stopped before navigation and context are looked up, so it stays stopped even
    // if those lookups throw.
    helper.draftsManager.stopQueue()
    val navigation = platformApi.navigation!!
    val context = platformApi.contextHolder?.context as Application
    val toastModel =
        ToastModel(
            title = context.getString(R.string.sync_draft_timed_out_toast_title),
            message = context.getString(R.string.sync_draft_timed_out_toast_subtitle)
        )
    // The toast is serialized on its own and then embedded as the toast field of a
    // native__displayToast message.
    val toastEncoded =
        String.format(
            """{"type": "native__displayToast", "toast" : %s}""",
            Json.encodeToString(ToastModel.serializer(), toastModel),
        )
    // When create returns null, no navigation happens and no toast is shown.
    PageReference.create(toastEncoded)?.let { navigation.goto(it) }
}
