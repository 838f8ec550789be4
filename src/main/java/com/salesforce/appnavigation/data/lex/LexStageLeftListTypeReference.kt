/*
 * Keeps the full ArrayList<LexApp> type at runtime for Jackson to deserialize into.
 */
package com.salesforce.appnavigation.data.lex

import com.fasterxml.jackson.core.type.TypeReference
import com.salesforce.nitro.data.model.LexApp

internal class LexStageLeftListTypeReference : TypeReference<ArrayList<LexApp>>()
