/*
 * Wraps a view and its class in a composable lambda object whose invocation renders them as a
 * sales list through SalesListComposables2.
 */
package app.ui.components2

import androidx.compose.runtime.Composable
import com.salesforce.uemservice.models.UVMView

class ViewCompositionContent(
    val view: UVMView,
    val viewClass: Class<*>,
    changed: Int,
    val variant: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (variant) {
            0 -> SalesListComposables2.renderSalesList(view, viewClass)
            else -> SalesListComposables2.renderSalesList(view, viewClass)
        }
    }
}
