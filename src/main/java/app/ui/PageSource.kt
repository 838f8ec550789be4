package app.ui

/**
 * The TESDK pages: [source] is the page's layout (the id its screen loads), [definition] the view
 * definition of the page's content, which the TESDK view provider renders.
 */
enum class PageSource(val source: String, val definition: String) {
    HOME("tesdk_following.json", "tesdk/following"),
    DETAILS("tesdk_metric_details.json", "tesdk/metricDetails"),
    AGENT_FORCE("tesdk_agentforce.json", "tesdk/agentforceAnswer"),
}
