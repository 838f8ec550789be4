/*
 * Builds a modal bottom sheet that shows a metric's description, current value label, semantic
 * model label, owner and last modification, each under a subtitle. Each field goes through
 * MetricInfoText, which shows a placeholder when the value is null or empty, so a null info still
 * renders every section. The owner and last-modified rows format a string resource, then use
 * addMailtoLink to turn the email inside that string into a mailto link. MetricInfoComposables
 * exposes addMailtoLink through a static method that takes an explicit composer and changed flags.
 */
package breakdown.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import app.ui.components.ModalBottomSheet
import com.salesforce.tesdk.R
import com.salesforce.tesdk.data.model.MetricInfo
import java.time.ZoneId
import theme.tokens.AppTheme
import ui.modifiers.testTag
import util.formatDate

/**
 * The default sheet state skips the partially expanded stop, so the sheet opens straight to full
 * height unless a caller passes its own state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MetricInfoBottomSheet(
    info: MetricInfo?,
    onDismiss: () -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
) {
    ModalBottomSheet(
        sheetState = sheetState,
        title = stringResource(R.string.metric_info_title),
        onDismissRequest = onDismiss,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(AppTheme.dimensions.spacing.medium)
                .testTag("metricInfoModalSheet"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.metric_info_description_title),
                style = AppTheme.typography.subtitle,
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.spacing.small))

            // Passing Color.Unspecified means an empty description shows its own placeholder in
            // the default text color rather than the secondary color the other rows use.
            MetricInfoText(
                info?.description,
                stringResource(R.string.metric_description_placeholder),
                Color.Unspecified,
                modifier = Modifier.testTag("metricInfoDescription"),
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.spacing.large))

            Text(
                text = stringResource(R.string.metric_info_current_value_title),
                style = AppTheme.typography.subtitle,
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.spacing.small))

            MetricInfoText(info?.metricLabel, modifier = Modifier.testTag("metricInfoValue"))
            Spacer(modifier = Modifier.height(AppTheme.dimensions.spacing.large))

            Text(
                text = stringResource(R.string.metric_info_semantic_model_title),
                style = AppTheme.typography.subtitle,
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.spacing.small))

            MetricInfoText(info?.modelLabel, modifier = Modifier.testTag("metricInfoSemanticModel"))
            Spacer(modifier = Modifier.height(AppTheme.dimensions.spacing.large))

            Text(
                text = stringResource(R.string.metric_info_owner_title),
                style = AppTheme.typography.subtitle,
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.spacing.small))

            // With no owner, the row falls back to MetricInfoText(null), which shows the generic
            // empty-value placeholder in the secondary color.
            info
                ?.metricOwner
                ?.let { owner ->
                    val text =
                        stringResource(
                            R.string.metric_info_owner,
                            owner.name,
                            owner.email,
                        )
                    val annotatedString =
                        buildAnnotatedString {
                            append(text)
                            // The whole text is appended first, because the link is placed by
                            // character offsets into that same text.
                            addMailtoLink(owner.email, text)
                        }
                    Text(
                        modifier = Modifier.testTag("metricInfoOwner"),
                        text = annotatedString,
                        style = AppTheme.typography.body,
                    )
                } ?: MetricInfoText(null)
            Spacer(modifier = Modifier.height(AppTheme.dimensions.spacing.large))

            Text(
                text = stringResource(R.string.metric_info_last_modified_title),
                style = AppTheme.typography.subtitle,
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.spacing.small))

            info
                ?.lastModifiedUser
                ?.let { lastModifiedUser ->
                    val (_, email, name, locale) = lastModifiedUser
                    // When a last-modified date exists, it is formatted in the device's default
                    // time zone with the user's locale and the pattern "MMM d, yyyy, h:mm a".
                    // Without a date, the string with only the name and email is used.
                    val text =
                        info?.lastModifiedDate?.let {
                            stringResource(
                                R.string.metric_info_last_modified_user,
                                name,
                                formatDate(it, ZoneId.systemDefault().toString(), locale, "MMM d, yyyy, h:mm a"),
                                email,
                            )
                        } ?: stringResource(
                            R.string.metric_info_owner_user_only,
                            name,
                            email,
                        )
                    val annotatedString =
                        buildAnnotatedString {
                            append(text)
                            addMailtoLink(email, text)
                        }
                    Text(
                        modifier = Modifier.testTag("metricInfoLastUpdated"),
                        text = annotatedString,
                        style = AppTheme.typography.body,
                    )
                } ?: MetricInfoText(null)
        }
    }
}

@Composable
private fun AnnotatedString.Builder.addMailtoLink(
    email: String,
    text: String,
) {
    val textStartIndex = text.indexOf(email)
    // The accent color is read from the theme, which is why this builder extension has to be
    // composable.
    addLink(
        url =
            LinkAnnotation.Url(
                url = "mailto:$email",
                styles = TextLinkStyles(style = SpanStyle(color = AppTheme.colors.accent)),
            ),
        start = textStartIndex,
        end = textStartIndex + email.length,
    )
}

@Composable
private fun MetricInfoText(
    text: String?,
    placeholder: String = stringResource(R.string.metric_info_empty_value),
    color: Color = AppTheme.colors.secondaryText,
    modifier: Modifier = Modifier,
) {
    // Null and empty strings are both treated as missing and replaced by the placeholder.
    val mayBeNull = if (text.isNullOrEmpty()) placeholder else text
    // The color argument applies only to the placeholder; real values are drawn with
    // Color.Unspecified, so they take the color from the body style.
    val mayBeColor = if (text.isNullOrEmpty()) color else Color.Unspecified
    Text(text = mayBeNull, color = mayBeColor, style = AppTheme.typography.body, modifier = modifier)
}

/**
 * The compiled form of [addMailtoLink] (receiver first, composer and changed flags last), under the
 * name MetricInfoComposables that ComposeScopeUpdater calls; hands on to the composable above.
 */
object MetricInfoComposables {
    /**
     * Wraps the composable extension in a lambda, casts it to a function of (Composer, Int) and
     * invokes it with the given composer and changed flags.
     */
    @JvmStatic
    fun addMailtoLink(builder: AnnotatedString.Builder, email: String, text: String, composer: Composer, changed: Int) {
        (@Composable { builder.addMailtoLink(email, text) } as (Composer, Int) -> Unit)(composer, changed)
    }
}
