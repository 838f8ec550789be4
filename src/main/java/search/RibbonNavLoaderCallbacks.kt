package search

import android.database.Cursor
import android.os.Bundle

import androidx.loader.app.LoaderManager

import com.salesforce.contentproviders.SearchNavigationProvider
import com.salesforce.mocha.data.SearchNavItem

import app.search.events.UpdateTabsEvent as RibbonNavItemsEvent

import java.util.Locale

/**
 * Loads the nav items with scope "ribbon" or "more", keeps the ribbon items and the item matching
 * the nav state's api name, and posts them to the event bus.
 */
class RibbonNavLoaderCallbacks constructor(val navState: RibbonNavState)
    : LoaderManager.LoaderCallbacks<Any> {

    /**
     * Only RIBBON_LOADER is accepted; "more" rows are also queried so the item for the nav state's
     * api name can be found even outside the ribbon.
     */
    override fun onCreateLoader(i: Int, bundle: Bundle?): androidx.loader.content.Loader<Any> {
        return when (i) {
            RibbonNavState.RIBBON_LOADER -> {
                // refreshCache=false is passed as a query parameter on the content URI.
                loader.CursorLoader2(navState.activity, SearchNavigationProvider.contentUri.buildUpon().appendQueryParameter("refreshCache", "false").build(),
                        null, "scope=? OR scope=?", arrayOf("ribbon", "more"), null)
                        .apply { startLoading() } as androidx.loader.content.Loader<Any>
            }

            else -> {
                // Any other loader id is a programming error and fails loudly.
                throw IllegalArgumentException("Either MRU_LOADER should be used here")
            }
        }
    }

    override fun onLoadFinished(loader: androidx.loader.content.Loader<Any>, o: Any?) {
        // A null result does nothing; a non-Cursor result throws on this cast.
        val cursor = o as Cursor?

        if (cursor == null) {
            //Intentionally empty
        } else if (cursor.isClosed || cursor.count == 0) {
            // A closed or empty cursor is closed and nothing is posted, and searchEntities stays as it
            // was, possibly still null.
            cursor.close()
        }
        //Switch based on type of loader used
        else {
            // The list depends on the id the loader reports, so it must match the id used in
            // onCreateLoader.
            when (loader.id) {
                RibbonNavState.RIBBON_LOADER -> {

                    val navItems = SearchNavigationProvider.cursorToList(cursor)


                    //Hide nav items with an excluded api name
                    val filteredNavItems: List<SearchNavItem> =
                            navItems?.filter {
                                val apiName = (it as SearchNavItem).apiName
                                // Exclusion is checked first, so an excluded item is dropped even
                                // if it matches the nav state's api name.
                                if (RibbonNavState.excludedApiNames.contains(apiName)) {
                                    return@filter false
                                }
                                //Keep ribbon items and the item matching the nav state's api name
                                if (("ribbon" == it.scope.lowercase(Locale.getDefault())
                                                || it.apiName.equals(navState.apiName))) {
                                    return@filter true
                                }
                                // Items from the "more" scope that don't match the api name are
                                // dropped.
                                false
                            } ?: emptyList()

                    /**
                     * Store the filtered items on the nav state.
                     */
                    navState.searchEntities = filteredNavItems
                    val event = RibbonNavItemsEvent(filteredNavItems)
                    // searchEntities is set before posting, so subscribers reading it see the new
                    // list.
                    navState.eventBus.postSticky(event)
                }

                else -> {
                    throw IllegalArgumentException("LOADER_SEARCH_NAVIGATION_ITEMS_ID should be returned here")
                }
            }
        }
    }

    override fun onLoaderReset(loader: androidx.loader.content.Loader<Any>) {}
}
