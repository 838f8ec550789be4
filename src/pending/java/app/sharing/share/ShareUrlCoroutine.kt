package app.sharing.share

import androidx.camera.camera2.internal.c1_2
import com.salesforce.easdk.impl.network.WaveClient
import shareurl.ShareUrlCallback

/**
 * Uses the same shareParams as ShareUrlExceptionHandler, which reports the failure when
 * createSavedViewForSharing throws.
 */
suspend fun generateShareUrl(shareParams: c1_2) {
    with(shareParams) {
        val savedViewRepresentation = WaveClient.getInstance()
            .createSavedViewForSharing(c as String, e as String, d as String)
        (b as ShareUrlCallback).onShareUrlGenerated(savedViewRepresentation!!.id, e as String)
    }
}
