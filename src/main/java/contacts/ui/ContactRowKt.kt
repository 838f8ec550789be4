/*
 * Draws one tappable row for the record in DefaultSortHolder.defaultSpec, with an icon, the
 * record's label and a divider under it. While that record is null, a record-row stencil is shown
 * in its place. A tap hands the record and a LeftPaneStateViewModel to ContactItemClickLambda with
 * tag 0. The view model comes from the hosting context used as the ViewModelStoreOwner. Any
 * composable that asks the same owner for the same class gets the same instance.
 */
package contacts.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.foundation.Image as ImageIconComposable
import androidx.compose.material3.ripple
import app.compose.ui2.Text
import app.sort.DefaultSortHolder
import com.salesforce.contacts.ui.viewmodel.LeftPaneStateViewModel
import com.salesforce.mobilecustomization.components.base.SalesforceDivider
import com.salesforce.mobilecustomization.components.base.SalesforceRecordRowStencil
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun contactRow(modifier: Modifier = Modifier, enabled: Boolean = false) {
    // The hosting context must implement ViewModelStoreOwner; if it does not, the `as` cast throws
    // ClassCastException during composition.
    val owner = LocalContext.current as ViewModelStoreOwner
    // A null value here means there is no record to show yet, which selects the stencil branch
    // below.
    val record = DefaultSortHolder.defaultSpec.current
    val leftPaneViewModel = viewModel(LeftPaneStateViewModel::class.java, owner)
    // `enabled` only picks the icon: true gives icon_contacts, and the default false gives
    // icon_account_circle_icon.
    val iconResource = if (enabled) R.drawable.icon_contacts else R.drawable.icon_account_circle_icon
    if (record != null) {
        // The remembered MutableInteractionSource keeps the ripple state across recompositions.
        // The bounded ripple clips the press effect to the row's full-width bounds.
        Row(modifier = modifier
            .fillMaxWidth()
            .clickable(
                indication = ripple(bounded = true),
                interactionSource = remember { MutableInteractionSource() },
                onClick = ContactItemClickLambda(0, record, leftPaneViewModel) as () -> Unit
            )
            .padding(
                dimensionResource(R.dimen.spacing_small),
                dimensionResource(R.dimen.spacing_small)
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The fixed "Contact" description is what accessibility services read for the icon.
            ImageIconComposable(
                painter = painterResource(iconResource),
                contentDescription = "Contact",
                modifier = Modifier.size(dimensionResource(R.dimen.icon_size_med))
            )
            Spacer(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.spacing_small))
            )
            // The text size is the dimension's numeric value reused as sp, so a 14dp dimension
            // becomes 14sp.
            Text(
                text = record.label,
                style = TextStyle(
                    color = colorResource(R.color.text_color_secondary),
                    fontSize = dimensionResource(R.dimen.text_size_regular).value.sp,
                )
            )
        }
        // The divider is emitted after the Row, so it sits outside the clickable area. It is
        // indented by spacing_small from the start edge.
        SalesforceDivider(
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.spacing_small)
                )
        )
    } else {
        // The placeholder keeps the list's row shape while the record is unavailable.
        SalesforceRecordRowStencil()
    }
}
