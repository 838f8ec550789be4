/*
 * Draws the trailing part of an object row. A checked row shows an image whose content description
 * is the object's label. Any other row shows the object's total count, formatted by formatCount,
 * in a styled text. Both branches take their spacing and sizes from dimension resources, so layout
 * changes come from the resource values.
 */
package briefcase.ui

import androidx.compose.foundation.layout.m
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.q
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.compose.ui.ClearTextLambda
import androidx.compose.foundation.Image as ImageIconComposable
import app.compose.ui2.Text
import app.encoders.TextUnitConverter
import com.google.android.gms.internal.mlkit_entity_extraction.Da_2
import com.salesforce.briefcase.priming.service.BriefcaseObjectStatus
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import modifiers.clickableOrNull
import resources.loadPainter
import text.TextAlignment
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.colorResource

@Composable
internal fun ObjectRowContent(item: ObjectRepresentation, formattedName: String, theItem: BriefcaseObjectStatus, isChecked: Boolean) {
    // Only the unchecked branch reads formattedName and theItem, and only the checked branch reads
    // item.label.
    if (isChecked) {
        ImageIconComposable(
            loadPainter(R.drawable.object_load_painter),
            item.label,
            Da_2.f(
                Modifier.padding(
                    start = dimensionResource(R.dimen.slds_spacing_large),
                    end = dimensionResource(R.dimen.slds_spacing_small)
                ).m(dimensionResource(R.dimen.slds_square_icon_utility_medium)),
                currentComposer,
                R.dimen.slds_border_radius_medium
            )
        )
    } else {
        // Keyed on formattedName, the click lambda is built once per name and reused across
        // recompositions. A different name creates a new ClearTextLambda, passed 10 alongside the
        // name.
        val onClick = remember(formattedName) { ClearTextLambda(formattedName, 10) }
        // The end padding is the last step of the modifier chain, so moving it changes how it
        // combines with the modifiers before it. The locator tag gives the count text a stable id.
        val modifier = Modifier.clickableOrNull(false, onClick).locator("briefcase_object_row_text").q(dimensionResource(R.dimen.object_size)).padding(end = dimensionResource(R.dimen.slds_spacing_small))
        // The count is read from the status on every recomposition, so the text follows changes to
        // totalCount.
        val text = formatCount(theItem.totalCount)
        // Line height and font size both come from dimension resources, converted with the same
        // second argument, and the colour comes from a colour resource.
        Text(
            text,
            modifier,
            textAlign = TextAlignment.countAlign,
            lineHeight = TextUnitConverter.toTextUnit(
                dimensionResource(R.dimen.slds_square_icon_utility_medium),
                4294967296L
            ),
            style = TextStyle(color = colorResource(R.color.contact_details_color), fontSize = TextUnitConverter.toTextUnit(dimensionResource(R.dimen.slds_font_size_text_medium), 4294967296L))
        )
    }
}
