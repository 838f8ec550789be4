package app.links4

import java.util.Locale

/**
 * Where a link widget or a navigate interaction leads. UNKNOWN stands for a type the dashboard
 * does not support; following it just reopens the dashboard.
 */
enum class LinkDestinationType {
    PAGE,
    PAGE_TO_PAGE,
    EXPLORE,
    EXPLORE_WITH_STATE_ID,
    URL,
    UNKNOWN;

    companion object {
        /**
         * The type named by a dashboard definition, such as "page", "pageToPage", "explore",
         * "exploreWithStateId" or "url"; case and underscores are ignored. A "component"
         * destination is a page of another component, so it maps to PAGE_TO_PAGE.
         */
        @JvmStatic
        fun getLinkDestinationType(value: String?): LinkDestinationType {
            val key = value?.replace("_", "")?.lowercase(Locale.ROOT) ?: return UNKNOWN
            if (key == "component") return PAGE_TO_PAGE
            return entries.firstOrNull { it.name.replace("_", "").lowercase(Locale.ROOT) == key } ?: UNKNOWN
        }
    }
}
