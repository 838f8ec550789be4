/*
 * Keeps the full ArrayList<NavItemsPage> type at runtime so Jackson can deserialize a page list.
 */
package com.salesforce.appnavigation.data.navpage

import com.fasterxml.jackson.core.type.TypeReference
import com.salesforce.nitro.data.model.NavItemsPage

internal class NavItemsPageListTypeReference : TypeReference<ArrayList<NavItemsPage>>()
