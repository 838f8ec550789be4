/*
 * Shows a static greeting in a column aligned to the top and start: a heading in the medium
 * section-title style, above a plain welcome line.
 */
package app.assistant

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.salesforce.mobilecustomization.components.base.NativeTextStyles
import com.salesforce.mobilecustomization.components.base.SalesforceText

@Composable
fun Content() {
		Column(
			modifier = Modifier,
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
	   ) {
		SalesforceText(
			text = "Hello MIA!",
			style = NativeTextStyles.NATIVE_07_SECTION_TITLE_MEDIUM
		)
		// No style is passed here, so this line uses SalesforceText's default style rather than
		// the heading style above.
		SalesforceText(
			text = "Welcome to the Mobile Intelligent Assistant"
		)
   }
}
