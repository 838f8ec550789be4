/*
 * Holds the chosen dialog button; its text form is labelled FeedbackStatus.
 */
package com.salesforce.mobilecustomization.components.data

data class FeedbackStatus2(val selection: DialogButton = DialogButton.DEFAULT) {
    override fun toString(): String {
        return "FeedbackStatus(selection=$selection)"
    }
}
