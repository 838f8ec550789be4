/*
 * Renders a record header. Contact and Lead records get an initials avatar beside an optional
 * subtitle and the title. Other records get an optional entity icon, tinted from the theme
 * representation, beside the title. A column of field rows follows in both cases. colorFromHex
 * turns the representation's hex color into the icon's background color.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import app.ui.components.InitialsAvatar
import app.ui.components.TextStyleType
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.salesforce.mobilecustomization.components.base.SalesforceAsyncImage
import com.salesforce.mobilecustomization.components.data.models.ThemeRepresentation
import theme.tokens.AppTheme

@Composable
fun RecordHeader(
    title: String,
    apiName: String,
    recordFields: ArrayList<Pair<String, String>>,
    representation: ThemeRepresentation?,
    subtitle: String?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(AppTheme.colors.surface, RectangleShape)
            .padding(horizontal = AppTheme.dimens.spacing.large)
    ) {
        // The comparison is exact and case-sensitive, so any other apiName falls through to the
        // entity-icon branch.
        if (apiName == "Contact" || apiName == "Lead") {
            Row(modifier = Modifier.padding(bottom = AppTheme.dimens.spacing.medium)) {
                InitialsAvatar(
                    Modifier.padding(end = AppTheme.dimens.spacing.large),
                    g5_2.a(title),
                    TextStyleType.NORMAL
                )
                // Subtitle and name are read as a single accessibility node
                Column(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .semantics(mergeDescendants = true) {}
                ) {
                    // A null or blank subtitle is skipped, so no empty line is laid out above the
                    // title.
                    if (subtitle != null && subtitle.isNotBlank()) {
                        Text(
                            text = subtitle,
                            style = AppTheme.typography.subtitle
                        )
                    }
                    // The subtitle is removed only when the title starts with it, and the result
                    // is then trimmed. For example, subtitle "Dr." and title "Dr. Grey" show
                    // "Grey". A null subtitle removes an empty prefix, so the title is only
                    // trimmed.
                    Text(
                        text = title.removePrefix(subtitle ?: "").trim(),
                        style = AppTheme.typography.title
                    )
                }
            }
        } else {
            Row(modifier = Modifier.padding(bottom = AppTheme.dimens.spacing.medium)) {
                // A Task record, or a record with no representation, shows the title with no icon.
                if (representation != null && apiName != "Task") {
                    // The same drawable serves as both the placeholder and the error image. Clip
                    // is applied before background, so the color fills only the icon shape. The
                    // inner extraSmall padding insets the image inside that colored tile.
                    SalesforceAsyncImage(
                        data = representation.iconUrl,
                        placeHolderDrawableResId = R.drawable.salesforce_custom_object_icon,
                        errorDrawableResId = R.drawable.salesforce_custom_object_icon,
                        modifier = Modifier
                            .padding(end = AppTheme.dimens.spacing.small)
                            .size(AppTheme.dimens.sizes.entityIcon)
                            .clip(AppTheme.shapes.icon)
                            .background(colorFromHex(representation.color), RectangleShape)
                            .padding(AppTheme.dimens.spacing.extraSmall)
                            .testTag("entityIcon")
                    )
                }
                Column(modifier = Modifier.align(Alignment.CenterVertically)) {
                    Text(
                        text = title,
                        style = AppTheme.typography.title
                    )
                }
            }
        }
        // Each pair's first and second values go to FieldRow in that order. An empty list leaves
        // this column empty.
        Column(modifier = Modifier.padding(top = AppTheme.dimens.spacing.medium)) {
            for ((first, second) in recordFields) {
                FieldRow(
                    Modifier.padding(bottom = AppTheme.dimens.spacing.small),
                    first,
                    second
                )
            }
        }
    }
}

// Falls back to a neutral gray when no color is given
fun colorFromHex(hexColor: String?): Color {
    // "#" is prepended, so the input is expected without it: "1B96FF" becomes "#1B96FF".
    // parseColor throws IllegalArgumentException for text it cannot parse, such as a value that
    // already starts with "#".
    return Color(android.graphics.Color.parseColor("#" + (hexColor ?: "DDDBDA")))
}
