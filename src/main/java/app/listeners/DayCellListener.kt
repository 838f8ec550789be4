package app.listeners

/**
 * Who a monthly calendar day cell reports to; the cell's clicks go through the calendar's shared
 * click dispatcher, so the listener itself is called with nothing.
 */
interface DayCellListener
