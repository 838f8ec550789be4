package app.events2

/**
 * Posted, sticky, on the analytics event bus once its network client is ready, so screens that
 * waited for it can load.
 */
class NetworkReadyEvent
