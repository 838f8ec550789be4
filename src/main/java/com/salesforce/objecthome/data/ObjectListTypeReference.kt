/*
 * Gives Jackson the full generic type, an ArrayList of RecentListContainer, for reading JSON
 * arrays.
 */
package com.salesforce.objecthome.data

import com.fasterxml.jackson.core.type.TypeReference
import com.salesforce.nitro.data.model.RecentListContainer

class ObjectListTypeReference : TypeReference<ArrayList<RecentListContainer>>()
