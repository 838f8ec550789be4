package com.salesforce.listviews.interfaces

import com.facebook.drawee.view.SimpleDraweeView

/**
 * The hook that is used to provide generic image loading functionality for list views
 */
interface ListViewImageLoader {
  /**
   * Takes an sObject type and decides which image URI to set based on that value.
   *
   * For example: if the type is "Account", you might set a different image
   * URI than if the type was "Contact".
   *
   * @param type the sObject type
   * @param imageView the [SimpleDraweeView] in which the image URI is set
   */
  fun setImageUriForSObjectType(type: String?, imageView: SimpleDraweeView)
}
