/*
 * Compose skeleton placeholders and a drill-in chevron for plugin views, shown while records load.
 * The two stencils build placeholder bars as fixed-size Spacers with a flat background colour.
 * Each stencil reads one animated float from getAnimateFloat and applies it as alpha to its bars,
 * so all bars in a stencil fade together. The summary heading is drawn at full opacity, and every
 * size and colour comes from the shared dimension and colour resource tables.
 */
package com.salesforce.mobilecustomization.plugin.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.salesforce.mobilecustomization.components.base.SalesforceCard
import com.salesforce.mobilecustomization.components.base.getAnimateFloat
import com.salesforce.mobilecustomization.components.compose.locator
import icons.glyph.IconDrawables
import icons.glyph.UtilityIcon
import app.resources2.SldsColors as ColorIds
import app.resources2.DimenIds
import app.resources4.StringIds

/**
 * A chevron facing right to be used as a trailing composable that indicates to the user
 * that the content is interactive.
 */
@Composable
internal fun DrillInSignifier() {
    val context = LocalContext.current
    // Builds the chevron drawable at the pixel size of slds_square_icon_small and tinted with the
    // loading background colour, so it matches the placeholder bars.
    val chevronDrawable = IconDrawables.createDrawable(
        context,
        UtilityIcon.UtilityChevronright,
        context.resources.getDimensionPixelSize(DimenIds.slds_square_icon_small),
        context.resources.getColor(ColorIds.mcf_data_loading_background, null)
    )
    // The Image is sized with the same dimension in dp, so the painter is not scaled. The null
    // content description marks the chevron as decorative for accessibility services.
    Image(
        painter = rememberDrawablePainter(chevronDrawable),
        contentDescription = null,
        modifier = Modifier
            .locator("briefcase_summary_drill_in")
            .size(dimensionResource(DimenIds.slds_square_icon_small)))
}


/**
 * The skeleton view shown in the landing page summary while the records are loading.
 */
@Composable
internal fun LandingPageSummaryStencil(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The heading is real text, not a placeholder, and sits outside the faded Row, so it stays
        // fully visible while loading.
        Text(
            text = stringResource(StringIds.briefcase_summary_heading),
            modifier = Modifier.locator("briefcase_summary_title"),
            color = colorResource(ColorIds.mcf_color_text_default),
            fontSize = dimensionResource(DimenIds.slds_font_size_heading_small).value.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = dimensionResource(DimenIds.mcf_spacing_21dp).value.sp,
            maxLines = 1
        )

        // The value is read through a delegate, so reading it inside a modifier makes this
        // composable recompose as the animation advances.
        val alpha by getAnimateFloat()

        // The 21dp height includes the top padding, so the bars are centred in the space left
        // below that padding.
        Row(
            modifier = Modifier
                .alpha(alpha)
                .testTag("summary_stencil")
                .height(dimensionResource(DimenIds.mcf_spacing_21dp))
                .padding(top = dimensionResource(DimenIds.slds_spacing_x_small)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // First of two identical short, rounded placeholder bars. The clip comes before
            // background, so the colour is painted inside the rounded shape.
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(DimenIds.slds_spacing_xx_small))
                    .width(dimensionResource(DimenIds.slds_size_xx_small))
                    .clip(RoundedCornerShape(dimensionResource(DimenIds.slds_border_radius_medium)))
                    .background(colorResource(ColorIds.mcf_data_loading_background))
            )
            // Fixed horizontal gap that keeps the two bars apart.
            Spacer(modifier = Modifier.width(dimensionResource(DimenIds.slds_spacing_x_small)))
            // Second bar, with the same size, shape and colour as the first.
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(DimenIds.slds_spacing_xx_small))
                    .width(dimensionResource(DimenIds.slds_size_xx_small))
                    .clip(RoundedCornerShape(dimensionResource(DimenIds.slds_border_radius_medium)))
                    .background(colorResource(ColorIds.mcf_data_loading_background))
            )
        }
    }
}

/**
 * The skeleton view shown for the offline cards while the records are loading.
 */
@Composable
@Preview
fun OfflineRecordsCardStencil(modifier: Modifier? = Modifier) {
    // The modifier is nullable; a null one falls back to the plain Modifier SalesforceCard takes.
    SalesforceCard(
        modifier = modifier ?: Modifier,
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // One alpha value is shared by the header and detail bars, so the whole card
                // pulses as a unit.
                val alpha by getAnimateFloat()

                // Header row, 40dp high and full width, with the alpha applied on the row so its
                // child bar fades with it.
                Row(
                    modifier = Modifier
                        .alpha(alpha)
                        .testTag("header_stencil")
                        .fillMaxWidth()
                        .height(dimensionResource(DimenIds.mcf_spacing_40dp))
                        .padding(top = dimensionResource(DimenIds.slds_spacing_x_small)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Draws exactly one header bar.
                    repeat(1) {
                        // Padding is applied before fillMaxWidth, so the half width is taken from
                        // the space left inside that padding, not from the full row.
                        Spacer(
                            modifier = Modifier
                                .padding(dimensionResource(DimenIds.slds_spacing_xx_small))
                                .fillMaxWidth(0.5f)
                                .height(dimensionResource(DimenIds.mcf_spacing_21dp))
                                .background(colorResource(ColorIds.mcf_data_loading_background))
                        )
                    }
                }

                // Three detail bars stacked below the header. The 16dp padding on every side
                // separates them vertically.
                repeat(3) {
                    // Padding comes before background here too, so only the inner 90% strip is
                    // coloured and the margins stay transparent.
                    Spacer(modifier = Modifier
                        .padding(dimensionResource(DimenIds.mcf_spacing_16dp))
                        .alpha(alpha)
                        .fillMaxWidth(0.9f)
                        .height(dimensionResource(DimenIds.mcf_spacing_21dp))
                        .background(colorResource(ColorIds.mcf_data_loading_background))
                        .testTag("detail_stencil"))
                }
            }
        }
    )
}
