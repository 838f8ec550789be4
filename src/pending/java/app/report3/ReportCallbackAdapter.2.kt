// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.report3

import androidx.room.L_2
import app.dispatch.DispatchLambda
import app.ui.handlers.RecentItemsResultHandler
import com.salesforce.search.data.BestResultDataSource
import favorites.FavoritesMapper

/**
 * Lets one target object serve as several callback interfaces at once; kind picks which call the
 * target receives, and the target is cast to the type that kind expects, so a target of the wrong
 * type throws ClassCastException when the callback fires.
 */
class ReportCallbackAdapter(
    private val target: Any?,
    private val kind: Int
) : BiConsumer<Any?, Any?>, ObservableOnSubscribe<Any?>, Function<Any?, Any?>, Predicate<Any?>, com.annimon.stream.function.Function<Any?, Any?>, Consumer<Any?> {
    /**
     * For the two-argument callback only kind 0 acts, passing both values to the target; any other
     * kind ignores them.
     */
    override fun accept(p0: Any?, p1: Any?) {
        when (kind) {
            0 -> (target as AppDatabase).invoke(p0, p1)
        }
    }
    override fun apply(t: Any?): Any? {
        return when (kind) {
            // Kinds 2 and 3 both invoke the FavoritesMapper in the same way.
            2 -> (target as FavoritesMapper).invoke(t)
            3 -> (target as FavoritesMapper).invoke(t)
            // Kinds 14 and up pass the target and the input to a static mapping method on a search
            // data source, and that method's result is what apply returns: kinds 16 to 19 go to
            // CombinedSearchDataSource, kinds 20 to 22 and 25 to 27 to RecentItemsDataSource.
            14 -> BestResultDataSource.mapBestResult(target as FunctionDispatcher, t)
            16 -> CombinedSearchDataSource.mapCombinedResults(target as FunctionDispatcher, t)
            17 -> CombinedSearchDataSource.mapWithDispatch(target as DispatchLambda, t)
            18 -> CombinedSearchDataSource.mapSearchResults(target as FunctionDispatcher, t)
            19 -> CombinedSearchDataSource.mapWithDatabaseCallback(target as L_2, t)
            20 -> RecentItemsDataSource.mapWithResultHandler(target as RecentItemsResultHandler, t)
            21 -> RecentItemsDataSource.mapWithCallback(target as RecentItemsCallback, t)
            22 -> RecentItemsDataSource.mapWithDispatch(target as DispatchLambda, t)
            25 -> RecentItemsDataSource.mapRecentItems(target as FunctionDispatcher, t)
            26 -> RecentItemsDataSource.mapRecentItemsWithCallback(target as RecentItemsCallback, t)
            27 -> RecentItemsDataSource.mapRecentRecords(target as FunctionDispatcher, t)
        }
    }
    /**
     * For the single-value consumer, kinds 23 and 24 forward the value to a RecentItemsCallback
     * target; every other kind drops it.
     */
    override fun accept(value: Any?) {
        when (kind) {
            23 -> RecentItemsDataSource.forwardToCallback(target as RecentItemsCallback, value)
            24 -> RecentItemsDataSource.forwardResultToCallback(target as RecentItemsCallback, value)
        }
    }
}

// The else kinds of another version's search data sources (compiled statics that stand nowhere:
// RecentItemsDataSource.mapRecentResults and forwardItemsToCallback,
// CombinedSearchDataSource.filterResults); nothing in this tree builds them. Kinds 7, 6 and 13
// take the else in the built class.
import app.dispatch.MultiLambda
import app.ui.handlers.RecentItemsCallback
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.FunctionDispatcher
import com.salesforce.search.data.CombinedSearchDataSource
import com.salesforce.search.data.RecentItemsDataSource

/**
 * Every method here matches on else alone, so kind changes nothing: apply maps through
 * mapRecentResults, test filters through filterResults, and accept forwards through
 * forwardItemsToCallback.
 */
class ReportCallbackAdapter(private val target: Any?, private val kind: Int) {
    override fun apply(t: Any?): Any? {
        return when (kind) {
            else -> RecentItemsDataSource.mapRecentResults(target as FunctionDispatcher, t)
        }
    }
    /**
     * The predicate's answer is exactly what filterResults returns for the target and the value.
     */
    override fun test(value: Any?): Boolean {
        return when (kind) {
            else -> CombinedSearchDataSource.filterResults(target as MultiLambda, value)
        }
    }
    override fun accept(value: Any?) {
        when (kind) {
            else -> RecentItemsDataSource.forwardItemsToCallback(target as RecentItemsCallback, value)
        }
    }
}
