package app.ui.components2

import com.salesforce.android.salescloudmobile.components.SortBy
import com.salesforce.android.salescloudmobile.components.viewmodel.ListOptions

/**
 * Unified class for updating list options with different types of changes.
 *
 * @param onChange Callback to be invoked when the list options are updated.
 * @param options Current list options.
 * @param caseIndex Determines the type of update: 0 = search, 1 = sort, any other value = filters.
 */
internal class ListOptionsUpdateLambda(
    private val onChange: (ListOptions) -> Unit,
    private val options: ListOptions,
    private val caseIndex: Int
) : Function1<Any, Unit> {
    
    /**
     * The value must match the case: String for 0, SortBy for 1, a List otherwise; a wrong type
     * throws ClassCastException.
     */
    override fun invoke(value: Any) {
        // Each call builds a copy of the captured options, so changes from earlier calls are not
        // carried over.
        when (caseIndex) {
            0 -> onChange(options.copy(searchTerm = value as String))
            1 -> onChange(options.copy(sortBy = value as SortBy))
            // The list is passed on as it is; its element type is the one ListOptions declares
            else -> onChange(options.copy(filters = value as List<Nothing>))
        }
    }
}
