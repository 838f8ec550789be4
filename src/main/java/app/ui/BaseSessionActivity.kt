package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.analytics5.ComponentLoadTracker
import app.analytics5.ScreenType
import com.salesforce.tesdk.plugin.TableauPlugin

/**
 * Common impl for all fragments
 *
 */
abstract class BaseSessionActivity : Fragment() {
    /** Instrumentation transaction id. Set in onCreate. */
    lateinit var transactionId: String

    /** Tracks component load times for analytics. */
    internal val sessionStore: ComponentLoadTracker by lazy { ComponentLoadTracker(TableauPlugin.getInstrumentation()) }

    /** Start the fragment session to record instrumentation data. */
    private fun startSession() {
        transactionId = TableauPlugin.getInstrumentation().startTransaction(getSessionName())
    }

    /** Interace for setting the loading state in a fragment. */
    abstract fun setLoadingState(isLoading: Boolean)

    /** Name of session used for instrumentation. */
    abstract fun getSessionName(): String

    /** Get the event tracking metadata for fragment load. */
    abstract fun getEventMetadata(): ScreenType

    /** Called when the fragment is created. */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Start the instrumentation session.
        startSession()
        setLoadingState(false)
    }

    /** Called when the fragment is started. */
    final override fun onStart() {
        super.onStart()

        // Track the start of the session with events analytics.
        val eventStartMetadata: ScreenType = getEventMetadata()
        sessionStore.startPageView(
            eventStartMetadata.eventName,
            eventStartMetadata.type,
            eventStartMetadata.dataType,
            eventStartMetadata.action
        )
    }

    /** Called when the fragment stopped. */
    override fun onStop() {
        super.onStop()

        // Track the end of the session with events analytics.
        sessionStore.endPageView(
            getEventMetadata().eventName,
            getEventMetadata().type,
            getEventMetadata().dataType,
            null
        )
    }
}
