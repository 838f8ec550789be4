/*
 * Pairs a list's records with its display info as one value.
 */
package actions2

import com.salesforce.android.salescloudmobile.model.ListDisplayInfo
import com.salesforce.android.salescloudmobile.model.ListRecords

data class ListRecordsAndDisplayInfo(
    val listRecords : ListRecords,
    val listDisplayInfo : ListDisplayInfo
)
