package scopes

/** The process-wide scope for background work, under the name these callers use. */
typealias BackgroundScope = IoDispatcher
