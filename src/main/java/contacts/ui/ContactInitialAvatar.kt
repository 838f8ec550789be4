/*
 * Draws a contact's initials centred in a fixed-size coloured box. The modifier chain sets the
 * size, background shape, semantics and measurement. The contact's name is reduced to one or two
 * letters and shown in a styled Text.
 */
package contacts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.salesforce.contacts.model.ContactRecord

@Composable
fun InitialAvatar(modifier: Modifier, contactRecord: ContactRecord) {
    // The same dimension is used for the size and the corner radius, so the corners round as far
    // as the shape allows.
    val avatarModifier = modifier
        .size(dimensionResource(R.dimen.feedback_components_size))
        .background(colorResource(R.color.contact_initial_avatar_color), RoundedCornerShape(dimensionResource(R.dimen.feedback_components_size)))
        .semantics(mergeDescendants = false, properties = AvatarSemantics)
        .layout(MeasureWrapContentLambda)

    Box(modifier = avatarModifier, contentAlignment = Alignment.Center) {
        // A null name is treated as empty, which yields blank initials instead of throwing.
        val name = contactRecord.name ?: ""
        // Trimming first means that, when there are several words, the first and last words are
        // non-empty. Inner double spaces only add empty middle entries; for example, "Ada
        // Lovelace" gives ["Ada", "", "Lovelace"] and initials "AL".
        val list = name.trim().split(" ")
        // First letter of the first word, plus the first letter of the last word when there are several
        val initials = if (list.size == 1) {
            // A blank name splits to [""], so this gives an empty string; "Ada" gives "A".
            list.first().firstOrNull()?.toString() ?: ""
        } else {
            list.first().first().toString() + (list.last().firstOrNull()?.toString() ?: "")
        }

        Text(
            text = initials,
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = colorResource(R.color.contacts_screens_color_3),
                fontSize = dimensionResource(R.dimen.slds_font_size_medium).value.sp,
                textAlign = TextAlign.Center
            )
        )
    }
}
