/*
 * Wraps a quick filter as a composable function object that hands the drawing to the view model's
 * renderSection, passing a label resolved from the filter and labelKey.
 */
package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.contacts.QuickFilterData
import com.salesforce.android.salescloudmobile.components.viewmodel.SalesListViewModel

/** Renders a quick filter entry with its localized label. */
internal class ListHeaderContent(
    private val viewModel: SalesListViewModel<*>,
    private val labelKey: String,
    private val selected: Boolean
) : @Composable (QuickFilterData, Modifier) -> Unit {
    @Composable
    override fun invoke(
        data: QuickFilterData,
        modifier: Modifier
    ) {
        // Read inside composition because getLabel takes a Context to resolve the label.
        val context = LocalContext.current
        // The single selected flag is passed for both of the last two arguments.
        viewModel.renderSection(data, data.quickFilter.getLabel(context, labelKey), modifier, selected, selected)
    }
}
