/*
 * List item built with ListItem(4) that pairs a title with a NetworkType; equals and hashCode use
 * both fields, so items with the same title and api compare equal and hash alike.
 */
package sample.api

import adapter.ListItem

class FeatureListItem(val title: String, val api: NetworkType) : ListItem(4) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeatureListItem) return false

        if (title != other.title) return false
        if (api != other.api) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + api.hashCode()
        return result
    }

    override fun toString(): String {
        return "SamplePluginSamplePluginFeatureListNetworkItem(title=$title, api=$api)"
    }
}
