package shareurl

/**
 * Told the outcome of making a share link for a dashboard page: the saved view's id (empty when
 * the server refused with 403) and the page's name, or a failure.
 */
interface ShareUrlCallback {
    fun onShareUrlGenerated(savedViewId: String, pageName: String)

    fun onShareUrlGenerationFailure()
}
