/*
 * Keeps the full ArrayList<NavMenuSection> type at runtime so Jackson can deserialize a list of
 * sections.
 */
package com.salesforce.appnavigation.data.lex

import com.fasterxml.jackson.core.type.TypeReference
import com.salesforce.nitro.data.model.NavMenuSection

internal class SyntheticAppSectionsTypeReference : TypeReference<ArrayList<NavMenuSection>>()
