/*
 * Routes deep links whose path starts with "tableau" to a home or metric handler chosen by the
 * second segment, and passes every other URL to the wrapped default handler. Both handlers build
 * page values the same way, differing only in the page type: the instance URL comes from the
 * link's scheme and authority and the full link text becomes the subpage. They then set those
 * values on the shared parser builder and report the built result through the callback.
 */
package com.salesforce.chatter.fus

internal class TableauGrammar(private val defaultHandler: GrammarHandler) : GrammarHandler() {

    private fun handleTableauHomePage(args: DeepLinkParser.ParserArgs) {
        val pageValuesBuilder = PageValues.Builder.builder(UriComponent.create("navItem"))
        // The instance URL is set only when both scheme and authority exist; otherwise the page
        // values carry none.
        args.url.scheme?.let { scheme ->
            args.url.authority?.let { authority ->
                pageValuesBuilder.setInstanceUrl(InstanceUrl.create(scheme, authority))
            }
        }
        // The whole link, query included, is kept as the subpage, so the page can read any part of
        // it later.
        pageValuesBuilder.setSubpage(UriComponent.create(args.url.toString()))

        args.builder.setPageValues(pageValuesBuilder.build())
        args.callback.onDeepLink(args.builder.build())
    }

    private fun handleTableauMetricPage(args: DeepLinkParser.ParserArgs) {
        val pageValuesBuilder = PageValues.Builder.builder(UriComponent.create("exploreMetric"))
        args.url.scheme?.let { scheme ->
            args.url.authority?.let { authority ->
                pageValuesBuilder.setInstanceUrl(InstanceUrl.create(scheme, authority))
            }
        }
        pageValuesBuilder.setSubpage(UriComponent.create(args.url.toString()))

        args.builder.setPageValues(pageValuesBuilder.build())
        args.callback.onDeepLink(args.builder.build())
    }

    override fun consumeArguments(args: DeepLinkParser.ParserArgs) {
        // The size check guards the index, e.g. /tableau alone has one segment and falls to the
        // default handler, while /tableau/exploreMetric/42 reaches the metric handler.
        if (args.url.pathSegments.size > SEGMENT_INDEX && args.url.pathSegments[0] == TABLEAU_SEGMENT) {
            val urlSegment = args.url.pathSegments[SEGMENT_INDEX]
            when (urlSegment) {
                HOME_SEGMENT_VALUE -> handleTableauHomePage(args)
                METRIC_SEGMENT_VALUE -> handleTableauMetricPage(args)
                else -> defaultHandler.consumeArguments(args)
            }
        } else {
            defaultHandler.consumeArguments(args)
        }
    }

    companion object {
        private const val SEGMENT_INDEX = 1
        const val TABLEAU_SEGMENT = "tableau"
        const val HOME_SEGMENT_VALUE = "followedMetricsHome"
        const val METRIC_SEGMENT_VALUE = "exploreMetric"
    }
}
