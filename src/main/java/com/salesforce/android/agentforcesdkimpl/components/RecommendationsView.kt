/*
 * Renders recommendation topics as accordion groups where at most one is open at a time.
 * showRecommendations holds a single expanded index and recomposes each group with expanded true
 * only for the matching position. Tapping a header writes that position back into the index.
 * showUtteranceGroup draws a clickable rounded header with a one-line title and a rotating icon.
 * It composes the caller's content below the header only while expanded.
 */
package com.salesforce.android.agentforcesdkimpl.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.salesforce.android.agentforcesdkimpl.R
import com.salesforce.android.agentforceservice.conversationservice.data.Recommendation
import copilot.ui.RecommendationListContent
import com.salesforce.mobilecustomization.components.compose.locator
import app.copilot.ui.ChatColors
import app.copilot.ui.ChatTypography
import app.copilot.ui.Spacing

/**
 * Fixed data of two topics, each with two utterances, in the shape showRecommendations expects.
 */
internal val sampleRecommendations = listOf(
    Recommendation(
        topic = "Have a conversation",
        utterances = listOf("How's it going?", "What's new?"),
    ),
    Recommendation(
        topic = "Have some fun",
        utterances = listOf("Talk like a pirate", "Talk like a wizard"),
    ),
)

@Composable
internal fun showRecommendations(
    recommendations: List<Recommendation>,
    onItemClick: (String) -> Unit,
) {
    // -1 matches no index, so every group starts collapsed. remember keeps the value across
    // recompositions, but it starts again at -1 if this composable leaves composition.
    var expandedIndex by remember { mutableIntStateOf(-1) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        recommendations.forEachIndexed { index, recommendation ->
            // Build content description from a resource format with the 1-based position and the count
            val contentDescription =
                stringResource(
                    R.string.ixnolio_utterance_group_title_content_description_format,
                    index + 1,
                    recommendations.size
                )

            // onClick only ever assigns the index and never clears it. Tapping an open header
            // leaves it open, and tapping another header closes the previous one. For example,
            // with two topics, tapping the second sets expandedIndex to 1, so group 0 gets false
            // and group 1 gets true.
            showUtteranceGroup(
                title = recommendation.topic,
                titleDescription = contentDescription,
                expanded = (index == expandedIndex),
                expandedContent = {
                    RecommendationListContent(recommendation, onItemClick)
                },
                onClick = { expandedIndex = index },
            )
        }
    }
}

@Composable
internal fun showUtteranceGroup(
    title: String,
    titleDescription: String,
    expanded: Boolean,
    expandedContent: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    // Bottom padding is none, so stacked groups are separated only by each group's top spacing.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(
            start = dimensionResource(R.dimen.slds_spacing_small),
            top = dimensionResource(R.dimen.slds_spacing_x_small),
            end = dimensionResource(R.dimen.slds_spacing_small),
            bottom = dimensionResource(R.dimen.slds_spacing_none),
        ),
    ) {
        // Modifier order matters here. background and clickable come before padding, so the
        // rounded fill and the ripple cover the whole padded header, while the padding only insets
        // the title and icon.
        Row(
            modifier = Modifier
                .testTag("ixnolio_utterance_group_title")
                .background(
                    ChatColors.groupHeaderBackground,
                    RoundedCornerShape(dimensionResource(R.dimen.slds_spacing_small))
                )
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = onClick,
                )
                .padding(
                    start = dimensionResource(R.dimen.slds_spacing_medium),
                    top = dimensionResource(R.dimen.slds_spacing_small),
                    end = dimensionResource(R.dimen.slds_spacing_medium),
                    bottom = dimensionResource(R.dimen.slds_spacing_small),
                )
                .semantics {
                    // The caller's positional description is attached to the whole clickable
                    // header row, so accessibility services announce the header with its position.
                    contentDescription = titleDescription
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // One line with ellipsis keeps long topics from wrapping. Together with SpaceBetween,
            // this keeps the icon at the end edge.
            Text(
                text = title,
                modifier = Modifier
                    .locator("ixnolio_utterance_group_title_text")
                    .wrapContentHeight(Alignment.CenterVertically),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = ChatTypography.groupTitle,
            )
            // The icon is decorative, with a null description, and its rotation is the only visual
            // state cue. It is upright when expanded and turned -90 degrees when collapsed.
            // ContentScale.None draws it without scaling.
            Image(
                painter = painterResource(R.drawable.ixnolio_add_circle_filled),
                contentDescription = null,
                modifier = Modifier.rotate(
                    degrees = if (expanded) 0f else -90f,
                ),
                contentScale = ContentScale.None,
            )
        }
        // expandedContent is not composed at all while collapsed, so any state it remembers starts
        // fresh on each expansion.
        if (expanded) {
            // The spacer is inside the branch, so collapsed groups add no gap below the header.
            Spacer(modifier = Modifier.height(Spacing.groupContentGap))
            Column(modifier = Modifier.testTag("ixnolio_utterance_group_expanded_content")) {
                expandedContent()
            }
        }
    }
}
