package app.ui.components2

import com.salesforce.android.salescloudmobile.components.SortBy

/**
 * The orders a record list can be sorted in: the list's own order first (the default a new
 * list takes), then by name either way. The sort menu shows each under its title.
 */
object SortOptions {
    @JvmField
    val all: List<SortBy> = listOf(
        SortBy("", SortDirection.NONE),
        SortBy("Name", SortDirection.ASCENDING),
        SortBy("Name", SortDirection.DESCENDING)
    )

    /** The same options, under the name the list options read them by. */
    @JvmField
    val options: List<SortBy> = all

    /** The same options, under the name the list parameters read them by. */
    @JvmField
    val sortByOptions: List<SortBy> = all

    /** Each option's title (a string resource). */
    @JvmField
    val titles: Map<SortBy, Int> = mapOf(
        all[0] to R.string.sort_option_default,
        all[1] to R.string.sort_option_name_ascending,
        all[2] to R.string.sort_option_name_descending
    )
}
