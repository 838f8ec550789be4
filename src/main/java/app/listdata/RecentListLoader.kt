package app.listdata

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.loader.app.LoaderManager
import app.di3.ComponentHolder as AuraBootstrap
import app.extensions.eventBus
import org.greenrobot.eventbus.EventBus

/**
 * Load recent list data through loaders
 */
public class RecentListLoader
    (public val activity: FragmentActivity, public val apiName: String,
    /**
     * This is the uri that will be loaded to get information about the new button
     *
     * @return The uri that we are using to determine if the new button is active or not
     */
    public val newButtonUri: Uri) {
    // The manager is keyed to the activity, so loaders follow that activity's lifecycle.
    internal val loaderManager: LoaderManager
    private val callbacks: RecentListLoaderCallbacks
    internal val loaderCallbacks get() = callbacks
    /**
     * @return the aura event bus for mru events
     */
    public val bus: EventBus

    /**
     * Default constructor that uses the global event bus
     *
     * @param activity the activity context
     * @param apiName the api name of the object from which the cursor is requesting data
     * @param newButtonUri the uri that will be queried to perform a cursor load
     */
    init {
        // All events from the callbacks go to the global application event bus, not to a bus for
        // this instance.
        this.bus = AuraBootstrap.eventBus()
        this.loaderManager = LoaderManager.getInstance(activity)
        // The callbacks hold this loader and read activity, apiName, newButtonUri and bus from it,
        // so those values must be set before any load starts.
        this.callbacks = RecentListLoaderCallbacks(this)
    }

    // These ids are also the only values the callbacks accept when creating loaders and handling
    // their results; any other id throws.
    public companion object {

        /**
         * Loader index for MRU list items
         */
        public const val MRU_LOADER: Int = 1000

        /**
         * Loader index for the valid state of the new button
         */
        public const val NEW_BUTTON_LOADER: Int = 2000
    }
}
