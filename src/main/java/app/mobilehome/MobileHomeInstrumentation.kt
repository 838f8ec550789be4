/*
 * Builds mobile home click events and forwards them, enriched, to an optional delegate
 * Instrumentation. Each helper method creates a click event with a devNameOrId locator context and
 * passes it to logEvent. logEvent merges base metadata, homeId and the event's own attributes,
 * swaps a card hashValue for a mapped position, and rewraps everything with mobile home page and
 * locator defaults. With a null delegate nothing is logged. homeId must be assigned before any
 * event is logged through a delegate.
 */
package app.mobilehome

import usercontext.UserContext as UserContext2
import android.app.Application
import app.dispatch2.ReferenceCallbackAdapter
import com.salesforce.mobile.extension.sdk.api.logging.Instrumentation

class MobileHomeInstrumentation(
    private val application: Application?,
    private val tracker: UserContext2?,
    private val delegate: Instrumentation?
) : Instrumentation {

    companion object {
        const val VERSION_FLAG = 0
    }

    /**
     * Read on every delegated logEvent; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeId: String
    /**
     * Turns a card's hashValue attribute into its cardPosition; while it is null, hashValue stays
     * in the attributes unchanged.
     */
    var cardPositionMapper: ReferenceCallbackAdapter? = null



    /**
     * Application label, resolved once on first use; null without an application, which logEvent
     * reports as an empty string.
     */
    internal val appName by lazy {
        application?.applicationInfo?.loadLabel(application.packageManager)?.toString()
    }

    /**
     * A non-null target records "Selected" and a null one records "Cancel"; scope and target
     * become the page entity and entity type.
     */
    fun logCardSelection(scope: String?, target: String?) {
        this.logEvent(
            app.instrumentation.InstrumentationEvent2(
                "click",
                mutableMapOf(
                    "cardAction" to "${if (target != null) "Selected" else "Cancel"}"
                ),
                page = app.instrumentation.Page2(entity = scope, entityType = target),
                locator = app.instrumentation.Locator(
                    locatorTarget = null,
                    locatorContext = mapOf(
                        "devNameOrId" to "CardSelection"
                    )
                )
            )
        )
    }

    /**
     * The given locatorContext becomes devNameOrId, and the attribute names MobileHomeEdit as
     * where the action was triggered.
     */
    fun logActionFrom(scope: String?, target: String?, locatorContext: String) {

        this.logEvent(
            app.instrumentation.InstrumentationEvent2(
                "click",
                mutableMapOf(
                    "actionTriggeredFrom" to "MobileHomeEdit"
                ),
                page = app.instrumentation.Page2(entity = scope, entityType = target),
                locator = app.instrumentation.Locator(
                    locatorTarget = null,
                    locatorContext = mapOf(
                        "devNameOrId" to locatorContext
                    )
                )
            )
        )
    }

    fun logSaveOrCancel(isSave: Boolean) {
        val actionName: String?
        if (isSave) {
            actionName = "Save"
        } else {
            actionName = "Cancel"
        }

        this.logEvent(
            app.instrumentation.InstrumentationEvent2(
                "click",
                locator = app.instrumentation.Locator(
                    locatorTarget = null,
                    locatorContext = mapOf(
                        "devNameOrId" to actionName
                    )
                )

            )
        )
    }

    /**
     * Sends only a locator context; logEvent fills a null locator target or scope with mobile home
     * defaults.
     */
    fun logLocatorClick(locatorContext: String) {
        this.logEvent(
            app.instrumentation.InstrumentationEvent2(
                "click",
                locator = app.instrumentation.Locator(
                    locatorContext = mapOf(
                        "devNameOrId" to locatorContext
                    )
                )
            )
        )
    }

    override fun logEvent(event: app.instrumentation.InstrumentationEvent2) {
        if (delegate != null) {
            // Base attributes; attributes merged later from the event override any key they share,
            // homeId included.
            val attrs = mutableMapOf<String, Any>(
                "appName" to (appName.orEmpty()),
                "isExperimental" to "Yes",
                "experimentVersion" to "0.1"
            )

            // add the homeId param in the metadata
            val mappedAttrs: MutableMap<String, Any> = attrs
            mappedAttrs.put("homeId", homeId)

            event.attributes?.let { mappedAttrs.putAll(it) }

            // map the index to a position
            val newValueForCard =
                (mappedAttrs["hashValue"] as? Int)?.let { index -> cardPositionMapper?.invoke(index) }
            if (newValueForCard != null) {
                // if the prop is there, update it
                mappedAttrs.put("cardPosition", newValueForCard)
                // remove the old prop name, which was just a placeholder
                mappedAttrs.remove("hashValue")
            }

            // The rebuilt event is always a click in the USER category. A missing perfTime becomes
            // PerfTime(0, 0), and the page is tagged native:mobilehome.
            val trackedEvent = app.instrumentation.InstrumentationEvent2(
                "click",
                mappedAttrs,
                event.schemaType,
                app.instrumentation.EventCategory.USER,
                event.perfTime ?: app.instrumentation.PerfTime(
                    0L,
                    0L
                ),
                page = app.instrumentation.Page2(
                    entity = event.page.entity,
                    entityType = event.page.entityType,
                    dataType = "native:mobilehome"
                ),
                locator = app.instrumentation.Locator(
                    locatorTarget = event.locator?.locatorTarget ?: "mobilehome-action",
                    locatorScope = event.locator?.locatorScope ?: "mobilehome",
                    event.locator?.locatorContext
                )
            )
            delegate.logEvent(trackedEvent)
        }
    }
}
