/*
 * Holds a single constant, zero, in a class that cannot be instantiated from outside.
 */
package app.table.bridge;

public final class TableDefaults {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
    new TableDefaults();
  }

  private TableDefaults() {}
}
