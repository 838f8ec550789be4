/*
 * Gives Jackson the full generic type, an ArrayList of AllListContainer, for deserializing a JSON
 * array.
 */
package com.salesforce.objecthome.data

import com.fasterxml.jackson.core.type.TypeReference
import com.salesforce.nitro.data.model.AllListContainer

class FullObjectListTypeReference : TypeReference<ArrayList<AllListContainer>>()
