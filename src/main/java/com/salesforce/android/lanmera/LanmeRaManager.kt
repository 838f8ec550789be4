package com.salesforce.android.lanmera

import app.datasource.SuggestionsWithOrigin
import com.salesforce.android.lanmera.data.AgentResponse
import kotlinx.coroutines.flow.Flow

/**
 * The search service of the app's search screens: suggestions while typing and the full search.
 */
interface LanmeRaManager {

    /**
     * The suggestions for [query], each tagged with the source it came from.
     */
    fun suggestions(query: String): Flow<SuggestionsWithOrigin>

    /**
     * The responses of a full search for [term].
     */
    fun fullSearch(term: String): Flow<AgentResponse>
}
