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

open class LensProvider : BaseWaveProvider() {

    @Throws(ApiException::class)
    final override fun populate(uri: Uri, output: ResultCursor) {
        val uriMatcher = matcher
        if (uriMatcher == null) {
            m8_2.f(this, "query", "UriMatcher null")
            return
        }
        when (uriMatcher.match(uri)) {
            URI_LENS_CODE -> {
                m8_2.d(this, "query", "In lens case $uri")
                // A query such as ?forceNetwork=true sets noCache. A missing parameter means
                // false.
                val noCache = uri.getBooleanQueryParameter("forceNetwork", false)
                val lensId = uri.lastPathSegment
                val lensBundle = WaveClient.getInstance().getLensBundle(lensId, noCache)
                output.rows = listOf(lensBundle)
                output.position = -1
            }
            else -> {
                m8_2.d(this, "query", "Unknown uri $uri")
                throw UnsupportedOperationException("Unknown uri: $uri")
            }
        }
    }

    final override fun createUriMatcher(context: Context): UriMatcher {
        val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)
        val lensAuthority = app.provider2.LensProvider(context)
        val authority = lensAuthority.authority
        // Only one pattern is registered, so every other path reaches the exception in populate.
        uriMatcher.addURI(authority, "lensBundle/*", URI_LENS_CODE)
        return uriMatcher
    }

    companion object {
        // Used for UriMatcher.
        private const val URI_LENS_CODE = 2

        init {
            AppInitializer.ensureInitialized()
        }
    }


}
