package events

/**
 * Posted on the event bus when a page load starts or ends; false once the url has been handed to
 * the page.
 */
class LoadingBooleanEvent(val loading: Boolean)
