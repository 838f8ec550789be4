package app.model2

/** A destination that opens an object's home, under the name these callers use. */
typealias ContactNavigationRequest = navigation.ContactNavigationRequest
