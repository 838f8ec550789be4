/*
 * Creates cursor loaders for two loader ids on the host's activity and turns each finished cursor
 * into events on the host's bus. The MRU loader queries a recently viewed URI for the host's
 * apiName, and the new-button loader queries the host's newButtonUri. onLoadFinished builds
 * RecentItem objects through RecentItemBuilder or reads a visibility flag, posts that result, and
 * then posts a completion event. Any other loader id throws IllegalArgumentException in both
 * methods.
 */
package app.listdata

import loader.CursorLoader2
import androidx.loader.content.Loader
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import androidx.loader.app.LoaderManager
import app.data.UriFactory
import app.di3.AuraAppHolder
import com.salesforce.util.NetworkUtils
import events.EventNewButtonVisibility as ButtonVisibilityEvent
import events.RefreshEvent as LoadCompleteEvent
import events.RecentDataEvent

/**
 * Basic loader callback for recent list data
 */
public class RecentListLoaderCallbacks
/**
 * Constructor
 *
 * @param host the loader that this class serves
 */
(private val host: RecentListLoader) : LoaderManager.LoaderCallbacks<Cursor> {

    override fun onCreateLoader(i: Int, bundle: Bundle?): Loader<Cursor> {
        val context = host.activity
        val loader: Loader<Cursor>
        when (i) {
            RecentListLoader.MRU_LOADER -> {
                // Network state is read once, when the loader is created, so a loader built while
                // offline keeps requesting cached data until it is recreated.
                val networkAvailable = NetworkUtils.isNetworkAvailable(context)

                val or = AuraAppHolder.getComponent().org()
                val apiName = host.apiName

                val uri: Uri
                // Online, the URI is used as UriFactory builds it, with no extra query parameters.
                if (networkAvailable) {
                    uri = UriFactory.recentlyViewedUri(
                            apiName,
                            "%1\$s: %2\$s",
                            "",
                            or.isChatterEnabled(),
                            false
                    ).buildUpon().build()
                } else {
                    // Offline, the URI asks for cached data with getCached=true and passes the
                    // org's offline drafts setting as the offlineDrafts parameter.
                    val chatterEnabled = or.isChatterEnabled()
                    val draftsEnabled = or.isOfflineDraftsEnabled()

                    uri = UriFactory.recentlyViewedUri(
                            apiName,
                            "%1\$s: %2\$s",
                            "",
                            chatterEnabled,
                            false
                    ).buildUpon()
                            .appendQueryParameter("getCached", java.lang.Boolean.toString(true))
                            .appendQueryParameter("offlineDrafts", java.lang.Boolean.toString(draftsEnabled))
                            .build()
                }
                // The projection is NavConstants.COLUMNS. onLoadFinished finds each column by its
                // position in this same array, so the cursor's column order must match it.
                loader = CursorLoader2(context, uri, NavConstants.COLUMNS, null, null, null)
            }
            // A null projection requests every column. The flag is read later by its column name,
            // isButtonVisible.
            RecentListLoader.NEW_BUTTON_LOADER -> loader = CursorLoader2(context, host.newButtonUri, null, null, null, null)
            else -> throw IllegalArgumentException("Either MRU_LOADER or NEW_BUTTON_LOADER should be used here")
        }
        // The loader is started here, before LoaderManager receives it.
        loader.startLoading()

        return loader
    }

    override fun onLoadFinished(loader: Loader<Cursor>, o: Cursor?) {
        val cursor = o

        // A null cursor posts nothing at all, not even the completion event.
        if (cursor != null) {
            //If we got data back from onLoadFinished, it's possible we should still close the cursor
            if (cursor.isClosed || cursor.count == 0) {
                cursor.close()
                host.bus.post(RecentDataEvent(ArrayList<RecentItem>()))
            } else {
                val bus = host.bus

                when (loader.id) {

                    RecentListLoader.NEW_BUTTON_LOADER -> {
                        try {
                            // Only the first row is read. A value of 1 means visible and any other
                            // integer means hidden. With no row nothing is posted, but the finally
                            // block still closes the cursor.
                            if (cursor.moveToFirst()) {
                                bus.post(
                                        ButtonVisibilityEvent(
                                            cursor.getInt(cursor.getColumnIndex("isButtonVisible")) == 1
                                        )
                                )
                            }
                        } finally {
                            cursor.close()
                        }
                    }

                    RecentListLoader.MRU_LOADER -> {
                        val recItems: java.util.ArrayList<RecentItem> = java.util.ArrayList()

                        val items = NavConstants.COLUMNS
                        // These indexes are positions in NavConstants.COLUMNS, not lookups on the
                        // cursor. A missing name gives -1.
                        val nameIndex = items.indexOf("name")
                        val idIndex = items.indexOf("id")
                        val draftStatusIndex = items.indexOf("draftStatus")
                        // Ensuring we always close the provided cursor
                        cursor.use {
                            // Only the first row decides whether any rows are read
                            if (cursor.moveToFirst()
                                    && (cursor.getString(nameIndex) != null
                                    || cursor.getString(idIndex) != null
                                    || cursor.getString(draftStatusIndex) != null)) {
                                // Each row gets a fresh builder. For example, if the first row's
                                // name, id and draftStatus are all null, the loop never runs and
                                // an empty list is posted, even when later rows hold data.
                                do {
                                    val builder = RecentItemBuilder()
                                    builder.title = cursor.getString(nameIndex)
                                    builder.subtitle = cursor.getString(NavConstants.COLUMNS
                                            .indexOf("fieldValue1"))
                                    builder.isExternal = cursor.getString(NavConstants.COLUMNS
                                            .indexOf("isExternal"))
                                    builder.avatarUrl = cursor.getString(NavConstants.COLUMNS
                                            .indexOf("photoUrl"))
                                    builder.entity = cursor.getString(NavConstants.COLUMNS
                                            .indexOf("entityName"))
                                    builder.recordId = cursor.getString(idIndex)
                                    builder.draftStatus = cursor.getString(draftStatusIndex)

                                    // The builder only gathers the column values. They are passed
                                    // to RecentItem positionally in this order, so reordering the
                                    // arguments would mix up the fields.
                                    recItems.add(RecentItem(builder.title, builder.subtitle, builder.isExternal,
                                            builder.avatarUrl, builder.entity, builder.recordId, builder.draftStatus))
                                } while (cursor.moveToNext())
                            }
                            // The list is posted inside the use block, so it is sent before the
                            // cursor is closed, even when it is empty.
                            bus.post(RecentDataEvent(recItems))
                        }
                    }
                    else -> throw IllegalArgumentException("Either MRU_LOADER or NEW_BUTTON_LOADER should be returned here")
                }
                // This completion event follows the result event of either loader.
                bus.post(LoadCompleteEvent())
            }
        }
    }

    // There is nothing to release here, because every non-null cursor is already closed in
    // onLoadFinished.
    override fun onLoaderReset(loader: Loader<Cursor>) {
        // do nothing
    }
}
