/*
 * Renders the detail pane for the contact currently selected in a list, as a scrollable column
 * with the contact's name, one row per compact-layout field, a button to view the full record and
 * an optional export button. The selected contact and the field metadata come from two view models
 * bound to the hosting activity, so this pane reads the same instances as other composables using
 * that owner. When a selected record has no compact field values yet, it asks
 * ContactDetailViewModel to load the full record. That view model's one-shot result then replaces
 * the selection, which recomposes the pane with filled fields. ContactFieldRow formats each value
 * and picks its colour and tap action from the field's type.
 */
package contacts.ui

import android.content.Context
import android.telephony.PhoneNumberUtils
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.salesforce.contacts.R
import com.salesforce.contacts.model.ContactRecord
import com.salesforce.contacts.ui.viewmodel.ContactDetailViewModel
import com.salesforce.contacts.ui.viewmodel.ContactsActivityViewModel
import com.salesforce.contacts.ui.viewmodel.LeftPaneStateViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import java.util.Locale
import copilot.ui.ActionLambda
import app.compose3.LocalPlatformAPI
import app.contacts.importing.ResultHolder
import app.contacts2.FeatureFlagSingleton
import app.sort.CompactField
import app.compose.lambdas.ActionDispatcher
import app.contacts2.ContactExporter
import contacts.ui.DialPhoneAction
import contacts.ui.MailtoAction
import contacts.ui.ViewUrlAction
import contacts.ui.InvokeCallbackAction
import contacts.ui.NoOpAction
import kotlin.jvm.internal.Ref
import androidx.activity.result.contract.ActivityResultContracts

@Composable
fun ContactDetailContent(modifier: Modifier.Companion) {
    val api = LocalPlatformAPI.current
    // The current context must be a ViewModelStoreOwner, such as a ComponentActivity, or this cast
    // throws ClassCastException.
    val viewModelOwner = LocalContext.current as ViewModelStoreOwner
    val leftPaneViewModel: LeftPaneStateViewModel = viewModel(viewModelOwner)
    val contactState = leftPaneViewModel.selectedContact.observeAsState()
    val uiState by contactState
    val ctx = LocalContext.current
    val configViewModel: ContactsActivityViewModel = viewModel(viewModelOwner)
    // Unchecked cast of the LiveData value; it stays null until contactsData first emits.
    val results = configViewModel.contactsData.observeAsState().value as List<CompactField>?
    val detailViewModel: ContactDetailViewModel = viewModel()

    // Nothing is drawn until both the selection and the field metadata have emitted.
    if (uiState == null || results == null) return
    results?.let { fields ->
        // Record loaded without its field values: fetch the full record
        if (fields.isNotEmpty() && uiState?.fieldsInCompactLayout?.isEmpty() == true && uiState?.recordId != null) {
            // The condition above has already checked recordId for null, which is what the !!
            // relies on.
            detailViewModel.loadContactRecord(uiState?.recordId!!)
        }
    }

    val pendingResult by detailViewModel.detailData.observeAsState()
    val holder = pendingResult
    // getAndSet(true) is atomic, so only the first composition to see a holder takes its content.
    // Later recompositions that observe the same holder get null, so the selection is not
    // re-applied on every frame.
    val newContact = if (holder != null && !holder.handled.getAndSet(true)) holder.content else null

    newContact?.let {
        // Replaces the consumed holder with an empty one. Setting selectedContact then recomposes
        // this pane with the loaded record, and if that record has compact field values, the load
        // at 84 is no longer triggered.
        detailViewModel.detailData.postValue(ResultHolder(null))
        leftPaneViewModel.selectedContact.value = it
    }

    // Export results arrive here and are passed to ContactExporter together with the context
    // captured in this composition.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> ContactExporter.onExportResult(result, ctx) }

    Column(
        Modifier
            .fillMaxSize()
            .background(colorResource(R.color.detail_background), RectangleShape)
            .verticalScroll(rememberScrollState())
            .padding(dimensionResource(R.dimen.ffs_padding_PaddingNormal)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Throws if the selected contact has a null name.
        Text(
            uiState?.name!!,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(R.dimen.detail_spacing)),
            color = colorResource(R.color.ffs_text_FontDefault),
            fontSize = dimensionResource(R.dimen.ffs_fontsize_Title).value.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Start,
            lineHeight = dimensionResource(R.dimen.title_line_height).value.sp
        )

        Column(
            Modifier
                .clip(RoundedCornerShape(dimensionResource(R.dimen.detail_spacing)))
                .background(colorResource(R.color.ffs_surface_BackgroundPrimary), RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // For each key in the compact-layout map, in the map's own order, scans every
            // CompactField and emits a row for each one with the same apiName. So duplicate
            // metadata entries give duplicate rows, and a key with no matching metadata gives
            // none. "Name" is skipped because it is already shown as the title, and a missing
            // value is rendered as an empty string.
            uiState?.fieldsInCompactLayout?.keys?.forEach { apiName ->
                val value = uiState?.fieldsInCompactLayout?.get(apiName) ?: ""
                results?.forEach { field ->
                    if (field.apiName == apiName && field.apiName != "Name") {
                        ContactFieldRow(field, value, api, ctx)
                    }
                }
            }

            // The action object is built from the platform API and the contact State holder, then
            // cast to the () -> Unit that Button expects.
            Button(
                onClick = ActionLambda(28, api, contactState) as () -> Unit,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("viewFullContactRecord"),
                elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(R.color.ffs_surface_BackgroundPrimary)
                )
            ) {
                Text(stringResource(R.string.view_full_contact_record))
            }
        }

        // The button is shown when the flag reads true, and also when featureFlagManager or its
        // value is null, because of the ?: true default.
        val exportFlagOn = FeatureFlagSingleton.featureFlagManager?.value("lorroRelExport") ?: true
        if (exportFlagOn) {
            val exportPadding = dimensionResource(R.dimen.padding_small)
            // The launcher is passed in so that the result of whatever activity this action starts
            // comes back to the callback at 97.
            Button(
                onClick = ActionDispatcher(28, api, ctx, launcher, contactState) as () -> Unit,
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(0.dp)
                    .testTag("Export Button")
                    .padding(top = dimensionResource(R.dimen.ffs_padding_PaddingNormal)),
                elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
                shape = RoundedCornerShape(dimensionResource(R.dimen.padding_small)),
                border = BorderStroke(
                    dimensionResource(R.dimen.border_width),
                    colorResource(R.color.border_color)
                ),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(R.color.ffs_surface_BackgroundPrimary)
                ),
                contentPadding = PaddingValues(exportPadding, exportPadding, exportPadding, exportPadding)
            ) {
                Text(stringResource(R.string.export_contact))
            }
        }
    }
}

