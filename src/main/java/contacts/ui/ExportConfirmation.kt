/*
 * Shows an export prompt: a label followed by Yes and No choices. Once the view model's exportData
 * turns true, it shows a started message and removes the choices. The view model is fetched from
 * the context cast to a ViewModelStoreOwner, so any composable using the same owner shares its
 * exportData. Clicks are handled by lambdas that exportChoiceClick builds from the choice, the
 * platform API and the view model.
 */
package contacts.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.salesforce.contacts.ui.viewmodel.ContactsActivityViewModel
import com.salesforce.uemservice.models.UVMView
import handlers.exportChoiceClick
import contacts.ui.YesNoOption as ExportChoice
import app.encoders.UVMViewParams
import platform.LocalPlatformAPI
import app.strings.StringResolver

@Composable
internal fun ExportConfirmation(view: UVMView) {
    val context = LocalContext.current
    val platformApi = LocalPlatformAPI.current
    // Without a platform API in the composition local nothing is drawn, not even the trailing
    // spacer.
    if (platformApi == null) return
    // Requires the context to be a ViewModelStoreOwner, such as an activity; the cast throws
    // otherwise.
    val exportViewModel: ContactsActivityViewModel = viewModel(viewModelStoreOwner = context as ViewModelStoreOwner)
    // Starts as false until the LiveData emits; the checks below use == true so a null value also
    // counts as not started.
    val contactsData by exportViewModel.exportData.observeAsState(false)

    val label = if (contactsData == true) {
        context.getString(R.string.contacts_export_started)
    } else {
        // The label comes from the view's "label" parameter, empty by default, and is resolved
        // through StringResolver.
        StringResolver.getString(LocalContext.current, UVMViewParams.getStringParam(view, "label", ""))
    }

    Row(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(R.dimen.sds__sizeGutter)
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Absolute.Right,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            style = TextStyle(
                color = colorResource(R.color.sds__primaryColorText),
                fontSize = dimensionResource(R.dimen.sds__fontSizeTextMedium).value.sp
            )
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.sds__sizeRadialSpacingSm)))
        if (contactsData != true) {
            Text(
                text = "Yes",
                style = TextStyle(
                    color = colorResource(R.color.sds__primaryColorText),
                    fontSize = dimensionResource(R.dimen.sds__fontSizeTextMedium).value.sp,
                    fontWeight = FontWeight.W500
                ),
                modifier = Modifier
                        .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(bounded = true),
                                onClick = exportChoiceClick(ExportChoice.Yes, platformApi, exportViewModel)
                        ),
            )
            Text(
                text = "No",
                style = TextStyle(
                    color = colorResource(R.color.sds__primaryColorText),
                    fontSize = dimensionResource(R.dimen.sds__fontSizeTextMedium).value.sp,
                    fontWeight = FontWeight.W500
                ),
                modifier = Modifier
                        .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(bounded = true),
                                onClick = exportChoiceClick(ExportChoice.No, platformApi, exportViewModel)
                        ),
            )
        }
    }
    // This spacer sits below the row, outside it, and adds a gap one border width tall.
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.sds__sizeBorderW)))
}
