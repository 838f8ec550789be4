/*
 * Jackson type token that keeps the generic type when deserializing BaseSearchEntityMetadataField
 * lists.
 */
package com.salesforce.searchplugin.data

import com.fasterxml.jackson.core.type.TypeReference
import com.salesforce.nitro.data.model.BaseSearchEntityMetadataField

class SearchEntityMetadataFieldTypeReference : TypeReference<List<BaseSearchEntityMetadataField>>()
