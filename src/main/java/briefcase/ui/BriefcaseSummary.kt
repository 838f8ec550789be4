/*
 * Shows a summary card for a briefcase data import and lets the user pause or resume it.
 * BriefcaseSummaryCard gets the platform API and a view model, collects the view model's priming
 * state and draws nothing until that state is non-null. BriefcaseSummary then stacks StatusHeader
 * over ActionSection and also starts SyncPauseCheck with the same model and API. Every visible
 * part follows state.briefcaseStatus: the text suffix, the paused indicator or progress bar, and
 * whether a pause or resume action appears. Taps on those actions call back into the view model.
 */
package briefcase.ui

import android.annotation.SuppressLint
import android.icu.text.CompactDecimalFormat
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.compose3.LocalPlatformAPI
import app.priming3.BriefcasePrimingState
import app.priming3.ImportStatus
import com.salesforce.briefcase.components.BriefcaseViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.base.SalesforceCard
import com.salesforce.mobilecustomization.components.base.SalesforceDivider
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel
import java.util.Locale

@Composable
fun BriefcaseSummaryCard(modifier: Modifier) {
    // Read once here from the composition local so it can be handed down to SyncPauseCheck.
    val api = LocalPlatformAPI.current
    // The view model is requested by class together with the briefcase_summary key.
    val model =
        componentViewModel(BriefcaseViewModel::class.java, "briefcase_summary")

    val primingState by model.primingState.collectAsState()
    // While the flow holds null, the function returns early and no card is drawn at all.
    val state = primingState ?: return

    SalesforceCard(modifier) {
        BriefcaseSummary(state, model, api)
    }
}

@Composable
internal fun BriefcaseSummary(
    state: BriefcasePrimingState,
    model: BriefcaseViewModel,
    api: PlatformAPI
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.padding_16dp))
    ) {
        StatusHeader(state, Modifier.fillMaxWidth())
        Spacer(Modifier.height(dimensionResource(id = R.dimen.padding_16dp)))
        ActionSection(state, model)
    }

    // SyncPauseCheck is placed outside the Column, so it adds nothing to the layout and only runs
    // its effect.
    SyncPauseCheck(model, api)
}

@Composable
fun StatusHeader(state: BriefcasePrimingState, modifier: Modifier) {
    // Counts are summed over every object state, so two objects with totalCount 100 and 50 give
    // totalRecords 150.
    val final = state.objectStates
    val objectCount = final.size
    val totalRecords = final.sumOf { it.totalCount }
    val primedRecords = final.sumOf { it.primedCount }
    val totalRecordsToPrime = final.sumOf { it.totalToPrimeCount }

    val context = LocalContext.current
    // objectCount both picks the plural form and fills the number into the string.
    val headerPrefix = context.resources.getQuantityString(
        R.plurals.sf_mfe_briefcase_importing_object_data,
        objectCount,
        objectCount
    )
    // The plural form is chosen from the raw totalRecords, while the number shown is the compact
    // string from formatCount.
    val objectCountSummary = context.resources.getQuantityString(
        R.plurals.sf_mfe_briefcase_objects_summary,
        totalRecords,
        formatCount(totalRecords)
    )

    // Each listed status except Undetermined adds a " · " separator and a label. Undetermined and
    // any other status add nothing, so the line ends after the counts.
    val importDescription = when(state.briefcaseStatus) {
        ImportStatus.InProgress -> " · " + stringResource(id = R.string.briefcase_summary_in_progress)
        ImportStatus.Paused -> " · " + stringResource(id = R.string.sync_error_icon_paused)
        ImportStatus.Undetermined -> ""
        ImportStatus.Archived -> " · " + stringResource(id = R.string.briefcase_summary_archived)
        ImportStatus.Failed -> " · " + stringResource(id = R.string.briefcase_summary_failed)
        else -> ""
    }

    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = stringResource(id = R.string.briefcase_summary_heading),
            modifier = Modifier.locator("briefcase_summary_title"),
            color = colorResource(id = R.color.multi_case_status_row),
            fontSize = dimensionResource(id = R.dimen.slds_font_size_heading_small).value.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = dimensionResource(id = R.dimen.briefcase_summary_line_height).value.sp,
            maxLines = 1,
        )
        // While the status is Undetermined, SummaryText shows placeholder bars, and this composed
        // text is not displayed.
        SummaryText(
            text = "$headerPrefix · $objectCountSummary$importDescription",
            loading = state.briefcaseStatus == ImportStatus.Undetermined,
        )
    }

    // Only Paused and InProgress add anything under the header; other statuses add no indicator or
    // bar.
    when (state.briefcaseStatus) {
        // Only Paused and InProgress add anything under the header; other statuses add no
        // indicator or bar.
        ImportStatus.Paused -> {
            ImportStatusIndicator()
        }
        ImportStatus.InProgress -> {
            // No records primed yet: the bar gets no determinate progress
            if (primedRecords == 0) {
                ImportProgressBar(Float.NaN)
            } else {
                // The fraction is primed records over records to prime, so 25 of 100 gives 0.25.
                ImportProgressBar(primedRecords.toFloat() / totalRecordsToPrime)
            }
        }
        else -> {
            // Do nothing
        }
    }
}

