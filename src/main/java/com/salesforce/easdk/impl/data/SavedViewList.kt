/*
 * Holds an ordered list of saved view entries as plain data.
 */
package com.salesforce.easdk.impl.data

data class SavedViewList(val savedViews: List<SavedViewListItem>)
