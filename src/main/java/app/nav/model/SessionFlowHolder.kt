package app.nav.model

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import org.json.JSONObject

object SessionFlowHolder {

    /**
     * Starts with an empty object, so new collectors always receive a value.
     */
    private val events: MutableStateFlow<JSONObject> = MutableStateFlow(JSONObject())

    val eventFlow: StateFlow<JSONObject> = events

    fun emitPageRef(pageRef: JSONObject) {
        events.value = pageRef
    }

    /** Same as [emitPageRef], under the name the tab bar calls. */
    fun setPageReference(pageRef: JSONObject) = emitPageRef(pageRef)
}
