/*
 * Pairs a possibly null list view UI model with an Outcome state.
 */
package app.listview3

import com.salesforce.nitro.data.model.ListViewUi

data class ListViewResult2(val listViewUi: ListViewUi?, val state: Outcome)
