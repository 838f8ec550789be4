package navigation3

/**
 * Posted on the event bus when a plugin navigates to "native__backNavigation"; the main activity
 * answers it as a back press.
 */
class ApplicationBackNavEvent
