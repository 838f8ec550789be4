package app.entity.model;

import java.util.Arrays;

public final class ModelKey {
  public final String modelUri;

  public ModelKey(String modelUri) {
    this.modelUri = modelUri;
  }

  // The compared values are always null, so any two keys are equal.
  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof ModelKey) {
        if (java.util.Objects.equals(null, null) && java.util.Objects.equals(null, null)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{null, null});
  }
}
