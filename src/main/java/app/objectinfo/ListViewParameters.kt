/*
 * Identifies a list view page; defaults are page token 0 and size 50.
 */
package app.objectinfo

import com.salesforce.nitro.data.parameters.ClientParameters

data class ListViewParameters(val listViewId: String, val currentPageToken: Int = 0, val pageSize: Int = 50) : ClientParameters
