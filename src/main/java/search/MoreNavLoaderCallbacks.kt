package search

import android.database.Cursor
import android.os.Bundle

import androidx.loader.app.LoaderManager

import com.salesforce.contentproviders.SearchNavigationProvider
import com.salesforce.mocha.data.SearchNavItem

import searchevents.UpdateSearchableObjectsEvent as MoreNavItemsEvent

/**
 * Loads the nav items with scope "more" and posts them, without the excluded api names,
 * to the event bus.
 */
class MoreNavLoaderCallbacks constructor(val navState: MoreNavState)
    : LoaderManager.LoaderCallbacks<Any> {

    /**
     * Only MORE_LOADER is accepted; the returned loader is built for the "more" scope, and startLoading() is
     * invoked on it before it is handed back.
     */
    override fun onCreateLoader(i: Int, bundle: Bundle?): androidx.loader.content.Loader<Any> {
        return when (i) {
            MoreNavState.MORE_LOADER -> {
                loader.CursorLoader2(navState.activity, SearchNavigationProvider.contentUri,
                        null, "scope=?", arrayOf("more"), null)
                        .apply { startLoading() } as androidx.loader.content.Loader<Any>
            }

            else -> {
                // Any other loader id is a programming error, so it fails loudly here instead of
                // returning no loader.
                throw IllegalArgumentException("Either MRU_LOADER should be used here")
            }
        }
    }

    override fun onLoadFinished(loader: androidx.loader.content.Loader<Any>, o: Any?) {
        // The result is cast to a nullable Cursor, so a null result falls through harmlessly and a
        // non-Cursor result throws.
        val cursor = o as Cursor?

        if (cursor == null) {
            //Intentionally empty
        } else if (cursor.isClosed || cursor.count == 0) {
            // A closed cursor, or an open one with no rows, is closed and no event is posted, so
            // subscribers keep whatever list they last received.
            cursor.close()
        }
        //Switch based on type of loader used
        else {
            // The posted list depends on the id the loader reports, so it must still match the id
            // used in onCreateLoader.
            when (loader.id) {
                MoreNavState.MORE_LOADER -> {

                    val navItems = SearchNavigationProvider.cursorToList(cursor)

                    //Hide nav items with an excluded api name
                    val filteredNavItems: List<SearchNavItem> =
                            navItems?.filter {
                                // Each item is cast to SearchNavItem; an element of any other type
                                // would throw here.
                                !MoreNavState.excludedApiNames.contains((it as SearchNavItem).apiName)
                            } ?: emptyList()

                    // A null list from cursorToList is posted as an empty list rather than
                    // skipped.
                    navState.eventBus.post(MoreNavItemsEvent(filteredNavItems))
                }

                else -> {
                    throw IllegalArgumentException("LOADER_SEARCH_NAVIGATION_ITEMS_ID should be returned here")
                }
            }
        }
    }

    /**
     * Nothing is held from the cursor, so there is nothing to release on reset.
     */
    override fun onLoaderReset(loader: androidx.loader.content.Loader<Any>) {}
}
