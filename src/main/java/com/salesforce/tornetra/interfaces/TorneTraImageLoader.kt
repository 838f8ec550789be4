package com.salesforce.tornetra.interfaces

import com.facebook.drawee.view.SimpleDraweeView

/**
 * Loads the icon for an sobject type into a Fresco view; the type may be null.
 */
interface TorneTraImageLoader {
    /**
     * Sets image uri for sobject type
     *
     * @param type
     * @param imageView
     * @param setIconColor
     */
    fun setImageUriForSObjectType(type: String?, imageView: SimpleDraweeView, setIconColor: Boolean)
}
