package com.salesforce.util

import android.net.Uri
import com.facebook.drawee.view.SimpleDraweeView
import com.salesforce.chatter.imagemgr.ImageMgr
import com.salesforce.searchplugin.interfaces.ImageLoader
import app.component.AppComponentHolder
import java.net.MalformedURLException
import javax.inject.Inject
import app.log.AppLogger

/**
 * Loads record-type images for search through the injected ImageMgr.
 */
public class AppImageLoader : ImageLoader {

    init {
        // Injection is skipped when the application component is not available yet
        AppComponentHolder.component()?.inject(this)
    }
    @Inject
    lateinit var imageMgr: ImageMgr

    /**
     * A malformed URL is logged as a warning and the raw string is parsed instead, so callers
     * still get a Uri.
     */
    override fun normalizeUrl(s: String?): Uri {
        var uri: Uri
        try {
            uri = imageMgr.normalizeUrl(s)
        } catch (e: MalformedURLException) {
            // Fall back to the raw value when it cannot be normalized
            AppLogger.logWarningWithCause("Unable to parse URI", e)
            uri = Uri.parse(s)
        }

        return uri
    }

    override fun setImageUriForSObjectType(recordType: String?, imageView: SimpleDraweeView) {
        // A null record type is passed as an empty string, and the image is always drawn as a
        // circle.
        imageMgr.setImageUriForSObjectType(recordType ?: "", imageView, true)
    }
}
