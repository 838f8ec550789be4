/*
 * Answers content-provider queries for dataset metadata and XMD. The URI is matched against the
 * patterns registered in createUriMatcher, the object is fetched through the WaveClient singleton,
 * and it is stored as the only row of the ResultCursor. The matcher comes from the base class's
 * matcher property, so populate writes nothing while it is null. The companion's init calls
 * AppInitializer.ensureInitialized when the companion object is initialized.
 */
package com.salesforce.easdk.impl.provider

import android.content.Context
import android.content.UriMatcher
import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.impl.network.ApiException
import com.salesforce.easdk.impl.network.WaveClient
import app.provider2.BaseWaveProvider
import app.provider2.ResultCursor
import app.bridge.AppInitializer

open class DatasetProvider : BaseWaveProvider() {

    @Throws(ApiException::class)
    final override fun populate(uri: Uri, output: ResultCursor) {
        val uriMatcher = matcher
        if (uriMatcher == null) {
            m8_2.f(this, "query", "UriMatcher null")
            return
        }
        when (uriMatcher.match(uri)) {
            URI_XMD_CODE -> {
                m8_2.d(this, "handleXmd", "In xmd case $uri")
                val pathSegments = uri.pathSegments
                val size = pathSegments.size
                // The last two segments are the id and category. For example, path xmd/abc/main
                // gives xmdId abc and xmdCategory main. With fewer than two segments the output is
                // left untouched.
                if (size >= 2) {
                    val xmdId = pathSegments[size - 2]
                    val xmdCategory = pathSegments[size - 1]
                    val xmdMain = WaveClient.getInstance().getXmdMain(xmdId, xmdCategory)
                    output.rows = listOf(xmdMain)
                    // Position -1 puts the cursor before its single row.
                    output.position = -1
                }
            }
            URI_DATASET_CODE -> {
                m8_2.d(this, "handleDataset", "In dataset case $uri")
                val pathSegments = uri.pathSegments
                val size = pathSegments.size
                if (size >= 1) {
                    val datasetId = pathSegments[size - 1]
                    // The second argument is passed as true on every dataset query.
                    val response = WaveClient.getInstance().getDataset(datasetId, true)
                    output.rows = listOf(response)
                    output.position = -1
                }
            }
            else -> {
                m8_2.d(this, "query", "Unknown uri $uri")
                // Any URI outside the two registered patterns fails here instead of returning an
                // empty result. This includes a URI under another authority.
                throw UnsupportedOperationException("Unknown uri: $uri")
            }
        }
    }


    final override fun createUriMatcher(context: Context): UriMatcher {
        val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)
        // Both patterns use the authority read from app.provider2.DatasetProvider, not from this
        // class. A URI with any other authority matches NO_MATCH.
        val authority = app.provider2.DatasetProvider(context).authority
        uriMatcher.addURI(authority, "xmd/*/*", URI_XMD_CODE)
        uriMatcher.addURI(authority, "dataset/*", URI_DATASET_CODE)
        return uriMatcher
    }

    companion object {
        // Used for UriMatcher.
        private const val URI_XMD_CODE = 3
        /**
         * These codes only need to differ from each other and from NO_MATCH (-1) within this
         * matcher.
         */
        private const val URI_DATASET_CODE = 4

        init {
            AppInitializer.ensureInitialized()
        }
    }
}
