package app.platform

/** A page reference destination, under the name these callers use. */
typealias PageReference = navigation.PageReference
