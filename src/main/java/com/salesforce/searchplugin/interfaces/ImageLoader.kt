package com.salesforce.searchplugin.interfaces

import android.net.Uri

import com.facebook.drawee.view.SimpleDraweeView

/**
 * Interface to implement preferred logic to load images
 * Depending on the application, more normalizing maybe needed
 */
interface ImageLoader {

    /**
     * Given the image url of a result, build a URI to load the image
     * @param imageUrl Result image url
     * @return the URI to load with fresco, or null
     */
    fun normalizeUrl(imageUrl: String?): Uri?

    /**
     * Set an image uri to the correct [SimpleDraweeView] in form of sobject url for a specific sobject type
     * If any specifc mechanism is needed, this method should implment it.
     * @param type API name of the SobjectType
     * @param imageView [SimpleDraweeView] which will load the image
     */
    fun setImageUriForSObjectType(type: String?, imageView: SimpleDraweeView)
}
