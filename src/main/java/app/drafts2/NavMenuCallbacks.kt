/*
 * Bundles many one-argument callbacks into a single function type; the constructor id chooses the
 * behaviour, and each case casts its argument to the type it expects. The cases fall into three
 * groups. Some log errors and return Unit or a fallback value. Some set up kotlinx.serialization
 * builders. The rest are checks on navigation items that return a Boolean. Case 16 reuses case 17
 * by creating a second instance, so the two filters always apply together.
 */
package app.drafts2

import app.cache.log.CacheLogger
import app.log.AppLogger
import app.nav.support.SupportedNavItems
import app.outcome.Outcome
import app.pages.PageItemFilters
import com.salesforce.nitro.data.model.BaseNavMenuItem
import com.salesforce.nitro.data.model.BasePageAppItem
import com.salesforce.nitro.data.model.NavMenuSection
import com.salesforce.nitro.data.model.PageAppItem
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.json.JsonBuilder

// Small callbacks used by several classes; the id selects which one runs.
class NavMenuCallbacks(val id: Int) : (Any?) -> Any? {

    /**
     * The loader argument is not stored; this form yields the id 0 callback.
     */
    constructor(loader: LexNavLoader) : this(0)

    override fun invoke(o: Any?): Any? {
        // matches is reset to false on every call and is the default answer for the Boolean cases.
        var matches = false
        return when (id) {
            0 -> {
                // If the argument is the wrong type, this cast throws ClassCastException, as the
                // casts in the other cases do.
                val outcome = o as Outcome
                AppLogger.logError("Error obtaining stage left data")
                (outcome.data as Throwable?)?.let { error ->
                    AppLogger.logErrorWithCause("App Data Update", error)
                }
                Unit
            }
            1 -> {
                AppLogger.logErrorWithCause("Failed to setup lex list", o as Throwable)
                Unit
            }
            2 -> {
                o as RefreshResult
                Unit
            }
            3 -> (o as Set<*>).isNotEmpty()
            4 -> {
                val builder = o as ClassSerialDescriptorBuilder
                builder.element("resultsList", buildClassSerialDescriptor("ResultsList"))
                Unit
            }
            5 -> {
                val builder = o as JsonBuilder
                // The JSON setup writes default values and tolerates fields the model does not
                // declare.
                builder.encodeDefaults = true
                builder.ignoreUnknownKeys = true
                Unit
            }
            6 -> {
                val error = o as Throwable
                AppLogger.logError("Error saving cached data ${error.message}")
                Unit
            }
            7 -> {
                val error = o as Throwable
                AppLogger.logError("Error clearing db of nav item pages ${error.message}")
                // This case returns 0 rather than Unit.
                0
            }
            8 -> {
                AppLogger.logExceptionToFile("Error logging search event", o as Throwable)
                Unit
            }
            9 -> {
                AppLogger.logExceptionToFile("Error logging search event", o as Throwable)
                Unit
            }
            10 -> {
                o as Throwable
                // The error is swallowed, and an empty list is returned as the result.
                ArrayList<Any?>()
            }
            11 -> {
                val item = o as PageAppItem
                val pluralLabel = item.pluralLabel
                // True when pluralLabel is non-empty, or when pluralLabel is null or empty but
                // label is non-empty. For example, pluralLabel "" with label "Accounts" matches,
                // but both null does not.
                if (pluralLabel == null || pluralLabel.length == 0) {
                    val label = item.label
                    if (label != null && label.length != 0) {
                        matches = true
                    }
                } else {
                    matches = true
                }
                matches
            }
            12 -> {
                val item = o as BasePageAppItem
                // Only Standard items can be rejected here: Forecasting always, and
                // WaveHomeLightning only while wave home is disabled. Any other item type passes.
                if ("Standard" == item.itemType) {
                    val excluded = ArrayList<String>()
                    excluded.add("Forecasting")
                    if (!PageItemFilters.waveHomeEnabled()) {
                        excluded.add("WaveHomeLightning")
                    }
                    if (!excluded.toSet().contains(item.standardType)) {
                        matches = true
                    }
                } else {
                    matches = true
                }
                matches
            }
            13 -> {
                val item = o as BasePageAppItem
                item.developerName == "standard-UnifiedAnalyticsBusinessUserTableauHome"
            }
            14 -> {
                CacheLogger.logFailure("Failed to cache", o as Throwable)
                Unit
            }
            16 -> {
                val section = o as NavMenuSection
                val keepItem = NavMenuCallbacks(17)
                (section.items as MutableList<BaseNavMenuItem>).retainAll { keepItem(it) as Boolean }
                section.items.size != 0
            }
            17 -> {
                val item = o as BaseNavMenuItem
                // UserProfile items never pass, and Standard items with an unsupported standard
                // type return false at once. Any other item passes if its type is allowed or is
                // not listed as unsupported.
                if ("UserProfile" != item.itemType) {
                    if ("Standard" == item.itemType) {
                        if (SupportedNavItems.unsupportedStandardTypes().contains(item.standardType)) {
                            return matches
                        }
                    }
                    if (SupportedNavItems.allowedItemTypes.contains(item.itemType) ||
                        !SupportedNavItems.unsupportedItemTypes.contains(item.itemType)
                    ) {
                        matches = true
                    }
                }
                matches
            }
            18 -> {
                o as String?
                200L
            }
            else -> {
                // Ids without their own case, such as 15, negative ids or anything above 18, land
                // here and test for a non-empty string.
                val text = o as String
                text.length > 0
            }
        }
    }
}
