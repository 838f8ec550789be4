/*
 * A header list item that carries only the app's label text.
 */
package app.dashboard

import com.salesforce.easdk.impl.ui.dashboard.revenue.RISelectionListItem

data class RISelectionApp(val label: String) : RISelectionListItem
