/*
 * Extracts the possibly null list of task status values from a task status query result.
 */
package app.contacts

import com.salesforce.android.salescloudmobile.model.SoqlTaskStatusList
import com.salesforce.android.salescloudmobile.model.TaskStatus

internal object TaskStatusListSelector : Function1<SoqlTaskStatusList, List<@ParameterName(name = "values") TaskStatus?>?> {
    override fun invoke(collection: SoqlTaskStatusList) = collection.values
}
