/*
 * Lays out a banner on a coloured surface: a title, a subtitle, then a row of two tappable labels
 * whose taps go to action objects built from the view model. Nothing is stored here. Each
 * recomposition builds the action objects again from the current viewModel and apiName, while each
 * label's interaction source is remembered at its own call site. All sizes and colours come from
 * resources. Text sizes reuse the numeric value of a dimension resource as sp.
 */
package draft.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.salesforce.lsdkplugin.components.DraftListViewModel
import draft.ui.DraftListDismissAction
import draft.ui.DraftRemoveAction

/**
 * Shows the drafts banner with a remove action and a dismiss action; apiName is passed only to the
 * remove action.
 */
@Composable
internal fun DraftListPageContent(
    viewModel: DraftListViewModel,
    apiName: String?
) {
    // The surface colour sets the banner background, and the tonal elevation is taken from the
    // no-spacing dimension.
    Surface(
        color = colorResource(R.color.cosmos),
        tonalElevation = dimensionResource(R.dimen.slds_spacing_none)
    ) {
        Column(
            modifier = Modifier.padding(dimensionResource(R.dimen.slds_spacing_medium))
        ) {
            // dimensionResource returns Dp, and .value.sp keeps only the number, so a 16dp
            // resource becomes 16sp and still scales with the user's font size setting.
            Text(
                text = stringResource(R.string.title_complete_saving_to_salesforce),
                style = TextStyle(
                    color = colorResource(R.color.slds_color_foreground_strong_default),
                    fontSize = dimensionResource(R.dimen.slds_text_heading).value.sp
                )
            )
            // A very small gap separates the title from the subtitle. A second one below separates
            // the subtitle from the action row.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.slds_spacing_xxx_small)))
            // The subtitle sets its line height from its own resource, so wrapped lines keep a
            // fixed spacing whatever the font's default leading is.
            Text(
                text = stringResource(R.string.subtitle_finish_uploading),
                style = TextStyle(
                    color = colorResource(R.color.slds_color_foreground_weak_default),
                    fontSize = dimensionResource(R.dimen.slds_text_title_weak).value.sp,
                    lineHeight = dimensionResource(R.dimen.slds_text_title_weak_line_height).value.sp
                )
            )
            // The action row has no bottom padding of its own, so the gap below it is only the
            // column's medium padding.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.slds_spacing_xxx_small)))
            // the two actions sit at the end of the row
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                // The remove action takes apiName and payload 0 and is drawn bold so it reads as the
                // primary choice.
                Text(
                    text = stringResource(R.string.remove_items_others),
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = false),
                            onClick = DraftRemoveAction(viewModel, apiName, 0)
                        )
                        .padding(
                            start = dimensionResource(R.dimen.slds_spacing_medium),
                            top = dimensionResource(R.dimen.slds_spacing_medium),
                            end = dimensionResource(R.dimen.slds_spacing_medium)
                        ),
                    style = TextStyle(
                        color = colorResource(R.color.slds_color_foreground_default),
                        fontSize = dimensionResource(R.dimen.slds_text_heading).value.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
                // The gap between the labels adds up to three medium spacings: the remove label's
                // end padding, this spacer, and the dismiss label's start padding.
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.slds_spacing_medium)))
                // The dismiss action takes payload 1 and uses the disabled foreground colour to look
                // secondary.
                Text(
                    text = stringResource(R.string.dismissal_logged),
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = false),
                            onClick = DraftListDismissAction(viewModel, 1)
                        )
                        .padding(
                            start = dimensionResource(R.dimen.slds_spacing_medium),
                            top = dimensionResource(R.dimen.slds_spacing_medium),
                            end = dimensionResource(R.dimen.slds_spacing_medium)
                        ),
                    style = TextStyle(
                        color = colorResource(R.color.slds_color_foreground_action_raw_disabled),
                        fontSize = dimensionResource(R.dimen.slds_text_heading).value.sp
                    )
                )
            }
        }
    }
}
