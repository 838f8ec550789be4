/*
 * Empty public class with no members beyond the implicit constructor.
 */
package app.bridge;

public class Placeholder {
}
