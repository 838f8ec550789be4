package app.owners

/** A lazy producer of a view model's store owner (an activity or fragment), as the screens pass it. */
typealias OwnerProducer = () -> Any?
