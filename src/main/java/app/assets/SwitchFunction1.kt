/*
 * Packs many unrelated one-argument callbacks into one class and chooses the behaviour by kind.
 * Each kind casts target and argument to the types it expects, so a wrong pairing fails with a
 * ClassCastException when called. Kinds that return Unit act only through side effects. Kinds 2,
 * 9, 10 and 14 return a Boolean for lookup or filtering.
 */
package app.assets

import android.view.View
import collection.home.card.CollectionAdapter
import app.nav.NavItemsDataSource
import app.options.FeedbackInfoFragment
import app.options.FeedbackMenuFragment
import app.options.IssueFormFragment
import app.options.OptionsFragment
import com.salesforce.android.lanmera.components.SearchViewModel
import com.salesforce.core.settings.FeatureManager
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeWidget
import com.salesforce.easdk.impl.bridge.runtime.runtime2.layout.DashboardLayoutManager
import com.salesforce.easdk.impl.data.collection.Collection
import com.salesforce.easdk.impl.network.AssetsQueryScope
import com.salesforce.listviews.ui.ListViewActionViewModel
import com.salesforce.listviews.ui.ListViewEventViewModel
import com.salesforce.nitro.data.model.App
import com.salesforce.nitro.data.model.ListViewUi
import com.salesforce.nitro.data.model.PageAppItem
import app.listview3.ListViewResult2
import app.listview3.Outcome
import java.util.regex.Pattern

/** Callback whose behaviour is selected by [kind]; [target] is the object it acts on. */
class SwitchFunction1(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // A null scope leaves the list unchanged. For example, Recents yields
                // (Browse,false), (Recents,true), (Favorites,false).
                val scope = p1 as AssetsQueryScope? ?: return Unit
                ((target as ScopeFragment).adapter.value as ScopeAdapter).also {
                    it.scopes = ScopeFragment.SCOPES.map { Pair(it, it == scope) }
                    // The whole list is rebound because the selection may have moved to any row.
                    it.notifyDataSetChanged()
                }
                return Unit
            }
            2 -> return (target as DashboardLayoutManager).hasWidget((p1 as JSInsightsRuntimeWidget).name)
            3 -> {
                // Kinds 3 to 6 use the clicked view only for its type check, then leave the screen
                // through the activity's back handling. If the fragment is detached and has no
                // activity, nothing happens.
                p1 as View
                (target as IssueFormFragment).activity?.onBackPressed()
                return Unit
            }
            4 -> {
                p1 as View
                (target as FeedbackMenuFragment).activity?.onBackPressed()
                return Unit
            }
            5 -> {
                p1 as View
                (target as FeedbackInfoFragment).activity?.onBackPressed()
                return Unit
            }
            6 -> {
                p1 as View
                (target as OptionsFragment).activity?.onBackPressed()
                return Unit
            }
            7 -> {
                // Kinds 7 and 8 use postValue, so they may run off the main thread. Observers
                // receive the value later on the main thread.
                val list = p1 as List<*>
                (target as ListViewActionViewModel).actions.postValue(list)
                return Unit
            }
            8 -> {
                val listViewUi = p1 as ListViewUi
                (target as ListViewEventViewModel).events.postValue(ListViewResult2(listViewUi, Outcome.SUCCESS))
                return Unit
            }
            9 -> {
                val it = p1 as App
                // All three checks must hold. A null iconUrl counts as no match.
                return it.developerName == "RenbeVexMobile" &&
                    (it.iconUrl?.contains("logos/Salesforce/RenbeVexMobile") == true) &&
                    !(target as FeatureManager).isMobileTabBarEnabled()
            }
            // find succeeds if the pattern matches anywhere in the label, not only the whole
            // label.
            10 -> return (target as Pattern).matcher((p1 as App).label).find()
            13 -> {
                p1 as String
                (target as SearchViewModel).setSearchTerm(p1)
                return Unit
            }
            14 -> {
                val it = (p1 as PageAppItem)
                val searchText = target as CharSequence
                // Case-sensitive substring match on either label. A null label does not match.
                return it.pluralLabel?.contains(searchText) == true || it.label?.contains(searchText) == true
            }
            15 -> {
                p1 as Throwable
                (target as NavItemsDataSource).cacheExpiry
                return Unit
            }
            else -> {
                // Handles every kind not listed above, such as 1, 11 and 12. If peek returns null
                // for the position, nothing is selected.
                val position = p1 as Int
                val adapter = target as CollectionAdapter
                (adapter.peek(position) as Collection?)?.let { adapter.onCollectionSelected(it) }
                return Unit
            }
        }
    }
}
