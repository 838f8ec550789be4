/*
 * A summary representation of the calendar that takes its name from a string resource, offers no
 * configuration or refresher, ignores platform API updates, and builds its view lazily.
 */
package app.calendar.ui

import android.content.Context
import app.dispatch2.DispatchLambda
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.spi.capability.Configurable
import com.salesforce.mobile.extension.sdk.spi.capability.Refreshable
import com.salesforce.mobile.extension.sdk.spi.representation.SummaryViewRepresentation
import ui.card.MessageCard

class LocalCalendarSummary(val context: Context, val pluginUUID: String): SummaryViewRepresentation {

    /**
     * The DispatchLambda(this, 10) initializer runs once, on first access, and later calls get
     * that same object.
     */
    val lazyCard by lazy(DispatchLambda(this, 10))

    override val configure : Configurable? get() { return null }
    override val name: String get() { return context.getString(R.string.Calendar) }
    override val refresher: Refreshable? get() { return null }

    override fun updatePlatformAPI(platformApi: PlatformAPI) {

    }

    override fun view() : Any {
        // Throws ClassCastException if the lazily built object is not a MessageCard.
        return lazyCard as MessageCard
    }
}
