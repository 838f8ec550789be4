/*
 * Marker type for modal states, with ClosedState as the closed one.
 */
package com.salesforce.android.salescloudmobile.components

interface ModalState {
    object ClosedState : ModalState
}
