package json3;

/**
 * Lookup tables filled once in the static initializer.
 */
public final class JsonCharTables {
  public static final JsonCharTables instance = new JsonCharTables();

  /**
   * Translates JSON string escapes into string characters.
   *
   * This only includes non-unicode escapes. For example, {@code \u0042} is not
   * included.
   *
   * The chars in this table should be read as:
   *
   * <pre>
   *   char translated = escapeTable[(int) untranslated];
   * </pre>
   */
  public static final char[] escapeTable = new char[117];

  /**
   * Token class of each character: 127 for control characters, 1 for a quote,
   * 2 for a backslash, 3 for whitespace, 4 for a comma, 5 for a colon and
   * 6 to 9 for '{', '}', '[' and ']'. All other entries stay 0.
   */
  public static final byte[] typeTable = new byte[126];

  static {
    for (char c = 0; c < 32; ++c) {
    }
    putEscape('b', '\b');
    putEscape('t', '\t');
    putEscape('n', '\n');
    putEscape('f', '\f');
    putEscape('r', '\r');
    putEscape('/', '/');
    putEscape('"', '"');
    putEscape('\\', '\\');

    // Codes 0 through 32 are all marked 127 first, so the whitespace entries below must be written
    // after this loop or they would be overwritten.
    for (int i = 0; i < 33; i++) {
      typeTable[i] = 127;
    }
    // Tab, line feed, carriage return and space become whitespace; 32 is included in the fill
    // above and reset here.
    typeTable[9] = 3;
    typeTable[10] = 3;
    typeTable[13] = 3;
    typeTable[32] = 3;
    typeTable[44] = 4;
    typeTable[58] = 5;
    typeTable[123] = 6;
    typeTable[125] = 7;
    typeTable[91] = 8;
    typeTable[93] = 9;
    typeTable[34] = 1;
    typeTable[92] = 2;
  }

  private JsonCharTables() {
  }

  /**
   * The table has 117 slots (0 to 116, 't' is the last), so 'u' at 117 must be skipped or the
   * write throws ArrayIndexOutOfBoundsException; any other char of 117 or above throws.
   */
  public static void putEscape(final char untranslated, final int escapeChar) {
    if (untranslated != 'u') {
      escapeTable[untranslated] = (char) escapeChar;
    }
  }
}
