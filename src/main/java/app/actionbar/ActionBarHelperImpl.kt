/*
 * Adapts the native action bar to this app. It supplies the bar's primary color as a resource id,
 * and it posts an overflow event on an event bus when the overflow button is tapped. It also turns
 * color strings into "#"-prefixed form. The bus is fetched once in init, so every overflow post
 * goes to that one instance.
 */
package app.actionbar

import android.app.Activity
import actionbar.ActionBarItem2
import app.di3.ComponentBootstrap
import app.encoding2.EventBusFactory
import com.salesforce.nativeactionbar.BaseActionBarHelper
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import feed.events.ActionBarOverflowEvent as ActionBarEvent

class ActionBarHelperImpl : BaseActionBarHelper {
    private val eventBus: EventBus
    override val primaryColor: Int
        get() {
            return R.color.blaze_sdk_trailhead_navy
        }

    override fun handleActionClick(activity: Activity?, actionList: MutableList<ActionBarItem2>, position: Int) {}
    override fun handleActionClick(
        context: Activity?,
        actionList: MutableList<ActionBarItem2>,
        position: Int,
        kebabMenuEntryPayload: JSONObject?
    ) {
    }

    override fun handleOverFlowButtonClick() {
        val overflowMenuClicked = ActionBarEvent()
        eventBus.post(overflowMenuClicked)
    }

    override fun actionBarVisibilityEvent(visible: Boolean) {}
    /**
     * Returns null for a null value, for "null" in any case, or for a value already starting with
     * "#". Any other value gets "#" prefixed: "1A2B3C" gives "#1A2B3C", while "#FFFFFF" gives
     * null.
     */
    override fun getColor(blazeColor: String?): String? {
        var blazeColor = blazeColor
        if (blazeColor == null || "null".equals(blazeColor, ignoreCase = true) || blazeColor.startsWith("#")) {
            blazeColor = null
        } else {
            blazeColor = "#$blazeColor"
        }
        return blazeColor
    }

    init {
        eventBus = EventBusFactory.eventBus(ComponentBootstrap.holder)
    }
}
