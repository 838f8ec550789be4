package briefcase.sync

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.nitro.data.model.BriefcaseRecord
import navigation.NavigationTarget

/**
 * Opens a briefcase card's record, as BriefcaseAdapter's card click does: the record page of its
 * record id and entity type, through the platform's navigation (nothing happens without one).
 */
object RecyclerViewFactory {
    @JvmStatic
    fun openRecord(api: PlatformAPI, record: BriefcaseRecord) {
        api.navigation?.goto(NavigationTarget(record.recordId, record.entityType))
    }
}
