/*
 * Routes one two-argument callback to one of several fixed behaviours, chosen by the integer kind
 * given at construction. Most kinds treat the pair as a (result, error) completion. They cast both
 * arguments to nullable types, log a success line when the result is non-null and an error line
 * when the throwable is non-null, so one call can log both. Kinds 10, 13, 21, 22 and 23 instead
 * treat the pair as (Composer, Int) and render one fixed composable into that composer. Every
 * branch returns Unit, and an argument of the wrong type for the kind throws ClassCastException.
 */
package app.collection.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.encoders.ChangedFlags
import app.log.AppLogger
import app.logging4.SfdcLogger
import app.navigation5.FilterDivider
import app.search6.ZeroStateScreen
import app.ui.showLoadingMessage
import com.salesforce.android.lanmera.components.FullResultsEmpty
import com.salesforce.android.lanmera.components.FullResultsLoading
import com.salesforce.easdk.impl.data.shared.AssetType
import com.salesforce.nitro.data.model.ActivityTimelineCache
import com.salesforce.nitro.data.model.CacheExpiryModel
import com.salesforce.nitro.data.model.ListViewUi

/** A two-argument callback whose behaviour is selected by [kind]. */
class CallbackDispatcher(val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is discarded, so this builds the same dispatcher as the single-argument
     * constructor with the same kind.
     */
    constructor(unused: Int, kind: Int) : this(kind)

    /**
     * Any kind not matched below, for example 1, 2 or 5, reaches the else branch, which behaves
     * exactly like kind 19.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 only type-checks its arguments and has no other effect, so it returns
                // Unit unless a cast fails.
                first as String
                second as AssetType
                Unit
            }
            3 -> {
                // The result is checked only for null; its contents are never read.
                val iterable = first as Iterable<*>?
                val error = second as Throwable?
                if (iterable != null) {
                    SfdcLogger.logInfo("Branding successfully saved to cache")
                }
                if (error != null) {
                    SfdcLogger.logError("Error saving branding to cache", error)
                }
                Unit
            }
            4 -> {
                // A purge count of 0 is still non-null, so it logs success.
                val purged = first as Int?
                val error = second as Throwable?
                if (purged != null) {
                    AppLogger.log("Successfully purged Event layouts")
                }
                if (error != null) {
                    AppLogger.logError("Error purging Event layouts", error)
                }
                Unit
            }
            9 -> {
                val iterable = first as Iterable<*>?
                val error = second as Throwable?
                if (iterable != null) {
                    // This interpolates the iterable's own string form, not its size, so every
                    // element is written into the message.
                    SfdcLogger.logInfo("Successfully saved $iterable BriefcaseRecords to cache")
                }
                if (error != null) {
                    SfdcLogger.logError("Error saving briefcase records to cache", error)
                }
                Unit
            }
            10 -> {
                // A non-null Composer is required here, because a null first argument fails this
                // non-nullable cast.
                val composer = first as Composer
                // The caller's Int is only type-checked and then ignored; the child is invoked
                // with ChangedFlags.update(1) instead.
                second as Int
                (@Composable { FilterDivider() } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(1))
                Unit
            }
            13 -> {
                val composer = first as Composer
                second as Int
                (@Composable { ZeroStateScreen() } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(1))
                Unit
            }
            16 -> {
                val cache = first as ActivityTimelineCache?
                val error = second as Throwable?
                if (cache != null) {
                    SfdcLogger.logInfo("ActivityTimelineCache successfully saved to cache")
                }
                if (error != null) {
                    SfdcLogger.logError("Error saving ActivityTimelineCache to cache", error)
                }
                Unit
            }
            17 -> {
                // Kinds 17 and 18 log through AppLogger, while kinds 3, 9, 16 and 19 use the other
                // logger.
                val ui = first as ListViewUi?
                val error = second as Throwable?
                if (ui != null) {
                    AppLogger.log("ListViewEvent successfully saved to cache")
                }
                if (error != null) {
                    AppLogger.logError("Error saving ListViewEvent to cache", error)
                }
                Unit
            }
            18 -> {
                val iterable = first as Iterable<*>?
                val error = second as Throwable?
                if (iterable != null) {
                    AppLogger.log("ObjectInfo successfully saved to cache")
                }
                if (error != null) {
                    AppLogger.logError("Error saving ObjectInfo to cache", error)
                }
                Unit
            }
            19 -> {
                val model = first as CacheExpiryModel?
                val error = second as Throwable?
                if (error != null) {
                    SfdcLogger.logWarning("Failed to cache expiry time", error)
                }
                if (model != null) {
                    // If datasetId is null, string concatenation yields "null expiry set" rather
                    // than throwing.
                    SfdcLogger.logInfo(model.datasetId + " expiry set")
                }
                Unit
            }
            21 -> {
                val composer = first as Composer
                second as Int
                (@Composable { FullResultsLoading() } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(1))
                Unit
            }
            22 -> {
                val composer = first as Composer
                second as Int
                (@Composable { FullResultsEmpty() } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(1))
                Unit
            }
            23 -> {
                val composer = first as Composer
                second as Int
                (@Composable { showLoadingMessage() } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(1))
                Unit
            }
            else -> {
                // This is the fallback for every unlisted kind, and its steps match kind 19.
                val model = first as CacheExpiryModel?
                val error = second as Throwable?
                if (error != null) {
                    SfdcLogger.logWarning("Failed to cache expiry time", error)
                }
                if (model != null) {
                    SfdcLogger.logInfo(model.datasetId + " expiry set")
                }
                Unit
            }
        }
    }
}
