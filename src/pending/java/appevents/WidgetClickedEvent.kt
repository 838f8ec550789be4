package appevents

/**
 * Posted on the event bus when a dashboard widget is clicked; isSelected says whether the click
 * left the widget selected.
 */
class WidgetClickedEvent(val isSelected: Boolean)
