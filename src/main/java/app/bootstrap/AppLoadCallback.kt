package app.bootstrap

/**
 * Used to pass state between the various app loading callbacks.
 *
 * @param owner The holder whose app is being loaded.
 * @param callback Receives the resulting DownloadState.
 * @param step This is used to mark what "step" of loading is being played.
 */
class AppLoadCallback(
    private val owner: PrimingStateHolder,
    private val callback: (DownloadState) -> Unit,
    private val step: Int = 0,
) : (Any?) -> Unit {

    /**
     * Step 0 handles the download result, step 2 the update check, step 1 the resync result, and
     * any other step a finished load. A result of the wrong type throws ClassCastException.
     */
    override fun invoke(result: Any?) {
        when (step) {
            // If downloaded, load it in the worker environment.
            0 -> if (!(result as Boolean)) {
                owner.platformAPI.logger?.w("App failed to download")
            } else {
                owner.load(false, false, callback)
            }
            // If need to sync data for an existing version.
            2 -> if (result as Boolean) {
                owner.platformAPI.logger?.i("App has updates, reloading")
                // The resync result comes back through step 1, which forwards it to the same
                // callback.
                owner.load(true, false, AppLoadCallback(owner, callback, step = 1))
            } else {
                owner.platformAPI.logger?.i("App is up to date")
                callback(DownloadState.LOADED)
            }
            1 -> {
                val state = result as DownloadState
                owner.platformAPI.logger?.i("App has finished reloading")
                callback(state)
            }

            // Successful completion.
            else -> {
                val state = result as DownloadState
                owner.platformAPI.logger?.i("App has finished loading")
                callback(state)
            }
        }
    }
}
