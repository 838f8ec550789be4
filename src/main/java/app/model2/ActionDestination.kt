package app.model2

/** A destination reached by firing an action, under the name these callers use. */
typealias ActionDestination = navigation.ActionDestination
