package request

/** A page reference destination, under the name these callers use. */
typealias PageReference2 = navigation.PageReference
