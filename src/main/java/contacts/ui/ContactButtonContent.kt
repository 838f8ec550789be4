/*
 * Returns a composable row-scope lambda, not a composable, so the caller places it inside its own
 * button row. On each composition it reads the view model's current loadState. The state's ordinal
 * picks the label and the state's icon picks the image. These are laid out as icon, an 8dp gap,
 * and single-line text, inside a 3dp-padded centred box.
 */
package contacts.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.salesforce.contacts.ui.viewmodel.ContactListRecordsViewModel

/**
 * Button content for the contact list: icon and label of the current list selection.
 * The label is looked up in a string array by the selection's index.
 */
fun ContactButtonContent(viewModel: ContactListRecordsViewModel): @Composable RowScope.() -> Unit = {
    Box(
        Modifier.padding(3.dp),
        contentAlignment = Alignment.Center
    ) {
        // The array order must match the declaration order of the loadState value's type. For
        // example, the third constant (ordinal 2) shows the third string, and a shorter array
        // throws an index error.
        val titleStrings = LocalContext.current.resources.getStringArray(R.array.contact_button_titles)
        // Reading loadState.value inside the lambda keeps the label and icon in step with the
        // current state each time this content composes.
        val loadState = viewModel.loadState
        val label = titleStrings[loadState.value.ordinal]
        Row {
            // The fixed "Contact" description is read by accessibility services whatever the
            // state.
            Image(
                painterResource(loadState.value.icon),
                "Contact",
                Modifier.size(22.dp)
            )
            Spacer(Modifier.width(8.dp))
            // Compose uses the explicit color argument before the style's color, so the style here
            // supplies only the font size. The line height reuses a dimension's numeric value as
            // sp.
            Text(
                label,
                color = colorResource(R.color.contacts_screens_color_3),
                fontWeight = FontWeight.Medium,
                lineHeight = dimensionResource(R.dimen.slds_font_size_x_large).value.sp,
                maxLines = 1,
                style = TextStyle(
                    color = colorResource(R.color.multi_case_status_row),
                    fontSize = dimensionResource(R.dimen.slds_font_size_text_medium).value.sp
                )
            )
        }
    }
}
