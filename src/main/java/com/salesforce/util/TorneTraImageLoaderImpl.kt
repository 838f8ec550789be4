/*
 * Sets a record type's image on a view through the injected `ImageMgr`, with the caller choosing
 * circular or not. `imageMgr` must be injected before the first call.
 */
package com.salesforce.util

import com.facebook.drawee.view.SimpleDraweeView
import com.salesforce.chatter.imagemgr.ImageMgr
import com.salesforce.tornetra.interfaces.TorneTraImageLoader
import app.component.AppComponentHolder
import javax.inject.Inject

class TorneTraImageLoaderImpl : TorneTraImageLoader {

    init {
        // Injection is skipped when the application component is not available yet
        AppComponentHolder.component()?.inject(this)
    }
    @Inject
    lateinit var imageMgr: ImageMgr

    override fun setImageUriForSObjectType(
        recordType: String?,
        imageView: SimpleDraweeView,
        isCircle: Boolean
    ) {
        // A null record type is passed as an empty string; `isCircle` is forwarded unchanged.
        imageMgr.setImageUriForSObjectType(recordType ?: "", imageView, isCircle)
    }
}
