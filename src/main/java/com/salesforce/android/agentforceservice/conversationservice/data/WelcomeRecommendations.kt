/*
 * A serializable holder for a list of Recommendation items under the JSON field "recs".
 */
package com.salesforce.android.agentforceservice.conversationservice.data

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class WelcomeRecommendations(
    val recs: List<Recommendation>,
)
