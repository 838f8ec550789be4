/*
 * Groups a single UIAPIRecord with its nullable record layout and a string-keyed map of
 * ObjectRepresentation values, which defaults to empty.
 */
package app.instrumentation2

import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.components.data.models.RecordLayoutRepresentation
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord

data class SingleRecordUi(
    val objectInfos: Map<String, ObjectRepresentation> = emptyMap(),
    val record: UIAPIRecord,
    val layout: RecordLayoutRepresentation?
)
