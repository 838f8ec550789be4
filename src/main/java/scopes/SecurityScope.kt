package scopes

/** The process-wide scope the security module runs its work in, under the name these callers use. */
typealias SecurityScope = IoDispatcher
