/*
 * Keeps ArrayList<LexAppItemComparable> at runtime for Jackson to deserialize into.
 */
package com.salesforce.appnavigation.data.lex

import com.fasterxml.jackson.core.type.TypeReference

internal class LexStageLeftUserListTypeReference : TypeReference<java.util.ArrayList<LexAppItemComparable>>()
