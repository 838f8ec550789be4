/*
 * Wraps one model URI string and bases equality and hashing on that string alone, with null
 * handled.
 */
package app.entity.model;

import java.util.Arrays;

public final class ModelKey {
  public final String modelUri;

  public ModelKey(String modelUri) {
    this.modelUri = modelUri;
  }

  // Two keys are equal when their model URIs are.
  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof ModelKey) {
        if (java.util.Objects.equals(modelUri, ((ModelKey) o).modelUri)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Hashes a one-element array, giving 31 plus the URI's hash, or 31 for a null URI, so equal
    // keys always share a hash.
    return Arrays.hashCode(new Object[]{modelUri});
  }
}
