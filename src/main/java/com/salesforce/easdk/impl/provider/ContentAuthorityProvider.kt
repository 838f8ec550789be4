package com.salesforce.easdk.impl.provider

import android.net.Uri

/**
 * Interface for providing access to different content authority values depending on the host app.
 */
interface ContentAuthorityProvider {

    /** The content authority for the host app. */
    fun getContentAuthority(): String

    /** The partially completed content uri builder value. */
    fun getContentUriBuilder(): Uri.Builder
}
