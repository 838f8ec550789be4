package app.cache.source

import android.content.Context
import app.cache.resolveOptional
import app.calendar.BackgroundTask
import app.model.FavoriteModel
import callables.SourceCallable
import com.salesforce.chatter.splash.SplashDialogFragment
import com.salesforce.chatter.splash.SplashState
import com.salesforce.connect.Mapper
import com.salesforce.contentproviders.ChatterProviderHelper
import com.salesforce.nitro.dagger.RestComponentHolder
import com.salesforce.salesforceremoteapi.ConnectRemoteClient
import java.io.IOException
import java.util.concurrent.Callable

/**
 * Callable run in the background by several sources; [kind] selects the work on [target] (4
 * caches a list container, 10 reads a priming service's results, 11 the onboarding source, 12
 * a splash loader's work, 14 the remote favorites, 18 the offline drafts, 20 a nav items page).
 */
class PrimedResultsTask(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Callable<Any> {

    override fun call(): Any {
        when (kind) {
            // The container is written in one transaction by BackgroundTask's
            // upsertAllListContainer (task 6); nothing is written when no store is open.
            4 -> {
                val store = RestComponentHolder.resolveOptional().value ?: return Unit
                return store.runInTransaction { BackgroundTask(6, it, target).call() as Any }.blockingGet()
            }
            // The user's offline drafts by draft id (the drafts row of the navigation menu, which
            // ItemsFunction 26 counts).
            // The user's favorites (ui-api/favorites), in their sort order; a failed request is an
            // error, for which the repository falls back to its cache.
            14 -> {
                val response = (target as ConnectRemoteClient).get("v41.0", "ui-api/favorites")
                if (!response.isSuccess()) {
                    throw IOException("Favorites network request failed: " + response.asString())
                }
                val items = response.asJSONObject().getJSONArray("favorites")
                val favorites = (0 until items.length()).map { Mapper.parseRecentItem(items.getJSONObject(it)) }
                return favorites.sortedWith(Mapper.SortOrderComparator() as Comparator<FavoriteModel>)
            }
            // Whether the onboarding tooltips may trigger, as the onboarding manager reads it.
            11 -> return SourceCallable(target, 11).call()!!
            18 -> return ChatterProviderHelper(target as Context).getPendingDrafts(null, null)
            // True when the splash logo is set, so the splash stays up for it (SplashDismissConsumer 0).
            12 -> return (target as SplashDialogFragment).dialog?.splashState == SplashState.Set
            // The page replaces the stored one with the same number, by BackgroundTask's
            // updateAppPageItems (task 19); its Unit result goes on to SwitchingFunction1 11.
            20 -> {
                val store = RestComponentHolder.resolveOptional().value ?: return Unit
                return store.runInTransaction { BackgroundTask(19, it, target).call() as Any }.blockingGet()
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
