/*
 * A Glide fetcher for images stored as assets. It looks up the asset's content document id, then
 * requests the image by that id, with the stream delivered through ImageResponseAdapter.
 */
package app.glide

import com.bumptech.glide.Priority
import com.bumptech.glide.load.data.DataFetcher
import com.fasterxml.jackson.databind.JsonNode
import com.salesforce.easdk.impl.network.WaveClient
import java.io.InputStream

class AssetImageLoader(val assetName: String) :StreamDataFetcher() {

    override fun loadData(
        priority: Priority,
        callback: DataFetcher.DataCallback<in InputStream>
    ) {
        val assetName: String = this.assetName

        try {
            val contentDocumentId: JsonNode = WaveClient.instance.getContentDocumentId(assetName)

            val documentId: String = contentDocumentId.path("id").asText()
            // A missing id node gives empty text from asText. Such a blank id throws into the
            // catch, so it reaches onLoadFailed like any lookup error.
            if ((!documentId.isBlank())) {
                WaveClient.instance.getImageByDocumentId(
                    documentId,
                    ImageResponseAdapter(callback)
                )
            } else {
                throw kotlin.RuntimeException("Fail to load image " + assetName + ", no content document ID found")
            }
        } catch (e: Exception) {
            callback.onLoadFailed(e)
        }

    }

    companion object {
    }
}
