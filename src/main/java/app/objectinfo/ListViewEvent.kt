/*
 * Holds the ListViewUi that ListViewConverter returns from convert.
 */
package app.objectinfo

import com.salesforce.nitro.data.model.ListViewUi

data class ListViewEvent(val listViewUi: ListViewUi)
