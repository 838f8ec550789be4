package search

import androidx.fragment.app.FragmentActivity
import androidx.loader.app.LoaderManager

import app.di3.ComponentBootstrap

import org.greenrobot.eventbus.EventBus

import app.encoding2.ToStringHelper

/**
 * Holds the loader manager, the event bus and the loader callbacks used for the "more" nav items.
 */
class MoreNavState constructor(val activity: FragmentActivity) {

    /**
     * MORE_LOADER must differ from RIBBON_LOADER if both loaders share one LoaderManager.
     */
    companion object {
        const val MORE_LOADER = 0

        // Api names whose nav items are never shown
        val excludedApiNames = com.google.common.collect.ImmutableSet.of(
                "ProcessInstanceWorkitem",
                "FlowInterview")
    }
    /**
     * The loader manager is scoped to the activity, so loaders outlive configuration changes with
     * it.
     */
    val loaderManager: LoaderManager = LoaderManager.getInstance(activity)

    val eventBus: EventBus = ComponentBootstrap.component.bus()

    /**
     * Built last so the callbacks see activity and eventBus already set.
     */
    val moreCallbacks = MoreNavLoaderCallbacks(this)
}
