package com.salesforce.android.salescloudmobile.components.viewmodel

/**
 * An item that a picker modal hands back to its host. EventRelatedToViewModel.Content hands
 * [RecordToBeAdded] to its addRecord callback: the picked label, the record id, and whether the
 * field is to be cleared.
 */
sealed class ModalItem {

    data class RecordToBeAdded(
        val label: String,
        val recordId: String,
        val isClearField: Boolean,
    ) : ModalItem()
}
