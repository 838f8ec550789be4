/*
 * List row of header type that holds a label and no data.
 */
package app.filter.ui

class HeaderItem(val label: String) : NavItem(ListRowType.Header, null)
