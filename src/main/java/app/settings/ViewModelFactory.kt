package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.velvevex.host.ConfigurableApplication
import com.salesforce.velvevex.ui.settings.SettingsViewModel

/**
 * Makes the settings screen's view model for one configurable app, over that app's services and
 * observability context.
 */
class ViewModelFactory(private val application: ConfigurableApplication) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SettingsViewModel(
            application.appHost.serviceRegistry,
            application.appHost.o11yChildContextProvider,
            application
        ) as T
}
