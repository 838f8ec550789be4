/*
 * Creates a saved view for sharing from the fields of shareParams and reports its id, together
 * with e, to the callback. A null result or a failed cast throws.
 */
package app.sharing.share

import com.salesforce.easdk.impl.network.WaveClient
import shareurl.ShareUrlCallback

suspend fun generateShareUrl(shareParams: ShareUrlParams) {
    with(shareParams) {
        val savedViewRepresentation = WaveClient.getInstance()
            .createSavedViewForSharing(c as String, e as String, d as String)
        (b as ShareUrlCallback).onShareUrlGenerated(savedViewRepresentation!!.id, e as String)
    }
}
