package app.calendar6

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Modifier for the all-day pager, tagged for tests. */
internal object AllDayPagerModifier {
	/**
	 * Tests find the pager by this tag, so renaming it breaks those lookups.
	 */
	val instance: @Composable () -> Modifier = {
		Modifier.testTag("all_day_pager")
	}
}
