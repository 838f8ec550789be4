/*
 * Loaded state for the welcome recommended actions that wraps the list; equality and hash follow
 * the list's contents, so a StateFlow does not re-emit an equal list.
 */
package com.salesforce.android.agentforcesdkimpl.ui.viewmodel

import com.salesforce.uemservice.models.UVMView
import text.StringUtils

class LoadedWelcomeRecommendedActions(recommendedActions: List<UVMView>) : CopilotViewModel.WelcomeRecommendedActionsState {
    val recommendedActions: List<UVMView> = recommendedActions

    /**
     * Two instances whose lists are equal, e.g. both empty, are equal; comparing an instance with
     * itself returns at once.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LoadedWelcomeRecommendedActions) {
            return false
        }
        val that = other
        if (this.recommendedActions != that.recommendedActions) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return recommendedActions.hashCode()
    }

    /**
     * StringUtils.build assembles the text from the prefix, the list and a closing parenthesis.
     */
    override fun toString(): String {
        return StringUtils.build(
            StringBuilder("Loaded(recommendedActions="),
            recommendedActions,
            ")"
        )
    }
}
