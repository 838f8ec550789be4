package destination

/** A page reference destination, under the name these callers use. */
typealias PageReference = navigation.PageReference
