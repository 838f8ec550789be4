/*
 * Maps one argument to a result, with the integer given at construction choosing the body, so one
 * class can serve as many unrelated callbacks. The bodies cover logging cache or app-data
 * failures, marking navigation arguments nullable, setting lenient JSON decoding, picking the
 * first list element, filtering or reading JSON map entries, reading table cells and giving grid
 * items a span of two. Each case casts its argument to the type that case expects, so passing the
 * wrong type raises a ClassCastException.
 */
package app.calendar

import app.events.ErrorNotification
import androidx.navigation.NavArgumentBuilder
import com.fasterxml.jackson.databind.JsonNode
import androidx.compose.foundation.lazy.grid.GridItemSpan
import com.salesforce.easdk.impl.data.table.Cell
import com.salesforce.nitro.data.model.LexApp
import app.navigation.menu.LexAppMenuItem
import app.outcome.Outcome
import navigation5.DataTransform
import app.di3.ComponentBootstrap
import app.log.AppLogger
import kotlinx.serialization.json.JsonBuilder

/** One-argument callbacks; [caseId] selects the body. */
class ItemMapper(val caseId: Int) : Function1<Any?, Any?> {
    /**
     * Any caseId without its own branch, such as 28 or a negative value, reaches the else branch,
     * which treats the argument as a menu item.
     */
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> AppLogger.logWarningWithCause("Error getting user from cache", p1 as Throwable)
        1 -> (p1 as NavArgumentBuilder).let { it.nullable = true }
        2 -> (p1 as NavArgumentBuilder).let { it.nullable = true }
        // Returns true for a set with at least one element, so {a} gives true and an empty set
        // gives false.
        3 -> !(p1 as Set<*>).isEmpty()
        // Decoding then skips keys the model lacks and falls back to a property's default for
        // values that do not fit its type.
        4 -> (p1 as JsonBuilder).let { it.ignoreUnknownKeys = true; it.coerceInputValues = true }
        // An empty list yields a newly constructed LexApp instead of null.
        5 -> (p1 as List<LexApp>).firstOrNull() ?: LexApp()
        6 -> (p1 as List<LexApp?>).firstOrNull() ?: LexApp()
        7 -> (p1 as List<Any?>).firstOrNull() ?: Any()
        8 -> false
        9 -> Unit
        10 -> Unit
        11 -> Unit
        12 -> Unit
        13 -> GridItemSpan(2)
        14 -> GridItemSpan(2)
        15 -> GridItemSpan(2)
        16 -> GridItemSpan(2)
        17 -> Unit
        18 -> (p1 as JsonBuilder).let { it.ignoreUnknownKeys = true; it.coerceInputValues = true }
        // Keeps entries whose key starts with the prefix, so "grouping_1" passes and "sort_1" does
        // not.
        19 -> ((p1 as Map.Entry<*, *>).key as String).startsWith("grouping_")
        // Jackson's asInt returns the given 0 when the node can't be read as a number.
        20 -> ((p1 as Map.Entry<*, *>).value as JsonNode).asInt(0)
        21 -> (p1 as Cell<*>).cellContent
        22 -> (p1 as Cell<*>).cellMetaData.width
        23 -> {
            val outcome = p1 as Outcome
            AppLogger.logError("Error obtaining app launcher data")
            (outcome.data as Throwable?)?.let { AppLogger.logErrorWithCause("App Data Update", it) }
            Unit
        }
        24 -> AppLogger.logWarning("Failed to display app items {" + (p1 as Throwable).message)
        25 -> {
            val error = p1 as Throwable
            AppLogger.logError("Failed to display app items {" + error.message)
            ComponentBootstrap.component.bus().post(ErrorNotification(error))
            Unit
        }
        26 -> {
            val outcome = p1 as Outcome
            AppLogger.logError("Error obtaining all items data")
            (outcome.data as Throwable?)?.let { AppLogger.logErrorWithCause("All items error ", it) }
            Unit
        }
        27 -> AppLogger.logErrorWithCause("Failed to setup lex list", p1 as Throwable)
        else -> DataTransform.isBlankRow(p1 as LexAppMenuItem)
    }
}
