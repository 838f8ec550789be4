package app.nav.destination

/** A record to open, under the name these callers use. */
typealias NavigationTarget = navigation.NavigationTarget
