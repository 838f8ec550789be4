/*
 * Empty abstract class with no members; only subclasses can be instantiated.
 */
package app.encoders2;

public abstract class AbstractRecordBase {}
