/*
 * Holds one mobile home card's data, list index, editability and callback; visibility starts true.
 */
package app.mobilehome

import app.dispatch2.ReferenceCallbackAdapter
import com.salesforce.mobilehome.model.MobileHomeDataInfo

class MobileHomeCardState(
    val dataInfo: MobileHomeDataInfo,
    val index: Int,
    val isEditable: Boolean,
    val callback: ReferenceCallbackAdapter?
) {
    var isVisible = true
}
