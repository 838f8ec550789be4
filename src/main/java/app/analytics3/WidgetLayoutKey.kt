/*
 * Data-class key compared by widget id, page, component name and component page.
 */
package app.analytics3

data class WidgetLayoutKey(val widgetId: String, val pageIndex: Int, val componentName: String?, val componentPageIndex: Int)
