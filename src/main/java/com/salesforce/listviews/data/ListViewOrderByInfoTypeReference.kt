/*
 * Jackson type token keeping the generic List<OrderByInfo> type for deserialization.
 */
package com.salesforce.listviews.data

import com.fasterxml.jackson.core.type.TypeReference
import com.salesforce.nitro.data.model.OrderByInfo

internal class ListViewOrderByInfoTypeReference : TypeReference<List<OrderByInfo>>()
