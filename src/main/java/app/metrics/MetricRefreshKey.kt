package app.metrics

/**
 * Identifies a submetric detail, optionally with a modifier
 */
data class MetricRefreshKey(val submetricId: String, val modifier: String?) {
    override fun toString(): String {
        // ("abc", "m1") prints abc+m1, and a null modifier prints abc.
        return modifier?.let { "$submetricId+$it" } ?: submetricId
    }
}
