/*
 * Shows the incomplete-imports layout from a local source, extends SalesObjectFragment and
 * provides the activity's view model store to composition through getProviders.
 */
package app.renbevex.list

import androidx.compose.runtime.ProvidedValue
import app.viewmodel2.ViewModelStoreLocal
import app.data.DataSource2

internal class IncompleteImportsScreen : SalesObjectFragment() {
   override fun getProviders(): Array<ProvidedValue<*>> {
      return arrayOf(ViewModelStoreLocal.viewModelStoreState(requireActivity()))
   }

   override fun getLayout(): RenbeVexLayout {
      return RenbeVexLayout("sales_cloud_incomplete_imports.json", DataSource2.LOCAL)
   }
}