/**
 * Draws one label/value row followed by a divider. The value is formatted and made tappable
 * according to compactField.type.
 */
@Composable
fun ContactFieldRow(
    compactField: CompactField,
    value: String,
    api: PlatformAPI?,
    context: Context
) {
    var displayValue = value
    var fieldColor = colorResource(R.color.salesforceBlue)
    var clickAction: () -> Unit = NoOpAction
    // Three lines by default; email values are cut to two.
    var maxLines = 3

    // An empty value skips all of this, so it keeps the default blue colour and NoOpAction and
    // tapping it does nothing. Types other than phone, address and email are handled the same way.
    if (displayValue.isNotEmpty()) {
        when (compactField.type) {
            "phone" -> {
                // formatNumber returns null when it cannot format, and the raw value is kept in
                // that case. For example, "4155550100" with country "US" becomes "(415) 555-0100".
                displayValue = PhoneNumberUtils.formatNumber(displayValue, Locale.getDefault().country) ?: displayValue
                fieldColor = colorResource(R.color.ffs_text_FontLink)
                // The dial action gets the formatted string, not the raw value.
                clickAction = DialPhoneAction(Ref.ObjectRef<String>().apply { element = displayValue }, api)
            }
            "address" -> {
                fieldColor = colorResource(R.color.ffs_text_FontLink)
                // Address values go to the action unformatted, together with the context.
                clickAction = ViewUrlAction(context, Ref.ObjectRef<String>().apply { element = displayValue })
            }
            "email" -> {
                fieldColor = colorResource(R.color.ffs_text_FontLink)
                clickAction = MailtoAction(Ref.ObjectRef<String>().apply { element = displayValue }, api)
                maxLines = 2
            }
        }
    }

    // With weights 1.5 and 3, the label takes a third of the row's width and the value two thirds.
    Row(
        Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.ffs_surface_BackgroundPrimary), RectangleShape)
            .clip(RoundedCornerShape(topEnd = dimensionResource(R.dimen.ffs_padding_PaddingNormal)))
            .padding(dimensionResource(R.dimen.ffs_padding_PaddingNormal)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            compactField.label,
            modifier = Modifier.weight(1.5f),
            color = colorResource(R.color.ffs_text_FontDark),
            fontSize = dimensionResource(R.dimen.ffs_fontsize_Normal).value.sp,
            fontWeight = FontWeight.W300,
            lineHeight = dimensionResource(R.dimen.field_line_height).value.sp
        )
        // The value is vertically centred against a label that is top-aligned. Text past maxLines
        // is clipped with no ellipsis.
        ClickableText(
            AnnotatedString(displayValue),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(3f)
                .padding(start = dimensionResource(R.dimen.padding_small))
                .testTag("labelValueTag"),
            style = TextStyle(
                color = fieldColor,
                fontSize = dimensionResource(R.dimen.ffs_fontsize_Normal).value.sp,
                fontWeight = FontWeight.W300,
                lineHeight = dimensionResource(R.dimen.field_line_height).value.sp
            ),
            overflow = TextOverflow.Clip,
            maxLines = maxLines,
            onClick = InvokeCallbackAction(Ref.ObjectRef<() -> Unit>().apply { element = clickAction })
        )
    }
    // A divider follows every row, inset from the start by padding_small.
    Divider(
        modifier = Modifier.padding(start = dimensionResource(R.dimen.padding_small)),
        color = colorResource(R.color.divider_color),
        thickness = dimensionResource(R.dimen.divider_thickness)
    )
}
