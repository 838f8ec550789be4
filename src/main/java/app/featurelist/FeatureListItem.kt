package app.featurelist

import adapter.ListItem

/**
 * List item of view type 5 pairing a title with a permission state.
 */
data class FeatureListItem(
    val title: String,
    val api: PermissionState
) : ListItem(5) {
    override fun toString(): String =
        "SamplePluginSamplePluginFeatureListApplicationItem(title=$title, api=$api)"
}
