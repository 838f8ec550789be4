/*
 * View state asking to send the given text; equality and hash use only the message, so two
 * requests with the same text compare equal.
 */
package com.salesforce.android.agentforcesdkimpl.ui.viewmodel

import app.encoding2.ToStringHelper

class RequestingSendMessage(message: String) : CopilotViewModel.ViewState() {
    val message: String = message

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RequestingSendMessage) {
            return false
        }
        val that = other
        if (this.message != that.message) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    /**
     * ToStringHelper.build assembles the text from the prefix, the message and a closing
     * parenthesis.
     */
    override fun toString(): String {
        return ToStringHelper.build(StringBuilder("REQUESTING_SEND_MESSAGE(message="), message, ")")
    }
}
