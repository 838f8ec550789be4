/*
 * Shows an AI-generated summary inside a card and supplies a separate dialog that explains the
 * summary. The card receives one UI-state value and derives everything from it: it reports loading
 * progress to a load marker, shows the time label only for a successful result, and fades the body
 * between states. Clicks on the card's info icon go to the caller's callback, and the card never
 * opens the dialog itself, so the caller decides when to compose GaiDisclaimerDialog and when to
 * remove it.
 */
package feedback

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.animation.Crossfade
import com.salesforce.mobilecustomization.framework.instrumentation.rememberLoadMarker
import com.salesforce.tesdk.following.GAISummaryUIState
import app.ui.components.Card as AppCard
import app.ui.components.Icon
import following.mcf.page.GAISummary
import following.mcf.page.GAISummarySuccess
import icons.glyph.UtilityIcon
import ui.modifiers.clickable
import androidx.compose.ui.platform.testTag
import theme.tokens.AppTheme
import androidx.compose.material3.AlertDialog
import app.compose.ui2.Text

/**
 * Dialog explaining the AI-generated summary, with a link to the trust overview in the device language.
 */
@Composable
fun GaiDisclaimerDialog(onDismiss: () -> Unit) {
    // The first locale in the configuration's list is the user's top preference. For example,
    // Canadian French gives the tag "fr-CA", which is appended as the language value of the
    // article address.
    val locale = LocalConfiguration.current.locales.get(0)

    // The message and the link label are joined with a blank line between them, and only the label
    // text carries the URL annotation and the accent colour.
    val disclaimerText = buildAnnotatedString {
        append(stringResource(id = R.string.gai_summary_disclaimer_message))
        append("\n\n")
        val trustOverviewUrl =
            "https://help.example/s/articleView?id=generative_ai_trust_overview.htm&type=5&language=" +
                locale.toLanguageTag()
        withLink(
            LinkAnnotation.Url(
                trustOverviewUrl,
                TextLinkStyles(style = SpanStyle(color = AppTheme.session.accent))
            )
        ) {
            append(stringResource(id = R.string.gai_summary_disclaimer_link))
        }
    }

    // The dialog keeps no visibility state of its own. Both a dismiss request (back or an outside
    // tap) and a tap on OK call onDismiss, so the caller must stop composing the dialog in
    // response.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            Text(
                text = stringResource(id = android.R.string.ok),
                modifier = Modifier.clickable(onClick = onDismiss)
            )
        },
        text = {
            Text(disclaimerText)
        }
    )
}

/**
 * Card that will display the AI-Generated summary, using [gaiSummaryUIState]
 */
@Composable
fun GaiSummaryCard(gaiSummaryUIState: GAISummaryUIState, onDisclaimerClick: () -> Unit) {
    // The marker is notified during composition: a success state counts as loaded, and an error
    // state counts as loaded with an error label. Any other state leaves the marker pending.
    val loadMarker = rememberLoadMarker()

    if (gaiSummaryUIState is GAISummarySuccess) {
        loadMarker.loaded()
    } else if (gaiSummaryUIState is GAISummaryUIState.ErrorState) {
        loadMarker.loaded("GAISummaryUIState.Error")
    }

    // This is null for every state except success, and it gates the time row below.
    val summary: GAISummary? = (gaiSummaryUIState as? GAISummarySuccess)?.gaiSummary

    AppCard(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize()
            .testTag("summaryCardParent"),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppTheme.dimensions.padding.smallActionableMaxPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.gai_summary_title),
                        modifier = Modifier.testTag("summaryCardTitle"),
                        style = AppTheme.settings.heading
                    )

                    // The weighted spacer takes up all the leftover width, which pushes the info
                    // icon to the far end of the title row.
                    Spacer(modifier = Modifier.weight(1f))

                    // Giving the icon the Button role lets accessibility services announce it as
                    // actionable. Its click only forwards to onDisclaimerClick.
                    Icon(
                        icon = UtilityIcon.UtilityInfo,
                        size = AppTheme.dimensions.size.smallIconSize,
                        tint = AppTheme.session.secondary,
                        contentDescription = "Disclaimer",
                        modifier = Modifier
                            .padding(AppTheme.dimensions.padding.smallPaddingValue)
                            .semantics(mergeDescendants = false) { role = Role.Button }
                            .testTag("disclaimerIcon")
                            .clickable(
                                onClick = { onDisclaimerClick() },
                            )
                    )
                }
                // Comparing with true covers both a missing summary and a null time label, so the
                // row appears only for a success whose time text is not blank.
                if (summary?.timeAgo?.isNotBlank() == true) {
                    Spacer(modifier = Modifier.height(AppTheme.dimensions.padding.smallPaddingValue))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Here summary and timeAgo are smart-cast to non-null by the check above.
                        Text(
                            text = summary.timeAgo,
                            color = AppTheme.session.secondary,
                            style = AppTheme.settings.caption
                        )
                        Spacer(modifier = Modifier.width(AppTheme.dimensions.padding.smallPaddingValue))
                        // This icon takes the summary title as its description and is exposed with
                        // the Image role, not as a button.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_action_helpnew),
                            contentDescription = stringResource(id = R.string.gai_summary_title),
                            modifier = Modifier
                                .size(AppTheme.dimensions.size.smallIconSize)
                                .semantics(mergeDescendants = false) { role = Role.Image },
                            tint = AppTheme.session.accent
                        )
                    }
                }

                Spacer(modifier = Modifier.height(AppTheme.dimensions.padding.smallPaddingValue))

                // Crossfade compares states by equality. It fades only when a different state
                // arrives, and the old content keeps rendering with its own state while it fades
                // out.
                Crossfade(
                    targetState = gaiSummaryUIState,
                    label = "GAI summary"
                ) { summaryCardState ->
                    when (summaryCardState) {
                        is GAISummarySuccess -> {
                            // This reads the summary from summaryCardState, the state this
                            // content was composed for.
                            val summaryCardContent = summaryCardState.gaiSummary

                            // A success with no summary object, or with null or blank text, shows
                            // the empty-summary message rather than a blank body.
                            if (summaryCardContent == null || summaryCardContent.summary.isNullOrBlank()) {
                                Text(stringResource(id = R.string.gai_summary_empty_message))
                            } else {
                                Text(
                                    modifier = Modifier.testTag("summaryCardTextContent"),
                                    text = summaryCardContent.summary,
                                    style = AppTheme.settings.body
                                )
                            }
                        }
                        else -> {
                            // Every state other than success, errors included, renders an empty
                            // body, so the card shows only its header until a success arrives.
                            Text("")
                        }
                    }
                }
            }
        }
    )
}
