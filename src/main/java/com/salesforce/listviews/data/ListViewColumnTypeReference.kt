/*
 * Jackson type token keeping the generic List<ListViewColumn> type for deserialization.
 */
package com.salesforce.listviews.data

import com.fasterxml.jackson.core.type.TypeReference
import com.salesforce.nitro.data.model.ListViewColumn

internal class ListViewColumnTypeReference : TypeReference<List<ListViewColumn>>()
