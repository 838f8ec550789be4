/*
 * Sets a record type's image on a list-view image through the injected `ImageMgr`. `imageMgr` must
 * be injected before the first call.
 */
package com.salesforce.util

import com.facebook.drawee.view.SimpleDraweeView
import com.salesforce.chatter.imagemgr.ImageMgr
import com.salesforce.listviews.interfaces.ListViewImageLoader
import app.component.AppComponentHolder
import javax.inject.Inject

class ListViewImageLoaderImpl : ListViewImageLoader {

    init {
        // Injection is skipped when the application component is not available yet
        AppComponentHolder.component()?.inject(this)
    }
    @Inject
    lateinit var imageMgr: ImageMgr

    override fun setImageUriForSObjectType(recordType: String?, imageView: SimpleDraweeView) {
        // A null record type is passed as an empty string, and the image is always requested as a
        // circle.
        imageMgr.setImageUriForSObjectType(recordType ?: "", imageView, true)
    }
}
