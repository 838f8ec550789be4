/*
 * Implements an immutable map over one array that holds key i at slot 2i and its value at 2i+1,
 * with length counting entries rather than slots. The key, value and entry views share that array,
 * and lookups scan it linearly.
 */
package app.encoding2;

/** An {@link ImmutableMap} backed by an array of alternating keys and values. */
public final class ImmutableMapImpl extends ImmutableMap {

  public static final int EMPTY_SIZE = 0;

  public final transient Object[] elements;

  public final transient int length;

  static {
    new ImmutableMapImpl(new Object[0], EMPTY_SIZE);
  }

  public ImmutableMapImpl(Object[] alternateKeysAndValues, int offset) {
    this.elements = alternateKeysAndValues;
    this.length = offset;
  }

  @Override
  public ImmutableValues createValues() {
    // Offset 1 selects the value slots, and createKeySet uses offset 0 for the key slots.
    return new ImmutableValues(1, this.length, this.elements);
  }

  @Override
  public ImmutableEntrySet createEntrySet() {
    int entryLength = this.length;

    final Object[] elements = this.elements;

    return new ImmutableEntrySet(this, elements, entryLength);
  }

  @Override
  public ImmutableKeySet createKeySet() {
    ImmutableValues keys = new ImmutableValues(0, this.length, this.elements);

    return new ImmutableKeySet(this, keys);
  }

  // Entries are searched in order; a key that is not present gives null.
  @Override
  public Object get(Object key) {
    Object value = null;
    if (key != null) {
      // The loop stops at the first matching key, so with duplicate keys the earliest one wins.
      // For elements {"a", 1, "b", 2} and length 2, get("b") checks "a", then "b", and returns 2.
      for (int i = 0; i < this.length && value == null; i++) {
        Object storedKey = elements[2 * i];
        // A null key or value within the scanned range throws NullPointerException instead of
        // being skipped.
        storedKey.getClass();
        if (storedKey.equals(key)) {
          value = elements[2 * i + 1];
          value.getClass();
        }
      }
    }
    if (value == null) {
      return null;
    }
    return value;
  }

  @Override
  public int size() {
    return this.length;
  }
}
