package layout

/** Resolves, on each call, what the host navigator pushes fragments on (its tab stack manager). */
typealias LayoutDir = () -> Any?
