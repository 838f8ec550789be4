/*
 * Builds click instrumentation events and returns them to the caller; nothing here sends them. The
 * home-prompt event reads two feature flags at build time and records appId in its locator. The
 * navigation-item event records only the app name and the item name. The instance method delegates
 * to the companion function, which reads appName from the tracker passed in.
 */
package navigation.events

import app.di3.AuraAppHolder
import app.instrumentation.EventCategory
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.Locator
import app.instrumentation.Page2
import app.instrumentation.PerfTime
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

/**
 * Contains methods for building navigation-related instrumentation events
 */
class NavigationEventTracker(
    val api: PlatformAPI,
    val appName: String?
) {
    /**
     * Builds the mobile home end-user prompt click event
     */
    fun buildMobileHomePromptEvent(appId: String): InstrumentationEvent2 {

        // Fetched on each call, so the flags reflect their state when the event is built.
        val featureManager = AuraAppHolder.featureManager()

        return InstrumentationEvent2(
            "click",
            mutableMapOf(
                "appName" to appName.orEmpty(),
                "hasLightningOnMobile" to featureManager.isOfflineAllowed(),
                "hasCustomTabBarOnMobile" to featureManager.isPlatformNavEnabled()
            ),
            eventType = EventCategory.USER,
            perfTime = PerfTime(0L, 0L),
            page = Page2(
                entityType = "native:mobilehome"
            ),
            locator = Locator(
                "mobilehome-end-user-prompt",
                "mobilehome",
                mapOf(
                    "devNameOrId" to appId
                )
            )
        )
    }

    /** The click event of the navigation item named [navigationName], for this tracker's app. */
    fun buildNavigationItemEvent(navigationName: String): InstrumentationEvent2 =
        buildNavigationItemEvent(this, navigationName)

    /**
     * The companion form builds the event for any tracker, not only this instance.
     */
    companion object {
        /**
         * Builds the personalized navigation item click event
         */
        fun buildNavigationItemEvent(
            tracker: NavigationEventTracker,
            navigationName: String
        ): InstrumentationEvent2 {
            return InstrumentationEvent2(
                "click",
                mutableMapOf(
                    "appName" to (tracker.appName ?: "")
                ),
                eventType = EventCategory.USER,
                perfTime = PerfTime(0L, 0L),
                page = Page2(),
                locator = Locator(
                    "personalized-navigation",
                    "personalized-navigation-item",
                    mapOf(
                        "devNameOrId" to navigationName
                    )
                )
            )
        }
    }
}
