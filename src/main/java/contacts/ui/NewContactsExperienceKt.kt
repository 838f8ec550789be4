/*
 * Draws a full-width rounded row that holds a label and a switch for the new contacts experience
 * setting. The switch keeps its value in remembered local state that starts at true. Each toggle
 * updates that state and also writes the new value through ContactsPreferences, using the platform
 * API from LocalPlatformAPI. The stored preference is never read back here, so the switch shows
 * checked whenever the row enters composition.
 */
package contacts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.s0_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import graphics.Colors
import platformapi.LocalPlatformAPI
import app.contacts3.ContactsPreferences
import app.strings.StringResolver
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.colorResource

/**
 * New Contacts Experience row with toggle.
 *
 * Displays a toggle for the new contacts experience feature.
 */
@Composable
internal fun NewContactsExperienceRow(modifier: Modifier = Modifier) {
    val api = LocalPlatformAPI.current
    // A new ContactsPreferences is built on every recomposition, and the switch callback captures
    // the instance current when it was created.
    val contactsPreferences = ContactsPreferences(api)

    Row(
        modifier = s0_2.d(modifier.padding(horizontal = dimensionResource(R.dimen.slds_card_spacing_medium)), 1.0f)
            .background(color = Colors.rowBackground, shape = RoundedCornerShape(dimensionResource(R.dimen.slds_border_radius_large))),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // This starts from the caller's modifier, so any padding or size the caller passed is
        // applied to the text as well as to the row. CenterVertically overrides the row's Top
        // alignment for this child only.
        val textModifier = modifier
            .align(Alignment.CenterVertically)
            .padding(horizontal = dimensionResource(R.dimen.slds_spacing_medium))
        val text = StringResolver.getString(LocalContext.current, "\$ec_newContactsExperience")
        Text(
            text = text,
            modifier = textModifier,
            style = TextStyle(color = colorResource(R.color.multi_case_status_row), fontSize = dimensionResource(R.dimen.slds_font_size_medium).value.sp),
        )

        // State for toggle
        val isEnabled = remember { mutableStateOf(true) }

        // The checked thumb and track use one color resource, and unchecked colors keep the
        // SwitchDefaults values.
        Switch(
            checked = isEnabled.value,
            onCheckedChange = { checked ->
                isEnabled.value = checked
                contactsPreferences.setNewContactsExperienceEnabled(api, checked)
            },
            modifier = modifier
                .testTag("oldContactsSwitch")
                .padding(horizontal = dimensionResource(R.dimen.slds_square_icon_xx_small_content)),
            colors = SwitchDefaults.colors(
                checkedThumbColor = colorResource(R.color.new_contacts_experience_checked_thumb_color),
                checkedTrackColor = colorResource(R.color.new_contacts_experience_checked_thumb_color),
            )
        )
    }
}
