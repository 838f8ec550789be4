/*
 * Matches a requested type against target using one of three rules chosen by type. On a match,
 * create returns adapter or a BottomTab wrapper, and otherwise it returns null. toString describes
 * only the Class-based modes.
 */
package json.adapters;

import json.core.JsonContext;
import json.core.JsonTypeAdapter;

import androidx.compose.material3.p0_2;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class JsonTypeFactory implements TypeAdapterFactory {

  /**
   * For modes 0 and 1, target must be a Class, and for any other mode a TypeToken; otherwise the
   * casts in create and toString throw ClassCastException.
   */
  public final int type;
  public final Object target;
  public final JsonTypeAdapter adapter;
  // 0 exact raw type factory, 1 type hierarchy factory, otherwise exact TypeToken factory

  public JsonTypeFactory(Object target, JsonTypeAdapter adapter, int type) {
    this.type = type;
    this.target = target;
    this.adapter = adapter;
  }

  @Override
  public final <P> JsonTypeAdapter<P> create(JsonContext ctx, TypeToken<P> typeToken) {
    switch (type) {
    case 0:
      // Identity test on the raw type, so a subclass never matches. For example, target Number
      // matches a token for Number but not one for Integer.
      return typeToken.getRawType() == (Class) target ? (JsonTypeAdapter<P>) adapter : null;
    case 1:
      Class rawType = typeToken.getRawType();
      // Accepts target and every subtype, so target Number with a token for Integer gives a
      // wrapper built from this factory and Integer.class.
      return ((Class) target).isAssignableFrom(rawType) ? new BottomTab(this, rawType) : null;
    default:
      // TypeToken equality compares the full generic type, so a target of List<String> does not
      // match List<Integer>.
      return typeToken.equals((TypeToken) target) ? (JsonTypeAdapter<P>) adapter : null;
    }
  }

  @Override
  public String toString() {
    switch (type) {
    case 0:
      StringBuilder builder = new StringBuilder("Factory[type=");
      p0_2.t((Class) target, builder, ",adapter=");
      return builder.append(adapter).append("]").toString();
    case 1:
      builder = new StringBuilder("Factory[typeHierarchy=");
      p0_2.t((Class) target, builder, ",adapter=");
      return builder.append(adapter).append("]").toString();
    default:
      // In TypeToken mode this falls back to Object's default class name and hash form.
      return super.toString();
    }
  }
}
