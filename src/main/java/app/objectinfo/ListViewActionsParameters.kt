/*
 * Client parameters that hold only a list view id; equal ids compare equal.
 */
package app.objectinfo

import com.salesforce.nitro.data.parameters.ClientParameters

data class ListViewActionsParameters(val listViewId: String) : ClientParameters
