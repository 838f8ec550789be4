package scopes

/** The process-wide scope the security screens launch their work in, under the name these callers use. */
typealias AppScope = IoDispatcher
