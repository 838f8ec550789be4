package app.decomposition.types

/** A schema type, under the name the schema parser and its reference helpers use. */
typealias Type2 = Type
