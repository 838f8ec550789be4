/*
 * Builds HomeListError values for the home asset list. getError uses a generic image and message
 * for any throwable except NoResultException. For that exception it picks an empty-state image and
 * a message from the asset title, the tab type and the app label, then appends a suffix chosen by
 * query scope. getFavoritesError wraps one string resource with no image.
 */
package app.assets.query

import com.salesforce.chatter.R
import android.content.Context
import app.ui2.ErrorContextWrapper
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.data.home.NoResultException
import com.salesforce.easdk.impl.network.AssetsQueryScope
import com.salesforce.easdk.impl.ui.browse.list.vm.HomeListErrorProducer
import assets.browse.AllAssetsTab
import assets.browse.AppsCategory
import com.salesforce.easdk.impl.ui.browse.tabs.vm.AssetsTabDescription
import assets.browse.DashboardsTab
import assets.browse.DatasetsCategory
import assets.browse.FoldersTab
import assets.browse.LensesCategory
import assets.browse.ReportsCategory
import util.StringUtils

class HomeListErrorProducerImpl(context: Context) :
    ErrorContextWrapper(context, !EaSdkManager.isDebuggable()), HomeListErrorProducer {
    /**
     * Suffix for the Favorites scope, read from resources on first use and cached afterwards.
     */
    private val favoritesTitle = lazy {
        val c = context
        val string = c.getString(R.string.home_list_error_producer_string)
        string
    }
    /**
     * Suffix for the Recents scope, loaded lazily in the same way.
     */
    private val recentsTitle = lazy {
        val c = context
        val string = c.getString(R.string.home_list_error_producer_string_2)
        string
    }

    override fun getError(
        assetsDescription: AssetsTabDescription,
        throwable: Throwable,
        queryScope: AssetsQueryScope,
        assetTitle: String?,
        appLabel: String?
    ): HomeListError {
        // Failures other than an empty result take their image and text from getErrorImageRes and
        // getErrorMessage, and the title stays empty.
        if (throwable !is NoResultException) {
            return HomeListError(
                getErrorImageRes(throwable),
                getErrorMessage(throwable)
            )
        }
        // True when assetTitle is null or empty and false only for a non-empty title; this flag
        // alone picks the image and decides whether the tab type matters.
        val isFavoriteOrRecent: Boolean
        if (assetTitle != null && assetTitle.length != 0) {
            isFavoriteOrRecent = false
        } else {
            isFavoriteOrRecent = true
        }
        val imageId: Int = if (isFavoriteOrRecent) R.drawable.home_list_error_producer_icon else R.drawable.debounced_lifecycle_collector_status_message
        // Example: assetTitle "Sales" gives text_14 formatted with "Sales", and the tab type is
        // never checked. A null title on DashboardsTab gives text_5 with appLabel "Ops", or text_4
        // when there is no label. A tab type outside the six listed throws, but only when the
        // title is empty.
        var content: String = if (!isFavoriteOrRecent) {
            getString(R.string.home_list_error_producer_text_14, assetTitle)
        } else if (assetsDescription is AllAssetsTab) {
            if (appLabel != null) {
                getString(R.string.home_list_error_producer_text_3, appLabel)
            } else {
                getString(R.string.home_list_error_producer_text_2)
            }
        } else if (assetsDescription is AppsCategory) {
            getString(R.string.home_list_error_producer_text)
        } else if (assetsDescription is DashboardsTab) {
            if (appLabel != null) {
                getString(R.string.home_list_error_producer_text_5, appLabel)
            } else {
                getString(R.string.home_list_error_producer_text_4)
            }
        } else if (assetsDescription is DatasetsCategory) {
            if (appLabel != null) {
                getString(R.string.home_list_error_producer_text_7, appLabel)
            } else {
                getString(R.string.home_list_error_producer_text_6)
            }
        } else if (assetsDescription is FoldersTab) {
            if (appLabel != null) {
                getString(R.string.home_list_error_producer_text_9, appLabel)
            } else {
                getString(R.string.home_list_error_producer_text_8)
            }
        } else if (assetsDescription is LensesCategory) {
            if (appLabel != null) {
                getString(R.string.home_list_error_producer_text_11, appLabel)
            } else {
                getString(R.string.home_list_error_producer_text_10)
            }
        } else if (assetsDescription is ReportsCategory) {
            if (appLabel != null) {
                getString(R.string.home_list_error_producer_text_13, appLabel)
            } else {
                getString(R.string.home_list_error_producer_text_12)
            }
        } else {
            throw NoWhenBranchMatchedException()
        }

        // Browse leaves the message as it is. For example, a title "Sales" under Favorites gives
        // text_14 followed by the favorites string.
        when (queryScope) {
            AssetsQueryScope.Browse -> {
            }

            AssetsQueryScope.Favorites -> {
                content = StringUtils.concat(content, favoritesTitle.value)
            }

            AssetsQueryScope.Recents -> {
                content = StringUtils.concat(content, recentsTitle.value)
            }

            else -> throw NoWhenBranchMatchedException()
        }

        return HomeListError(imageId, content)
    }

    /**
     * Uses image id 0 and an empty title, so only the text varies with the resource passed in, for
     * example by AddFavoriteAction on failure.
     */
    override fun getFavoritesError(textResId: Int): HomeListError {
        return HomeListError(0, getString(textResId), "")
    }
}
