/*
 * Holds the pending selection as a set of collection ids and joins it with a one-time repository
 * load to produce the list the sheet shows. Toggles only change that set, and submit sends it to
 * the repository in one call. Save progress is reported through state, which moves from Idle to
 * Saving, then to a SelectResult or back to Idle. Failures, whether thrown or returned as an Error
 * result, come back as a OneShot error.
 */
package com.salesforce.easdk.impl.ui.collection.selection.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ui.callbacks.SelectCollectionFragmentArgs
import com.salesforce.easdk.impl.data.collection.AddAssetToCollectionSummary
import com.salesforce.easdk.impl.data.collection.CollectionRepo
import com.salesforce.easdk.impl.data.shared.AssetType
import collection.CollectionMatch as SelectionCollection
import forms.OneShot
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SelectCollectionVMImpl(
    args: SelectCollectionFragmentArgs,
    private val collectionRepo: CollectionRepo
) : SelectCollectionVM() {
    private val assetId: String = args.assetId
    private val assetType: AssetType = args.assetType

    private val pendingSelectedIds = MutableStateFlow(emptySet<String>())
    /**
     * flow {} is cold, so each collector of collections triggers its own repository call.
     */
    private val availableCollections by lazy { flow { emit(collectionRepo.getMultiSelectionCollections(assetId)) } }

    override val state = MutableLiveData<State>(State.Idle)
    override val errors = MutableLiveData<OneShot<Throwable>>()

    /**
     * For example, the set {a, b} gives a count of 2.
     */
    override val selectionCount: LiveData<Int> by lazy { pendingSelectedIds.map { it.size }.asLiveData() }
    override val collections: Flow<List<SelectionCollection>> by lazy {
        // Re-emits when either input changes. With the list [A, B] and ids {B}, A comes out
        // unselected and B selected.
        availableCollections.combine(pendingSelectedIds) { list, ids -> list.map { SelectionCollection(it.collection, it.collection.id in ids) } }
    }

    override fun setSelected(collectionId: String, isSelected: Boolean) {
        // single attempt; a concurrent change makes this update a no-op
        val collectionIds = pendingSelectedIds.value
        // If the new set equals the current one, such as when an id that is already present is
        // added, the state flow does not emit.
        pendingSelectedIds.compareAndSet(
            collectionIds,
            if (isSelected) {
                collectionIds.plus(collectionId)
            } else {
                collectionIds.minus(collectionId)
            }
        )
    }

    override fun submit() {
        // Returns early unless the state is Idle and at least one id is selected, so taps while
        // Saving are ignored.
        if (state.value != State.Idle || pendingSelectedIds.value.isEmpty()) return

        // Setting Saving before the launch makes a second call return at the guard above.
        state.setValue(State.Saving)
        // Exceptions thrown by the repository calls reset the state to Idle and report the error.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            state.setValue(State.Idle)
            errors.setValue(OneShot(throwable))
        }) {
            val summary = collectionRepo.addToCollections(assetId, assetType, pendingSelectedIds.value.toList())
            val results = summary.getResultsByAssetId(assetId)
            // The first Error result decides the outcome, and any other results are then ignored.
            when (val result = results.firstNotNullOfOrNull { it as? AddAssetToCollectionSummary.Result.Error }) {
                null -> {
                    // For example, two Success results and one Duplicate give SelectResult(2, 1).
                    // Other result types are not counted.
                    val successCount = results.count { it is AddAssetToCollectionSummary.Result.Success }
                    val noopsCount = results.count { it is AddAssetToCollectionSummary.Result.Duplicate }
                    state.setValue(SelectResult(successCount, noopsCount))
                }
                else -> {
                    // Going back to Idle keeps the selection, so the user can submit again.
                    state.setValue(State.Idle)
                    errors.setValue(OneShot(result.throwable))
                }
            }
        }
    }

    companion object
}
