package briefcase.sync

/**
 * The state of the briefcase download shown on the sync screens: waiting to start (DOWNLOAD),
 * running, finished, finished with records left out (INCOMPLETE), or failed.
 */
enum class DownloadState {
    DOWNLOAD,
    DOWNLOADING,
    COMPLETE,
    INCOMPLETE,
    FAILURE
}
