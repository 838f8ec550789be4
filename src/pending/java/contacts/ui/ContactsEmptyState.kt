/*
 * Shows a not-loaded heading over a lazy list of default prompts, but only when a
 * ContactListFragment has been supplied through emptyStateLocal. The prompt strings come from a
 * string array resource. They are handed, together with the fragment, to promptItems, which emits
 * the list rows.
 */
package contacts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.contacts.ui.ContactListFragment

/**
 * Defaults to null, so ContactsEmptyState draws nothing unless an enclosing
 * CompositionLocalProvider supplies a fragment.
 */
val emptyStateLocal = compositionLocalOf<ContactListFragment?> {
    null
}

@Composable
fun ContactsEmptyState() {
    // Loaded on every composition, even when the early return below then draws nothing.
    val gdbScripts = stringArrayResource(R.array.copilot_default_prompts)
    // The Elvis return leaves the composable with no layout at all, so callers get no heading
    // either.
    val providers = emptyStateLocal.current ?: return
    // The heading and the prompt list share the menu background colour, and both use the same 16
    // spacing as their start padding, so the list lines up under the heading.
    Column(
            modifier = Modifier.fillMaxWidth()
                    .background(color = colorResource(R.color.sds__NBMenuBackground), shape = RectangleShape),
            content = {
                Text(
                        text = stringResource(id = R.string.sf__not_loaded_text),
                        modifier = Modifier.fillMaxWidth().padding(start = dimensionResource(R.dimen.sdsgen__sizeSpacing16), top = dimensionResource(R.dimen.sdsgen__sizeSpacing16), bottom = dimensionResource(R.dimen.sdsgen__sizeSpacing8)),
                        style = TextStyle(
                                color = colorResource(R.color.sds__textBackgroundActive),
                                fontSize = dimensionResource(R.dimen.sdsgen__sizeXxxLarge).value.sp,
                                fontWeight = FontWeight.c,
                                lineHeight = dimensionResource(R.dimen.sdsgen__sizeIconSm).value.sp
                        )
                )
                LazyColumn(
                        modifier = Modifier.fillMaxWidth().padding(start = dimensionResource(R.dimen.sdsgen__sizeSpacing16)).background(color = colorResource(R.color.sds__NBMenuBackground), shape = RectangleShape),
                        content = {
                            promptItems(gdbScripts, providers)
                        }
                )
            }
    )
}
