package app.recentrecords

import android.content.Context
import app.text2.StringHelper
import com.salesforce.mobile.extension.sdk.api.navigation.Navigation
import com.salesforce.nitro.data.model.NativeRecentRecord
import navigation.NavigationTarget
import pagereference.PageReference

/**
 * Centralized location for common logic for interacting with RecentRecordView.
 */
object RecentRecordActions {

    /**
     * Get the record label for the given [record]: return formatted string
     * with context that describes what the record label represents.
     */
    fun getRecordLabel(record: NativeRecentRecord, context: Context): String = with(record) {
        // A list view uses the plural object label with the list-views text, and falls through to
        // the single-record branches when the plural label is null.
        if (isListView && objectLabelPlural != null) {
            String.format(context.getString(R.string.recent_record_label),
                objectLabelPlural,
                context.getString(R.string.list_views),
            )
        } else if (StringHelper.isEmpty(secondaryField) && objectLabel != null) {
            String.format(context.getString(R.string.recent_record_label_no_secondary), objectLabel)
        } else if (objectLabel != null) {
            String.format(context.getString(R.string.recent_record_label),
                objectLabel,
                secondaryField
            )
        } else ""
    }

    /**
     * Navigate to the given [record], or to its list view when the record is one.
     */
    fun navigateToRecord(navigation: Navigation?, record: NativeRecentRecord) {
        // A list view needs both its id and its type, because the id fills the filter name and the
        // type fills the object API name of the page reference.
        if (record.id != null && record.listViewType != null && record.isListView) {
            val ref = PageReference.fromJson(String.format(
                "{\"attributes\":{\"objectApiName\":\"%s\",\"actionName\":\"list\"},\"state\":{\"filterName\":\"%s\"},\"type\":\"standard__objectPage\"}",
                record.listViewType, record.id))
            // When the JSON does not parse into a reference, the function returns without
            // navigating.
            navigation?.goto(ref ?: return)
        } else if (record.id != null) {
            navigation?.goto(NavigationTarget(record.id!!))
        }
    }

}
