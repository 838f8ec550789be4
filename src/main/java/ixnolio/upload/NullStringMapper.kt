/*
 * A mapping function that ignores its string argument and always returns null.
 */
package ixnolio.upload

internal val NullStringMapper: (String) -> Any? = { null }
