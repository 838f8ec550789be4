/*
 * Jackson type token for deserializing a list of BaseQueryFilters.
 */
package com.salesforce.searchplugin.data

import com.fasterxml.jackson.core.type.TypeReference
import com.salesforce.nitro.data.model.BaseQueryFilters

class QueryFiltersTypeReference : TypeReference<List<BaseQueryFilters>>()