@Composable
fun formatCount(count: Int): String {
    // With Locale.ROOT the compact form is the same whatever the device locale, and the same
    // locale is used for lowercasing.
    val locale = Locale.ROOT
    @SuppressLint("NewApi")
    val format =
        CompactDecimalFormat.getInstance(locale, CompactDecimalFormat.CompactStyle.SHORT)
    // Lowercasing turns any letter suffix in the compact form to lower case, so K becomes k.
    return format.format(count).lowercase(locale)
}

@Composable
fun SummaryText(text: String, loading: Boolean) {
    // loading is true only when StatusHeader sees ImportStatus.Undetermined.
    if (loading) {
        // Placeholder bars shown while the status is not known yet
        Row(
            Modifier
                .testTag("summary_stencil")
                .height(dimensionResource(id = R.dimen.padding_12dp))
                .padding(top = dimensionResource(id = R.dimen.padding_16dp))
        ) {
            // This box and the one after the spacer are identical rounded bars in the same colour.
            Box(
                Modifier
                    .height(dimensionResource(id = R.dimen.slds_square_icon_x_small_content))
                    .width(dimensionResource(id = R.dimen.slds_size_xx_small))
                    .clip(RoundedCornerShape(dimensionResource(id = R.dimen.slds_border_radius_medium)))
                    .background(colorResource(id = R.color.briefcase_summary_color_2))
            )
            Spacer(Modifier.width(dimensionResource(id = R.dimen.padding_16dp)))
            Box(
                Modifier
                    .height(dimensionResource(id = R.dimen.slds_square_icon_x_small_content))
                    .width(dimensionResource(id = R.dimen.slds_size_xx_small))
                    .clip(RoundedCornerShape(dimensionResource(id = R.dimen.slds_border_radius_medium)))
                    .background(colorResource(id = R.color.briefcase_summary_color_2))
            )
        }
    } else {
        // Same font size and line height as the heading, but normal weight and the empty-state
        // colour.
        Text(
            text = text,
            modifier = Modifier.locator("briefcase_summary_text"),
            color = colorResource(id = R.color.empty_state_color),
            fontSize = dimensionResource(id = R.dimen.slds_font_size_heading_small).value.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = dimensionResource(id = R.dimen.briefcase_summary_line_height).value.sp
        )
    }
}

@Composable
fun ActionSection(state: BriefcasePrimingState, model: BriefcaseViewModel) {
    // with makes the status the receiver, so the nested when can refer to it as this@with.
    with(state.briefcaseStatus) {
        when (this) {
            // Paused and InProgress share the divider and the action row; every other status
            // leaves this section empty.
            ImportStatus.Paused,
            ImportStatus.InProgress -> {
                Row(
                    Modifier.height(IntrinsicSize.Min),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    SalesforceDivider(
                        modifier = Modifier.padding(
                            start = dimensionResource(id = R.dimen.padding_1dp)
                        )
                    )
                }

                Row(
                    Modifier
                        .height(IntrinsicSize.Min)
                        .padding(
                            horizontal = dimensionResource(id = R.dimen.padding_1dp),
                            vertical = dimensionResource(id = R.dimen.padding_16dp)
                        ),
                      verticalAlignment = Alignment.CenterVertically
                ) {
                    // InProgress offers pause and Paused offers resume. The else branch is never
                    // reached, because the outer branch admits only these two statuses.
                    when(this@with) {
                        ImportStatus.InProgress -> PauseButton(model)
                        ImportStatus.Paused -> ResumeButton(model)
                        else -> {
                            // Do nothing
                        }
                    }
                }
            }
            else -> {
                // Do nothing
            }
        }
    }
}

@Composable
fun PauseButton(model: BriefcaseViewModel) {
    Text(
        text = stringResource(id = R.string.briefcase_summary_text_2),
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .padding(vertical = dimensionResource(id = R.dimen.padding_16dp))
            .clickable {
                // Only the view model is called here; which button shows next depends on the
                // status in the priming state.
                model.pauseImportingObjectData()
            },
        color = colorResource(id = R.color.briefcase_summary_color),
    )
}

@Composable
fun ResumeButton(model: BriefcaseViewModel) {
    Text(
        text = stringResource(id = R.string.briefcase_summary_text_3, colorResource(id = R.color.briefcase_summary_color)),
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .padding(vertical = dimensionResource(id = R.dimen.padding_16dp))
            .clickable {
                // Mirrors PauseButton but calls resume; the label string gets the colour resource
                // as its format argument.
                model.resumeImportingObjectData()
            },
        color = colorResource(id = R.color.briefcase_summary_color)
    )
}

/**
 * The compiled forms of [StatusHeader] and [ActionSection] (composer and changed flags last), under
 * the facade name ActionSectionKt that their callers use; each hands on to the composable above.
 */
object ActionSectionKt {
    @JvmStatic
    fun StatusHeader(state: BriefcasePrimingState, modifier: Modifier, composer: Composer, changed: Int) {
        (@Composable { briefcase.ui.StatusHeader(state, modifier) } as (Composer, Int) -> Unit)(composer, changed)
    }

    @JvmStatic
    fun ActionSection(state: BriefcasePrimingState, model: BriefcaseViewModel, composer: Composer, changed: Int) {
        (@Composable { briefcase.ui.ActionSection(state, model) } as (Composer, Int) -> Unit)(composer, changed)
    }
}
