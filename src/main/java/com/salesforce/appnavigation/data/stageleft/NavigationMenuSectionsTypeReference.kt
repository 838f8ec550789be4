/*
 * Keeps the full ArrayList<NavMenuSection> type at runtime so Jackson can deserialize navigation
 * menu sections into it.
 */
package com.salesforce.appnavigation.data.stageleft

import com.fasterxml.jackson.core.type.TypeReference
import com.salesforce.nitro.data.model.NavMenuSection

internal class NavigationMenuSectionsTypeReference : TypeReference<ArrayList<NavMenuSection>>()
