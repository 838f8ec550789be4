/*
 * Routes one two-argument callback object to one of several jobs, chosen by caseIndex. The
 * constructor sets caseIndex, and invoke later casts the four stored fields back to the types that
 * branch expects. The composable branches read the first argument as a Composer and draw one
 * screen element with the stored values. Case 5 instead takes a network response and an error,
 * then caches, parses and hands the list-view result on to an Rx emitter. The general constructor
 * with caseIndex 0 is how renderActionSheet re-runs itself on recomposition.
 */
package breakdown.ui

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.di5.RestComponentProvider
import app.encoders.ChangedFlags
import app.http.NetworkResponse
import app.galrinex.ActionComposable
import app.reactive.ListViewDataParser
import app.reactive.ListViewEmissionFunction
import app.reactive.ListViewRepository
import app.search6.RecordSuggestionItem
import com.salesforce.android.lanmera.data.ObjectMetadata
import com.salesforce.android.lanmera.data.ObjectQueryInfo
import com.salesforce.android.lanmera.data.RawSearchResult
import com.salesforce.listView.data.ListViewData
import com.salesforce.tesdk.data.model.BasicInfo
import com.salesforce.tesdk.detail.InsightUIState
import com.salesforce.tesdk.detail.GalriNexUIState
import io.reactivex.ObservableEmitter

class ActionSheetLambda : Function2<Any?, Any?, Unit> {
    /**
     * Cases 0, 1, 2 and 5 have their own branches; any other value, including the 6 set for search
     * results, takes the else branch.
     */
    val caseIndex: Int
    val target: Any?
    val value: Any?
    val callback: Any?
    val extra: Any?

    constructor(changed: Int, caseIndex: Int, target: Any?, value: Any?, extra: Any?, callback: Function0<Unit>) {
        this.caseIndex = caseIndex
        this.target = target
        this.value = value
        this.callback = callback
        this.extra = extra
    }

    /**
     * Stores the arguments for the else branch, which draws a RecordSuggestionItem.
     */
    constructor(target: RawSearchResult, value: ObjectQueryInfo, extra: ObjectMetadata, callback: Function0<Unit>, changed: Int) {
        this.caseIndex = 6
        this.target = target
        this.value = value
        this.extra = extra
        this.callback = callback
    }

    constructor(target: BasicInfo, extra: InsightUIState, callback: Function0<Unit>, value: Function1<Any?, Unit>, changed: Int) {
        this.caseIndex = 1
        this.target = target
        this.extra = extra
        this.callback = callback
        this.value = value
    }

    constructor(target: GalriNexUIState, callback: Function0<Unit>, extra: Function0<Unit>, value: Function1<Any?, Unit>, changed: Int) {
        this.caseIndex = 2
        this.target = target
        this.callback = callback
        this.extra = extra
        this.value = value
    }

    /**
     * For case 5, value is the sObjectType assigned to the parsed result, extra is the key passed
     * with the cached body, and callback holds the repository.
     */
    constructor(target: ObservableEmitter<ListViewData>, value: String, callback: ListViewRepository, extra: String) {
        this.caseIndex = 5
        this.target = target
        this.value = value
        this.callback = callback
        this.extra = extra
    }

    /**
     * In the composable branches, param2 is ignored and the flags come from
     * ChangedFlags.update(1); case 5 reads param1 as the response and param2 as a nullable error.
     */
    override fun invoke(param1: Any?, param2: Any?) {
        when (caseIndex) {
            0 -> {
                val composer = param1 as Composer
                val changed = ChangedFlags.update(1)
                ActionSheets.renderActionSheet(
                    target as List<ActionComposable>,
                    value as Function1<ActionComposable, Unit>,
                    callback as Function0<Unit>,
                    extra as SheetState,
                    composer,
                    changed
                )
            }
            1 -> {
                val composer = param1 as Composer
                val changed = ChangedFlags.update(1)
                (@Composable {
                    InsightCard(
                        target as BasicInfo,
                        extra as InsightUIState,
                        callback as Function0<Unit>,
                        value as Function1<Any?, Unit>
                    )
                } as (Composer, Int) -> Unit)(composer, changed)
            }
            2 -> {
                val composer = param1 as Composer
                val changed = ChangedFlags.update(1)
                (@Composable {
                    Content(
                        target as GalriNexUIState,
                        callback as Function0<Unit>,
                        extra as Function0<Unit>,
                        value as Function1<Int, Unit>
                    )
                } as (Composer, Int) -> Unit)(composer, changed)
            }
            5 -> {
                val response = param1 as NetworkResponse
                val error = param2 as Throwable?
                val emitter = target as ObservableEmitter<ListViewData>
                // A call counts as a success only when there is no error and the status is exactly
                // 200. For example, a 404 with a null error goes to the else branch.
                if (error == null && response.statusCode == 200) {
                    val repository = callback as ListViewRepository
                    val body = response.body
                    // Cache the raw body before parsing it
                    if (body != null) {
                        // The body is saved before it is parsed, so a body that then fails to
                        // parse stays cached; if getCachedModel() returns null, nothing is saved.
                        repository.getCachedModel()?.save(body, extra as String)
                    }

                    val sObjectType = value as String
                    // The try block also covers getting the data service, so a failure there
                    // reaches the emitter too.
                    val parsed = try {
                        val mapper = RestComponentProvider.getRestComponent().rest().newDataService()
                        // A null body still reaches readTree; its failure, like a parse failure,
                        // goes to the emitter as an error.
                        val node = mapper.mapper.readTree(body)
                        ListViewDataParser.parseListView(node, sObjectType)
                    } catch (e: Exception) {
                        emitter.onError(e)
                        // Returning here keeps loadRecordObjectInfo from running after the emitter
                        // has already had onError.
                        return
                    }

                    // The parsed value's sObjectType is overwritten with the type that was asked
                    // for, whatever the parser set.
                    parsed.sObjectType = sObjectType
                    // Nothing is emitted here: the emitter and the parsed data go to
                    // ListViewEmissionFunction, which the repository calls.
                    repository.loadRecordObjectInfo(parsed, ListViewEmissionFunction(emitter, parsed, 1))
                } else {
                    // The real error takes priority; a non-200 status with no error becomes a
                    // generic IllegalStateException.
                    emitter.onError(error ?: IllegalStateException("Error performing network request"))
                }
            }
            else -> {
                val composer = param1 as Composer
                val changed = ChangedFlags.update(1)
                (@Composable {
                    RecordSuggestionItem(
                        target as RawSearchResult,
                        value as ObjectQueryInfo,
                        extra as ObjectMetadata,
                        callback as Function0<Unit>,
                    )
                } as (Composer, Int) -> Unit)(composer, changed)
            }
        }
    }
}
