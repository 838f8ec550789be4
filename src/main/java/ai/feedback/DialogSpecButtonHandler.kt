package ai.feedback

import com.salesforce.mobilecustomization.components.base.ButtonModel
import com.salesforce.mobilecustomization.components.data.MCFButtonHandling

/**
 * The feedback sheet's submit: the press goes on to the handlers of the wrapped button, under that
 * button's id and with its values (the tags, the text and the feedback id), then the sheet is
 * dismissed.
 */
class DialogSpecButtonHandler(
    private val buttonModel: ButtonModel,
    private val dismissCallback: () -> Unit
) : MCFButtonHandling {
    override fun buttonPressed(id: String, properties: Map<String, Any>) {
        buttonModel.handlers?.forEach { it.buttonPressed(buttonModel.id, buttonModel.properties) }
        dismissCallback()
    }
}
