package app.calendar6

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Full-width modifier for the all-day button, tagged for tests. */
internal object AllDayButtonModifier {
	/**
	 * The test tag must match the tag that UI tests look up, so keep the two in sync.
	 */
	val instance: @Composable () -> Modifier = {
		Modifier.fillMaxWidth().testTag("all_day_button")
	}
}
