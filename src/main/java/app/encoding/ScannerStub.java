/*
 * Concrete class with no members beyond the implicit public no-argument constructor.
 */
package app.encoding;

public class ScannerStub {
}
