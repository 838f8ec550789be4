/*
 * Bridges a network completion to a Glide data callback. A successful response hands its body
 * stream to onDataReady. Otherwise the given exception, or a new RuntimeException when there is
 * none, goes to onLoadFailed.
 */
package app.glide

import com.bumptech.glide.load.data.DataFetcher
import com.salesforce.easdk.api.network.EaNetworkResponse
import com.salesforce.easdk.impl.network.EaCompletionAdapter
import java.io.InputStream

class ImageResponseAdapter(val callback :DataFetcher.DataCallback<in InputStream>) :EaCompletionAdapter {


    override fun invoke(response: EaNetworkResponse, exception: kotlin.Exception?)  {
        if (response.isSuccess) {
            this.callback.onDataReady(response.body)
        } else {
            this.callback.onLoadFailed(exception ?: kotlin.RuntimeException())
        }
    }


}
