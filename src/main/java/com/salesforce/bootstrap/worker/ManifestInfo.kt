/*
 * Shared WorkManager data keys and update-state labels. CheckManifestWorker reads the manifest
 * address from the URL key.
 */
package com.salesforce.bootstrap.worker

object ManifestInfo {
    const val STATE = "state"
    const val STATE_BACKGROUND = "Background Update"
    const val STATE_FOREGROUND = "Foreground Update"
    const val STATE_INITIAL_DOWNLOAD = "Initial Download"
    const val STATE_NO_UPDATE = "No Update"

    const val CONTENT = "content"
    const val URL = "manifest_url"
}
