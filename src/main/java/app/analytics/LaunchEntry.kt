/*
 * Pairs a nullable label with a non-null entry point string.
 */
package app.analytics

class LaunchEntry(val label: String?, val entryPoint: String)
