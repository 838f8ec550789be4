// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package ui.focus

import com.google.android.material.datepicker.DateSelector
import textinput.SearchFieldHolder
import textinput.SearchInputController
import search.SearchAnalytics
import analytics2.AnalyticsTracker
import shared.IncludedLayouts

/**
 * kind decides how a focus change is handled and what type target must be; any kind other than
 * those listed does nothing.
 */
class FocusChangeListener(val target : Any, val kind : Int) : android.view.View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, b: Boolean) {
        when (kind) {
            2 -> {
                DateSelector.b(target as Array<EditText>, view, b)
                return
            }
            5 -> {
                val searchFieldHolder = target as SearchFieldHolder
                // This re-applies the holder's current icon visibility on every focus change,
                // whether focus is gained or lost.
                searchFieldHolder.setIconVisible(searchFieldHolder.isIconVisible())
                return
            }
            6 -> {
                val b = b
                target as SearchInputController
                // focused is set before refresh runs. Losing focus then also unchecks the
                // controller and clears dirty, while gaining focus leaves both as they are.
                target.focused = b
                target.refresh()
                if (!b) {
                    target.setChecked(false)
                    target.dirty = false
                }
                return
            }
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
class FocusChangeListener(val target : Any, val kind : Int) : android.view.View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, b: Boolean) {
        when (kind) {
            1 -> {
                // Only gaining focus is tracked; losing it does nothing.
                if (b) {
                    val event = "click"
                    // The target's apiName feeds both the locator and the page, and the event is
                    // always click.
                    val apiName: String = (target as IncludedLayouts).apiName as String
                    // The event is tracked as a user event with the fixed all-lists search locator
                    // ids, the page name native:allListSearch and the attribute isAllListSearch.
                    AnalyticsTracker
                        .instance()
                        .trackEvent(
                            "user",
                            SearchAnalytics.buildLocator(
                                "alllists-search-input-mobile",
                                "alllists-search-input",
                                "search-input",
                                apiName
                            ),
                            SearchAnalytics.buildPage(apiName, "native:allListSearch"),
                            SearchAnalytics.buildAttributes("isAllListSearch"),
                            event)
                }
                return
            }
        }
    }
}
