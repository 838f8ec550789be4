package app.contacts

import com.salesforce.android.salescloudmobile.model.GlobalActionResponse

object GlobalActionsExtractor : Function1<GlobalActionResponse, List<SoqlFieldResult>> {
    override fun invoke(
        response: GlobalActionResponse,
    ): List<SoqlFieldResult> {
        // A response without a "Global" group yields an empty list instead of null.
        return response.actions["Global"]?.actions ?: emptyList()
    }
}
