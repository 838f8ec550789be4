/*
 * Pairs a name with a nullable classifier; compared by value.
 */
package app.decomposition.types

data class Type(val name: String, val classifier: String?)
