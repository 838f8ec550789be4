package search

import androidx.fragment.app.FragmentActivity
import androidx.loader.app.LoaderManager

import app.di3.ComponentBootstrap

import com.salesforce.mocha.data.SearchNavItem

import org.greenrobot.eventbus.EventBus

import app.encoding2.ToStringHelper

/**
 * Holds the loader manager, the event bus and the loader callbacks used for the ribbon nav items,
 * together with the last loaded search entities.
 */
class RibbonNavState constructor(val activity: FragmentActivity, val apiName: String?) {

    /**
     * RIBBON_LOADER must differ from MORE_LOADER if both loaders share one LoaderManager.
     */
    companion object {
        const val RIBBON_LOADER = 200

        // Api names whose nav items are never shown
        val excludedApiNames = com.google.common.collect.ImmutableSet.of(
                "ProcessInstanceWorkitem",
                "FlowInterview")
    }

    val loaderManager: LoaderManager = LoaderManager.getInstance(activity)

    val eventBus: EventBus = ComponentBootstrap.component.bus()

    /**
     * Built after the activity, api name and event bus fields, which the callbacks read.
     */
    val ribbonCallbacks = RibbonNavLoaderCallbacks(this)

    /**
     * Null before the first non-empty ribbon load.
     */
    var searchEntities: List<SearchNavItem>? = null
}
