/*
 * Lays out one labelled field as a top-aligned row: the name in small weak text on the left and
 * the value rendered by HtmlContent on the right, separated by xxSmall spacing. The weights 1 and
 * 2 split the width left after that spacing one to two. In a row with 300 units to share, the name
 * gets 100 and the value 200.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.components2.HtmlContent
import theme.tokens.AppTheme

@Composable
fun FieldRow(
    modifier: Modifier,
    fieldName: String,
    fieldValue: String
) =
    androidx.compose.foundation.layout.Row(
        modifier.fillMaxWidth(),
        Arrangement.spacedBy(AppTheme.getAccount().spacing.xxSmall),
        Alignment.Top
    ){

        Text(
            fieldName,
            Modifier.weight(1.0f),
            AppTheme.getSession().textWeak,
            style = AppTheme.getSettings().bodySmall
        )

        HtmlContent(Modifier.weight(2.0f), fieldValue)
    }
