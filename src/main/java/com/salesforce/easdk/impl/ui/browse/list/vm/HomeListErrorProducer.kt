/*
 * Declares how the browse list turns a failure, or a favorites problem given as a string resource,
 * into a HomeListError for display.
 */
package com.salesforce.easdk.impl.ui.browse.list.vm

import androidx.annotation.StringRes
import assets.browse.AssetCategory
import app.assets.query.HomeListError
import com.salesforce.easdk.impl.network.AssetsQueryScope

interface HomeListErrorProducer {

    fun getError(
        assetsDescription: AssetCategory,
        throwable: Throwable,
        queryScope: AssetsQueryScope,
        searchInput: String?,
        folderLabel: String?
    ): HomeListError

    /**
     * Takes a string resource id rather than a throwable.
     */
    fun getFavoritesError(@StringRes stringId: Int): HomeListError

}
