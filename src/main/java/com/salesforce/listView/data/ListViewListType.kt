/*
 * Jackson type reference for reading a JSON array into a List of RecentListView objects.
 */
package com.salesforce.listView.data

import com.fasterxml.jackson.core.type.TypeReference

class ListViewListType : TypeReference<List<RecentListView>>()
