/*
 * A Glide fetcher that chooses how to load an image from its URI. A last path segment starting
 * with 068 is fetched by entity id; any other URI is fetched whole. Results go through
 * ImageResponseAdapter.
 */
package app.glide

import android.net.Uri
import com.bumptech.glide.Priority
import com.bumptech.glide.load.data.DataFetcher
import com.salesforce.easdk.impl.network.WaveClient
import java.io.InputStream

class UriImageLoader(val imageUri: Uri) :StreamDataFetcher() {

    override fun loadData(
        priority: Priority,
        callback: DataFetcher.DataCallback<in InputStream>
    ) {

        val imageUri: Uri = this.imageUri
        // A URI with no path segments yields an empty id, which takes the URI branch.
        val entityId: String = imageUri.lastPathSegment ?: ""
        if (entityId.startsWith("068")) {
            WaveClient.instance.getImageByEntityId(
                entityId,
                ImageResponseAdapter(callback)
            )

        } else {
            WaveClient.instance.getImageByUri(
                imageUri,
                ImageResponseAdapter(callback)
            )
        }
    }
}
