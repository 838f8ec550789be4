/*
 * Draws one contact as a clickable row, taking the record from LocalContactRecord and the search
 * text from LocalSearchTerm. When no record is present yet, it shows a stencil placeholder
 * instead. Selection lives in LeftPaneStateViewModel: a click stores the contact there, and every
 * row watching selectedContact recomposes. The selected row gets its highlight background only on
 * a landscape tablet. The name is emboldened where it matches the search text, and a divider
 * follows every row except the one marked ListPosition.Last.
 */
package contacts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.salesforce.contacts.ui.viewmodel.LeftPaneStateViewModel
import com.salesforce.mobilecustomization.components.base.SalesforceDivider
import com.salesforce.mobilecustomization.components.base.SalesforceRecordRowStencil
import com.salesforce.uemservice.models.UVMView
import app.encoders.rowModifier
import app.compose3.LocalPlatformAPI
import app.contacts2.ContactHelpers
import app.sort.ListPosition
import app.sort.LocalContactRecord
import app.sort.LocalListPosition

@Composable
fun RecentContactRow(
    modifier: Modifier,
    view: UVMView,
) {
    val platformAPI = LocalPlatformAPI.current
    val contactSpec = LocalContactRecord.current
    // With no search term the query is the empty string. indexOf("") returns 0, so the later
    // styled range is empty and nothing is bolded.
    val searchQuery = LocalSearchTerm.current ?: ""

    // No record yet: show a loading placeholder row
    if (contactSpec == null) {
        SalesforceRecordRowStencil()
        return
    }

    // The cast throws ClassCastException if the current context is not a ViewModelStoreOwner.
    // Tying the view model to that owner means all rows share one selection.
    val context = LocalContext.current as ViewModelStoreOwner
    val leftPaneStateViewModel =
        viewModel(
            LeftPaneStateViewModel::class.java,
            context,
        )

    val selectedContact by leftPaneStateViewModel.selectedContact.collectAsState()
    val contextHolder = platformAPI?.contextHolder
    // Both conditions must hold. A selected row in portrait, or on a phone, keeps the normal
    // component background.
    val backgroundColor =
        if (selectedContact?.recordId == contactSpec.recordId &&
            ContactHelpers.isLandscapeTablet(contextHolder)
        ) {
            R.color.ui_recent_card_background
        } else {
            R.color.componentBackground
        }

    // The interaction source is remembered so the ripple keeps its state across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // In Compose, modifier order matters. The background comes before the padding, so it covers
    // the padded area. The click target and ripple come after the padding, so they only cover the
    // inner content.
    val modifiers =
        Modifier
            .background(colorResource(backgroundColor))
            .fillMaxWidth(1f)
            .padding(
                start = dimensionResource(R.dimen.slds_spacing_medium),
                top = dimensionResource(R.dimen.smallGap),
                bottom = dimensionResource(R.dimen.smallGap),
            )
            .rowModifier()
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = true),
                onClick = { leftPaneStateViewModel.selectContact(contactSpec) },
            )

    Row(
        modifier = modifiers,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.slds_table_spacing_x_small)))
        // The same background is painted again here, so the text column matches the row's
        // highlight state.
        Column(
            modifier =
                Modifier
                    .background(colorResource(backgroundColor))
                    .then(Modifier.fillMaxWidth(1f).align(Alignment.CenterVertically)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.slds_spacing_xxx_small), Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start,
        ) {
            val contactName = contactSpec.name ?: ""
            // Emphasise the part of the name that matches the search term
            val highlightedText =
                buildAnnotatedString {
                    // The match is case-sensitive and only the first occurrence is styled. For
                    // example, "Ann Lee" with query "Lee" gives startIndex 4 and bolds characters
                    // 4 to 7, while query "lee" gives -1 and nothing is styled.
                    val startIndex = contactName.indexOf(searchQuery)
                    append(contactName)
                    if (startIndex >= 0) {
                        addStyle(
                            SpanStyle(
                                fontWeight = FontWeight.SemiBold,
                            ),
                            startIndex,
                            startIndex + searchQuery.length,
                        )
                    }
                }
            Text(
                text = highlightedText,
                style =
                    TextStyle(
                        color = colorResource(R.color.textFullHighEmphasis),
                        fontSize = dimensionResource(R.dimen.headlineHeader).value.sp,
                    ),
            )

            // A null account name is shown as an empty second line rather than being dropped.
            val accountText = contactSpec.accountName ?: ""
            Text(
                text = accountText,
                style =
                    TextStyle(
                        color =
                            colorResource(
                                R.color.textSubtitleLowEmphasis,
                            ),
                        fontSize = dimensionResource(R.dimen.headlineHeader).value.sp,
                    ),
            )
        }
    }

    val lastSpec = LocalListPosition.current
    // Any position other than Last, including one with no position provided, gets a divider below
    // the row.
    if (lastSpec != ListPosition.Last) {
        SalesforceDivider(modifier = Modifier.padding(start = dimensionResource(R.dimen.slds_card_spacing_medium)))
    }
}
