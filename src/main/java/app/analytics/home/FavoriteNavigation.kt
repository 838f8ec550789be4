package app.analytics.home

import android.content.Context
import android.text.Html
import androidx.appcompat.app.AlertDialog
import com.salesforce.mobile.extension.sdk.api.navigation.Navigation
import com.salesforce.nitro.data.model.Favorite
import destinations.ContactNavigationRequest
import destinations.NavigationTarget
import destinations.PageReference
import dialog.AlertDialogBuilder

/**
 * Maps a Favorite's targetType to a navigation request; only the three TARGET_TYPE values are
 * handled.
 */
object FavoriteNavigation {

    /**
     * Provides a simple alert dialog with an info text.
     */
    fun createInfoDialog(context: Context): AlertDialog {
        // The title is wrapped in bold tags and parsed as HTML, so markup in the string resource
        // is rendered too.
        val title = "<b>" + context.getString(R.string.favorite_webview_info_title) + "</b>"
        val desc = context.getString(R.string.favorite_webview_info_desc)
        val b = AlertDialogBuilder(context, R.style.AlertDialogStyle)
        b.setMessage(desc)
        b.setTitle(Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY))
        b.setPositiveButton(R.string.home_generic_alertdialog_ok, null)
        val infoDialog = b.create()
        // The dialog closes only through its OK button, not by tapping outside.
        infoDialog.setCanceledOnTouchOutside(false)
        return infoDialog
    }

    /**
     * Must match the branches of navigateToFavorite; isSupportedFavorite relies on it to filter
     * favorites first.
     */
    val supportedTargetTypes = setOf(
        TARGET_TYPE_LISTVIEW,
        TARGET_TYPE_RECORD,
        TARGET_TYPE_OBJECT_HOME
    )

    /**
     * Navigates the user to the favorite chosen.
     * Favorites with targetType LISTVIEW, RECORD and OBJECTHOME are navigated to;
     * other types are ignored.
     *
     * @param navigation    The object used to perform the Navigation
     * @param fav           The favorite object item being clicked
     */
    fun navigateToFavorite(navigation: Navigation?, fav: Favorite) {
        // Unknown target types fall through with no navigation. With a null navigation nothing
        // happens, and the non-null assertions below are never reached.
        when (fav.targetType) {
            TARGET_TYPE_OBJECT_HOME -> navigateToObjectHome(
                navigation, fav.objectType)

            TARGET_TYPE_RECORD -> navigateToRecord(
                navigation, fav.target, fav.objectType)

            TARGET_TYPE_LISTVIEW -> navigateToListView(
                navigation, fav.target, fav.objectType)
        }

    }

    /**
     * Checks if the favoriteItem is of a supported and know type
     */
    fun isSupportedFavorite(fav: Favorite): Boolean {
        return supportedTargetTypes.contains(fav.targetType)
    }

    // Helpers
    // region
    /**
     * Navigates to the object home of [objectType]
     *
     * @param navigation    The object used to perform the Navigation
     * @param objectType    The objectType of the Record
     */
    private fun navigateToObjectHome(navigation: Navigation?, objectType: String?) {
        // Throws if objectType is null while navigation is non-null.
        navigation?.goto(ContactNavigationRequest(objectType!!))
    }

    /**
     * Navigates to a record with [recordId] and [objectType]
     *
     * @param navigation    The object used to perform the Navigation
     * @param recordId      The recordId of the Record
     * @param objectType    The objectType of the Record
     */
    private fun navigateToRecord(navigation: Navigation?, recordId: String?, objectType: String?) {
        // Throws if recordId is null; objectType may stay null.
        navigation?.goto(NavigationTarget(recordId!!, objectType))
    }

    /**
     * Navigates to a ListView with [filterId] and [objectType]
     * through a standard__objectPage page reference.
     *
     * @param navigation    The object used to perform the Navigation
     * @param filterId      The filterId of the ListView
     * @param objectType    The objectType (ObjectApiName) of the ListView
     */
    @Suppress("MaxLineLength")
    private fun navigateToListView(navigation: Navigation?, filterId: String?, objectType: String?) {
        // objectType fills objectApiName and filterId fills filterName, in that order. Values are
        // inserted unescaped, and a null becomes the text "null".
        val objectAPIFilterIdList =
                "{\"attributes\":{\"objectApiName\":\"%s\",\"actionName\":\"list\"},\"state\":{\"filterName\":\"%s\"},\"type\":\"standard__objectPage\"}"
        val uri = PageReference.parse(String.format(objectAPIFilterIdList, objectType, filterId))
        // A null from parse means no navigation happens.
        uri?.let {
            navigation?.goto(it)
        }
    }

    // Constants
    const val TARGET_TYPE_LISTVIEW = "ListView"
    const val TARGET_TYPE_RECORD = "Record"
    const val TARGET_TYPE_OBJECT_HOME = "ObjectHome"
    // endregion
}
