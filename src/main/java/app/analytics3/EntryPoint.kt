/*
 * Holds an entry point string as a data class compared by value.
 */
package app.analytics3

internal data class EntryPoint(val value: String)
