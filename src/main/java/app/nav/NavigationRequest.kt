package app.nav

/** A destination given by URI, under the name these callers use. */
typealias NavigationRequest = navigation.NavigationRequest
