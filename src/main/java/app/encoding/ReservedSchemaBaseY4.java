/*
 * Empty abstract base class: it declares no members and cannot be instantiated directly.
 */
package app.encoding;

public abstract class ReservedSchemaBaseY4 {}
