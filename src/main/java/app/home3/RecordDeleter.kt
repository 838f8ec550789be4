/*
 * Deletes one record with a DELETE request built from its object API name and id, then either
 * shows an error message or asks the app's navigation to go back.
 */
package app.home3

import android.content.Context
import app.encoders.MessageHelper
import app.http.HttpMethod
import app.http.NetworkRequest2
import app.pagereference.PageReference2
import app.pagereference.PageReferenceFactory
import app.status.StatusLevel
import com.salesforce.android.salescloudmobile.components.viewmodel.GraphQLRecordHomeViewModel

internal class RecordDeleter(
    private val model: GraphQLRecordHomeViewModel,
    private val objectApiName: String,
    private val recordId: String,
    private val context: Context

) {

    suspend fun delete() {
        val deleteSuccess =
            model.repository.performRequest(
                NetworkRequest2(
                    HttpMethod.DELETE,
                    "/services/data/v62.0/sobjects/$objectApiName/$recordId"
                )
            )

        // A failed request returns here, so back navigation happens only after a successful
        // delete.
        if (!deleteSuccess) {
            MessageHelper.showMessage(
                model.api,
                StatusLevel.ERROR,
                context.getString(R.string.error_record_delete)
            )
            return
        }

        // Nothing navigates if the factory returns null or the model has no navigation.
        PageReferenceFactory.create(
            pageType = PageReference2.DEFAULT,
            data = """{"type": "native__backNavigation"}"""
        )?.let {
            model.api.navigation?.goto(it)
        }
    }
}
