/*
 * Fills the space a Scaffold leaves with a column centred both ways. It holds a header, then a
 * section title in the medium title style, then a line of text in the default body style, all
 * taken from resources.
 */
package copilot.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.salesforce.mobilecustomization.components.base.NativeTextStyles

class TitledBodyColumn(private val modifier: Modifier) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The Scaffold padding is applied first and the medium spacing after it, so the spacing
        // sits inside the insets. fillMaxSize with Center arrangement keeps the group in the
        // middle even when the text is short.
        Column(
            modifier = modifier.fillMaxSize().padding(paddingValues).padding(dimensionResource(R.dimen.slds_spacing_medium)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // TitledBodyHeader is placed first, so it sits above both text lines.
            TitledBodyHeader()

            Text(
                stringResource(R.string.titled_body_column_text),
                style = NativeTextStyles.NATIVE_07_SECTION_TITLE_MEDIUM
            )

            Text(
                stringResource(R.string.titled_body_column_text_2),
                style = NativeTextStyles.NATIVE_05_BODY_DEFAULT
            )
        }
    }
}
