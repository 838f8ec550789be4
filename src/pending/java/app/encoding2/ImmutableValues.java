/*
 * Reads every other slot of a shared key/value array as a list, starting at offset, so offset 0
 * gives keys and offset 1 gives values.
 */
package app.encoding2;

import app.encoding.ImmutableList;
import app.encoders.IndexChecks;

/** {@link ImmutableList} with contents equal to alternating elements of a {@link #alternatingKeysAndValues} range. */
public final class ImmutableValues extends ImmutableList {
  public final transient Object[] alternatingKeysAndValues;
  public final transient int offset;
  public final transient int size;

  public ImmutableValues(int offset, int size, Object[] alternatingKeysAndValues) {
    this.alternatingKeysAndValues = alternatingKeysAndValues;
    this.offset = offset;
    this.size = size;
  }

  @Override
  public Object get(int i) {
    IndexChecks.checkElementIndex(i, this.size);
    // For offset 1 and i = 2 this reads slot 5, and a null slot throws NullPointerException on the
    // next line.
    int offsetIndex = i + i + this.offset;
    Object obj = this.alternatingKeysAndValues[offsetIndex];
    obj.getClass();
    return obj;
  }

  @Override
  public int size() {
    return this.size;
  }
}
