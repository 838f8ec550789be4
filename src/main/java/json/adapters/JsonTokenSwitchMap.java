/*
 * Gives Gson JsonToken constants the case numbers 1 to 10 and stores each number at the token's
 * ordinal. Code that switches on this table depends on this listing order rather than on ordinals,
 * so reordering the library enum does not change which case runs.
 */
package json.adapters;

import com.google.gson.stream.JsonToken;

// Maps enum ordinals to the case numbers used by switches over JsonTokenType.
public abstract class JsonTokenSwitchMap {
  /**
   * Sized from values() when the class loads, so every ordinal has a slot, and any token not
   * assigned below reads 0.
   */
  public static final int[] $SwitchMap$json$reader$JsonTokenType = new int[JsonToken.values().length];

  static {
    // Each assignment has its own try, so if one constant is absent at run time only that entry is
    // skipped.
    try {
      // NUMBER gets 1 because it is listed first here, whatever its ordinal is.
      $SwitchMap$json$reader$JsonTokenType[JsonToken.NUMBER.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$json$reader$JsonTokenType[JsonToken.STRING.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$json$reader$JsonTokenType[JsonToken.BOOLEAN.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$json$reader$JsonTokenType[JsonToken.NULL.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$json$reader$JsonTokenType[JsonToken.BEGIN_ARRAY.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$json$reader$JsonTokenType[JsonToken.BEGIN_OBJECT.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$json$reader$JsonTokenType[JsonToken.END_DOCUMENT.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$json$reader$JsonTokenType[JsonToken.NAME.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$json$reader$JsonTokenType[JsonToken.END_OBJECT.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$json$reader$JsonTokenType[JsonToken.END_ARRAY.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
  }
}
