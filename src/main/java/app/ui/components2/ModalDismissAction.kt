/*
 * Calls hideModal on the held modal view model when invoked; every index value, listed or not,
 * leads to that same call.
 */
package app.ui.components2

import com.salesforce.android.salescloudmobile.components.ModalViewModel

class ModalDismissAction(
    private val modalViewModel: ModalViewModel,
    private val index: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (index) {
            0, 1, 2, 3 -> modalViewModel.hideModal()
            else -> modalViewModel.hideModal()
        }
    }
}
