package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.TrendingUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import theme.tokens.AppTheme

/**
 * The looks of the search suggestion rows (SuggestionComposables): a grey icon box with the
 * row's icon and the label in the body style. The chip is a trending search term, the label a
 * suggested query and the text a recent query.
 */
open class SearchRowStyle(private val image: ImageVector) : TextBase {
    @Composable
    override fun background(): Color = AppTheme.colors.backgroundSelected

    @Composable
    override fun icon(label: String) {
        Icon(imageVector = image, contentDescription = null, tint = AppTheme.colors.iconDefault)
    }

    @Composable
    override fun textColor(): Color = AppTheme.colors.content

    @Composable
    override fun textStyle(): TextStyle = AppTheme.typography.body
}

object SearchChipStyle : SearchRowStyle(Icons.Filled.TrendingUp)

object SearchLabelStyle : SearchRowStyle(Icons.Filled.Search)

object SearchTextStyle : SearchRowStyle(Icons.Filled.History)
