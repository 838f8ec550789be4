package com.google.firebase.encoders;

import com.bugsnag.android.x_2;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

/**
 * Identifies one encoded field by name plus annotation properties; two descriptors are equal only
 * when both name and property map are equal.
 */
public final class FieldDescriptor {

  public final String name;
  public final Map<Class<?>, Object> properties;

  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  /**
   * Creates a new {@link x_2} for the given field name.
   *
   * @param name is the field name.
   */
  public static x_2 a(String name) {
    return new x_2(name);
  }

  /**
   * Creates a new FieldDescriptor with the passed name as the field name and no properties.
   *
   * @param name is the field name.
   */
  public static FieldDescriptor c(String name) {
    return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
  }

  /** Returns the property stored for the given annotation type, or null if there is none. */
  @SuppressWarnings("TypeParameterUnusedInFormals")
  public final <T extends Annotation> T b(Class<T> type) {
    // Properties are keyed by annotation class, so the unchecked cast holds as long as each value
    // was stored under its own annotation type.
    return (T) properties.get(type);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof FieldDescriptor)) {
      return false;
    }

    FieldDescriptor that = (FieldDescriptor) obj;

    return this.name.equals(that.name) && this.properties.equals(that.properties);
  }

  @Override
  public final int hashCode() {
    // Kept consistent with equals by combining the same two fields.
    return name.hashCode() * 31 + properties.hashCode();
  }

  @Override
  public final String toString() {
    return "FieldDescriptor{"
        + "name="
        + name
        + ", properties="
        + properties.values()
        + "}";
  }

}
