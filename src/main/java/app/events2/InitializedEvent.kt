package app.events2

/**
 * Posted, sticky, on the analytics event bus once the analytics SDK is initialized.
 */
class InitializedEvent
