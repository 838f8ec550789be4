package app.encoders

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel

/**
 * The view model of a component, under the names the component screens call it by; see
 * [componentViewModel].
 */
object ViewModelHelper {

    @Composable
    fun <VM : ViewModel> viewModel(modelClass: Class<VM>, key: String): VM = componentViewModel(modelClass, key)

    @Composable
    fun <VM : ViewModel> getViewModel(modelClass: Class<VM>, key: String): VM = componentViewModel(modelClass, key)

    @Composable
    fun <VM : ViewModel> obtain(modelClass: Class<VM>, key: String): VM = componentViewModel(modelClass, key)
}
