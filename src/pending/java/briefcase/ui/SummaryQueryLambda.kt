package briefcase.ui

import com.salesforce.briefcase.components.BriefcaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

// Maps a summary key to a flow built from the view model's object info producer.
fun SummaryQueryLambda(model: BriefcaseViewModel): suspend (String) -> Flow<Any?> = { key ->
    val producer = model.objectInfoProducer
    flow { emitAll(producer(key).flow()) }
}
