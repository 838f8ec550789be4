package app.sharing.share

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block DashboardFragment launches to share a dashboard: runs [generateShareUrl] with the share
 * parameters. The continuation argument is unused; failures reach the launch's
 * ShareUrlExceptionHandler.
 */
class ShareUrlCoroutine(
    private val shareParams: ShareUrlParams,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        generateShareUrl(shareParams)
    }
}
