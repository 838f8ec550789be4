/*
 * Holds a list of UVM views and, when invoked in composition, renders only the first one through
 * UVMMap.
 */
package copilot.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.mobilecustomization.framework.models.UVMMap
import com.salesforce.uemservice.models.UVMView

class UvmViewListContent(private val uvmViews: List<UVMView>) {

  @Composable
  operator fun invoke() {
    // Indexing element zero throws on an empty list.
    val uvmView = uvmViews[0]
    UVMMap(modifier = Modifier, view = uvmView)
  }
}
