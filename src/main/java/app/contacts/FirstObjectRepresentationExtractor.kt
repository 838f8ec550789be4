/*
 * Pulls the first object description out of a GraphQL UI API response by casting its data and
 * uiapi fields down to the expected types.
 */
package app.contacts

import com.salesforce.android.salescloudmobile.model.GraphQLObjectInfoListResponse
import com.salesforce.android.salescloudmobile.model.GraphQLResponse
import com.salesforce.android.salescloudmobile.model.GraphQLUIApiResponse
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation

object FirstObjectRepresentationExtractor : Function1<GraphQLResponse<*>, ObjectRepresentation> {
    override fun invoke(graphQLResponse: GraphQLResponse<*>): ObjectRepresentation {
        // These unchecked casts throw if the response has another shape.
        val graphQLUIApiResponse = graphQLResponse.data as GraphQLUIApiResponse<*>
        val graphQLObjectInfoListResponse = graphQLUIApiResponse.uiapi as GraphQLObjectInfoListResponse
        // Throws if objectInfos is empty, and any further entries are ignored.
        val objectRepresentation = graphQLObjectInfoListResponse.objectInfos[0]
        return objectRepresentation
    }
}
