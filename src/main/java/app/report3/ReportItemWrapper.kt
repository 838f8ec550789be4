/*
 * Wraps one ReportListItem for report list and search results.
 */
package app.report3

import com.salesforce.nitro.data.model.ReportListItem

class ReportItemWrapper(val data:ReportListItem)
