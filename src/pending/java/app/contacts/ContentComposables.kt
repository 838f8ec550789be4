package app.contacts

import com.salesforce.android.salescloudmobile.model.GraphQLObjectInfoListResponse
import com.salesforce.android.salescloudmobile.model.GraphQLResponse
import com.salesforce.android.salescloudmobile.model.GraphQLUIApiResponse
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation

/**
 * Takes the object info out of a GraphQL objectInfos answer for one object and throws when it is
 * absent.
 */
object ContentComposables :
    Function1<GraphQLResponse<GraphQLUIApiResponse<GraphQLObjectInfoListResponse>>, ObjectRepresentation> {
    override fun invoke(
        response: GraphQLResponse<GraphQLUIApiResponse<GraphQLObjectInfoListResponse>>,
    ): ObjectRepresentation {
        return response.data?.uiapi?.objectInfos?.firstOrNull() ?: throw Exception("No data available")
    }
}
