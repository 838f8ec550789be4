/*
 * Builds the pieces of a long list: each lazy item is a column holding a Material ListItem
 * labelled with its index, tagged with a locator for lookup, and followed by a divider. Each
 * private object draws its piece through an invoke operator. ListComposables exposes them as
 * lambda values, so they can be handed to composable slots or used as lazy item content. The
 * item's icon slot takes vectorIconContent, a star with an empty content description.
 */
package copilot.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ListItem
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.salesforce.mobilecustomization.components.compose.locator
import androidx.compose.ui.res.stringResource
import app.copilot.ui.ChatColors

/**
 * Draws the checkmark drawable tinted with the chat input-state color, and takes its content
 * description from the navigation back label string.
 */
private object IconContent {
    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(id = R.drawable.sf_symbols_checkmark_16),
            contentDescription = stringResource(R.string.navigation_back_label),
            tint = ChatColors.InputStateIcon
        )
    }
}

private object VectorIconContent {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Default.Star,
            contentDescription = ""
        )
    }
}

internal object LazyItemsContent {
    /**
     * ListItem from the Material (not Material3) package is marked experimental, which is why the
     * opt-in is needed.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ListItem(
                modifier = Modifier.locator("long_list_content"),
                icon = ListComposables.vectorIconContent,
                singleLineSecondaryText = false
            ) {
                // For index 3 the label reads "item: 3".
                Text(text = "item: $index")
            }
            HorizontalDivider()
        }
    }
}

internal object ListComposables {
    val iconContent: @Composable () -> Unit = { IconContent() }
    val vectorIconContent: @Composable () -> Unit = { VectorIconContent() }
    val lazyItemsContent: @Composable LazyItemScope.(Int) -> Unit = { index ->
        LazyItemsContent(this, index)
    }
}
