/*
 * A no-argument callback that, whatever its kind, calls the view model's setErrorMessage with null
 * and false.
 */
package draft.ui

import com.salesforce.lsdkplugin.components.DraftListViewModel

class DraftListDismissAction(
        private val viewModel: DraftListViewModel,
        private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.setErrorMessage(null, false)
            else -> viewModel.setErrorMessage(null, false)
        }
    }
}
