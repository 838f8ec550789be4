/*
 * Adapter shared through INSTANCE that returns null for type code 99 and DEFAULT for every other
 * code, whatever the value.
 */
package app.lantato;

import com.eclipsesource.v8.utils.TypeAdapter;

public final class UndefinedAdapter implements TypeAdapter {

  public static final UndefinedAdapter INSTANCE = new UndefinedAdapter();

  private UndefinedAdapter() {
  }

  @Override
  public final Object adapt(int index, Object value) {
    return index == 99 ? null : DEFAULT;
  }
}
