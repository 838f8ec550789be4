/*
 * Returns the actions of the "Global" group in a global-action response, or an empty list when
 * that group or its list is absent.
 */
package app.contacts

import com.salesforce.android.salescloudmobile.model.GlobalAction
import com.salesforce.android.salescloudmobile.model.GlobalActionResponse

object GlobalActionsExtractor : Function1<GlobalActionResponse, List<GlobalAction>> {
    override fun invoke(
        response: GlobalActionResponse,
    ): List<GlobalAction> {
        return response.actions["Global"]?.actions ?: emptyList()
    }
}
