/*
 * A header row holding a title; view type 1 selects ItemAdapter's group layout.
 */
package adapter

data class SamplePluginFeatureListHeaderItem(val title: String) : ListItem(VIEW_TYPE) {
    companion object {
        const val VIEW_TYPE = 1
    }
}
