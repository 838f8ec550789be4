/*
 * Holds the only instance of this JsonConverter subclass, since the private constructor blocks any
 * other.
 */
package app.lantato;

public final class NullAdapterHolder extends JsonConverter {

  public static final NullAdapterHolder INSTANCE = new NullAdapterHolder();

  private NullAdapterHolder() {
  }
}
