package handlers

import app.contacts.AppScope
import app.contacts.importing.LoadingTimeout
import app.contacts2.ContactsAnalytics
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.Page2
import com.salesforce.contacts.ui.viewmodel.ContactsActivityViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import contacts.ui.YesNoOption
import kotlinx.coroutines.launch

/**
 * The tap on one of the export feedback choices: the choice is logged, the choices give way to the
 * started message, and the question comes back after LoadingTimeout's wait.
 */
fun exportChoiceClick(choice: YesNoOption, platformApi: PlatformAPI, viewModel: ContactsActivityViewModel): ClickHandler = {
    ContactsAnalytics.sendEvent(
        InstrumentationEvent2(
            name = "ExportContactsFeedback",
            attributes = mapOf("option" to choice.option),
            page = Page2(context = "Contact", dataType = "native:enhancedContacts")
        )
    )
    platformApi.logger?.i("Export feedback: " + choice.option)
    viewModel.exportData.value = true
    AppScope.scope.launch { LoadingTimeout(viewModel).execute() }
}
