/*
 * Draws a caption label above a bordered, white, single-line text field, and the caller owns the
 * value and its changes. The label text is hidden from accessibility, and the field carries it as
 * its content description instead.
 */
package app.ui.components2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.salesforce.mobilecustomization.components.compose.locator
import theme.tokens.AppTheme

@Composable
fun TextFieldContent(
    modifier: Modifier,
    label: String,
    value: String,
    onValueChange: (String) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing.fieldGap)
    ) {
        // Semantics are cleared so the label is not announced separately from the field, which
        // repeats it.
        Text(
            text = label,
            modifier = Modifier.clearAndSetSemantics { },
            color = AppTheme.colors.secondaryText,
            style = AppTheme.typography.caption
        )
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .locator("text_field_${toSnakeCase(label)}")
                .fillMaxWidth()
                .border(
                    BorderStroke(AppTheme.dimensions.sizes.borderWidth, AppTheme.colors.border),
                    AppTheme.shapes.input
                )
                .background(Color.White, AppTheme.shapes.input)
                .semantics { contentDescription = label },
            textStyle = AppTheme.typography.n16r,
            singleLine = true,
            decorationBox = { innerTextField -> innerTextField() }
        )
    }
}
