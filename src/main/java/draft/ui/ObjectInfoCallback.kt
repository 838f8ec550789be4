package draft.ui

import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import kotlinx.coroutines.channels.ProducerScope

// Every kind forwards the result to the channel the same way.
class ObjectInfoCallback(private val scope: ProducerScope<ObjectRepresentation>, kind: Int) :
    (Result<ObjectRepresentation?>) -> Unit {
    override fun invoke(objectResult: Result<ObjectRepresentation?>) {
        // A failed or null result sends nothing, and the flow simply completes empty for that
        // object.
        objectResult.getOrNull()?.also { objectRepresentation ->
            scope.trySend(objectRepresentation)
        }
        // Closing after one value ends the flow, so each lookup yields at most one representation.
        scope.close(cause = null)
    }
}
