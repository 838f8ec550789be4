/*
 * Groups the dashboards that share one folder id under that folder's label.
 */
package app.dashboard

import com.salesforce.easdk.impl.data.Dashboard

data class RIFolder(val id: String, val label: String, val dashboards: List<Dashboard>)
