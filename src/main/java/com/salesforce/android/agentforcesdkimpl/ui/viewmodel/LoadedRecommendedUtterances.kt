/*
 * Loaded state for recommended utterances that wraps the list; equality and hash follow the list's
 * contents, so a StateFlow ignores a new instance holding an equal list.
 */
package com.salesforce.android.agentforcesdkimpl.ui.viewmodel

import com.salesforce.uemservice.models.UVMView
import text.StringUtils

class LoadedRecommendedUtterances(recommendedUtterances: List<UVMView>) : CopilotViewModel.RecommendedUtterancesState {
    val recommendedUtterances: List<UVMView> = recommendedUtterances

    /**
     * Two instances whose lists are equal, e.g. both empty, are equal; comparing an instance with
     * itself returns at once.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LoadedRecommendedUtterances) {
            return false
        }
        val that = other
        if (this.recommendedUtterances != that.recommendedUtterances) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return recommendedUtterances.hashCode()
    }

    /**
     * StringUtils.build assembles the text from the prefix, the list and a closing parenthesis.
     */
    override fun toString(): String {
        return StringUtils.build(
            StringBuilder("Loaded(recommendedUtterances="),
            recommendedUtterances,
            ")"
        )
    }
}
