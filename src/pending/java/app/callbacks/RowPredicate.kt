/*
 * A function object whose behaviour depends on kind, and the negate flag means something different
 * for each kind. Kind 0 tests the numeric fields of a JSON node. Kind 1 starts a subscription on a
 * data store, choosing the source chain and transform by the flag, and returns Unit. Any other
 * kind returns the column name sequence for a column. The return type is Any, so callers must know
 * which kind they built.
 */
package app.callbacks

import com.fasterxml.jackson.databind.node.ObjectNode
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumn
import com.salesforce.easdk.impl.ui.data.WaveSelectedValuesUtil
import com.salesforce.search.data.TypeAheadDataSource

import app.callbacks2.TaskDispatcher
import app.data.transform.ResponseTransform
import app.data.source.AppsSource
import navigation4.NavigationDataSource
import app.nav.NavItemPageSource
import app.lex.nav.LexStageLeftSource
import app.calendar.ObservableMap
import app.colorspace.ActionCallable
import app.database.DataStore

class RowPredicate(val negate: Boolean, private val kind: Int) : (Any?) -> Any {

    override fun invoke(sceneKey: Any?): Any = when (kind) {
        0 -> {
            // True when any numeric field equals 1, or with negate when every one does
            val node = sceneKey as ObjectNode
            // Non-numeric fields are skipped; for example, a node with a=1, b="x" and c=2.0 yields
            // [1, 2.0].
            val values = node.fields().asSequence()
                .filter { it.value.isNumber }
                .map { it.value.numberValue() }
                .toList()
            // A node with no numeric fields gives false under either flag, even though all() alone
            // would return true on an empty list.
            if (values.isNotEmpty()) {
                when (negate) {
                    false -> {
                        // toInt truncates, so a field of 1.5 also matches 1.
                        values.any { it.toInt() == 1 }
                    }
                    else -> {
                        values.all { it.toInt() == 1 }
                    }
                }
            } else {
                false
            }
        }
        1 -> {
            val b = sceneKey as DataStore
            // Either branch subscribes at once; the result of subscribe is not kept, and Unit is
            // returned.
            when (negate) {
                true -> ObservableMap(
                    b.map(
                        TaskDispatcher(
                            NavItemPageSource(), NavigationDataSource(),
                            LexStageLeftSource(), TypeAheadDataSource(), AppsSource())
                    ),
                    TaskDispatcher(ResponseTransform(11), 5),
                    0
                ).subscribe()
                false -> ObservableMap(
                    b.map(ActionCallable(25)),
                    TaskDispatcher(ResponseTransform(10), 3),
                    0
                ).subscribe()
            }
            Unit
        }
        else -> {
            WaveSelectedValuesUtil.getColumnNameSequence(negate, sceneKey as JSInsightsRuntimeColumn)
        }
    }
}
