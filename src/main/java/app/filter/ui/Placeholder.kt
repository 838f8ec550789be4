package app.filter.ui

/**
 * Row of the filter list's Empty kind: it carries no label and no filter data.
 */
class Placeholder : NavItem(ListRowType.Empty, null)
