package app.bootstrap

/**
 * A placeholder for a LSDK callback that ignores the result.
 */
object IgnoreResultCallback : (DownloadState) -> Unit {
    /**
     * Used where a DownloadState callback is required but the outcome does not matter.
     */
    override fun invoke(state: DownloadState) = Unit
}
