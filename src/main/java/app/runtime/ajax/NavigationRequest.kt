package app.runtime.ajax

/** A destination given by URI, under the name these callers use. */
typealias NavigationRequest = navigation.NavigationRequest
