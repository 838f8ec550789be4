package app.ui.components2

import app.contacts.ListParameters
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

/**
 * The view-more link of a sales list that shows no rows: it opens the object's full home with the
 * list's fields and quick filter. [kind] selects the list state it stands for (0 the empty list,
 * 1 the list that failed to load).
 */
class ViewMoreAction(
    @JvmField val platformApi: PlatformAPI?,
    @JvmField val apiName: String,
    @JvmField val titleField: String?,
    @JvmField val subtitleField: String?,
    @JvmField val labelPlural: String?,
    @JvmField val listState: ListParameters,
    @JvmField val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // Both open the object home, as the limited list's view-all button does.
            0, 1 -> SalesListComposables2.navigateToObjectHome(
                platformApi,
                apiName,
                titleField,
                subtitleField,
                labelPlural,
                listState.quickFilter
            )
            else -> {
            }
        }
    }
}
