/*
 * View state asking to switch to the given agent; equality and hash use only agentId, so two
 * requests for the same agent compare equal.
 */
package com.salesforce.android.agentforcesdkimpl.ui.viewmodel

import app.encoding2.ToStringHelper

class RequestingAgentSwitch(agentId: String) : CopilotViewModel.ViewState() {
    val agentId: String = agentId

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RequestingAgentSwitch) {
            return false
        }
        val that = other
        if (this.agentId != that.agentId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return agentId.hashCode()
    }

    /**
     * ToStringHelper.build assembles the text from the prefix, the id and a closing parenthesis.
     */
    override fun toString(): String {
        return ToStringHelper.build(StringBuilder("REQUESTING_AGENT_SWITCH(agentId="), agentId, ")")
    }
}
