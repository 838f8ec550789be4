/*
 * Describes a navigation action to the dimension fragment, carrying a required dimensions string,
 * three optional boolean flags set through chained setters, and an index. getArguments builds the
 * destination's Bundle, writing false for any unset flag and 0 for a missing index, and the
 * getters apply the same defaults, so what a caller reads matches what the destination receives.
 * equals, hashCode and toString all go through those getters over the shared map.
 */
package app.navigation5;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Directions to the dimension fragment, holding its navigation arguments.
 */
public final class OpenDimensionFragmentDirections implements NavDirections {
  @NonNull
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public OpenDimensionFragmentDirections(@NonNull final String dimensions) {
    // Rejects null, so the required dimensions key is present and non-null from construction on.
    if (dimensions == null) {
        throw new IllegalArgumentException("Argument \"dimensions\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("dimensions", dimensions);
  }

  /**
   * Each setter stores a boxed Boolean and returns this, so calls chain; for example, new
   * OpenDimensionFragmentDirections(d).setIsStandardFilter(true).setIsReferenceFilter(true) leaves
   * isBooleanFilter unset, and it is written to the Bundle as false.
   */
  public OpenDimensionFragmentDirections setIsStandardFilter(boolean isStandardFilter) {
    this.arguments.put("isStandardFilter", isStandardFilter);
    return this;
  }

  public OpenDimensionFragmentDirections setIsBooleanFilter(boolean isBooleanFilter) {
    this.arguments.put("isBooleanFilter", isBooleanFilter);
    return this;
  }

  public OpenDimensionFragmentDirections setIsReferenceFilter(boolean isReferenceFilter) {
    this.arguments.put("isReferenceFilter", isReferenceFilter);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("dimensions")) {
      String dimensions = (String) arguments.get("dimensions");
      __result.putString("dimensions", dimensions);
    }
    if (arguments.containsKey("isStandardFilter")) {
      // Unboxes the stored value; a non-Boolean under this key throws ClassCastException here.
      boolean isStandardFilter = (boolean) arguments.get("isStandardFilter");
      __result.putBoolean("isStandardFilter", isStandardFilter);
    } else {
      __result.putBoolean("isStandardFilter", false);
    }
    if (arguments.containsKey("isBooleanFilter")) {
      boolean isBooleanFilter = (boolean) arguments.get("isBooleanFilter");
      __result.putBoolean("isBooleanFilter", isBooleanFilter);
    } else {
      __result.putBoolean("isBooleanFilter", false);
    }
    if (arguments.containsKey("isReferenceFilter")) {
      boolean isReferenceFilter = (boolean) arguments.get("isReferenceFilter");
      __result.putBoolean("isReferenceFilter", isReferenceFilter);
    } else {
      __result.putBoolean("isReferenceFilter", false);
    }
    // Nothing in this class puts index, so unless another caller writes it into the public map,
    // the bundle carries 0.
    if (arguments.containsKey("index")) {
      int index = (int) arguments.get("index");
      __result.putInt("index", index);
    } else {
      __result.putInt("index", 0);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.openDimensionFragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getDimensions() {
    return (String) arguments.get("dimensions");
  }

  @SuppressWarnings("unchecked")
  public boolean isStandardFilter() {
    // The getters apply the bundle defaults when a key was never put.
    return arguments.containsKey("isStandardFilter") && (boolean) arguments.get("isStandardFilter");
  }

  @SuppressWarnings("unchecked")
  public boolean isBooleanFilter() {
    return arguments.containsKey("isBooleanFilter") && (boolean) arguments.get("isBooleanFilter");
  }

  @SuppressWarnings("unchecked")
  public boolean isReferenceFilter() {
    return arguments.containsKey("isReferenceFilter") && (boolean) arguments.get("isReferenceFilter");
  }

  @SuppressWarnings("unchecked")
  public int getIndex() {
    return arguments.containsKey("index") ? (int) arguments.get("index") : 0;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null) {
        return false;
    }
    if (getClass() != object.getClass()) {
        return false;
    }
    OpenDimensionFragmentDirections that = (OpenDimensionFragmentDirections) object;
    if (arguments.containsKey("dimensions") != that.arguments.containsKey("dimensions")) {
      return false;
    }
    if (getDimensions() != null ? !getDimensions().equals(that.getDimensions()) : that.getDimensions() != null) {
      return false;
    }
    // Presence is compared before value, so a flag set explicitly to false does not equal the same
    // flag left unset, although both read false and both reach the Bundle as false.
    if (arguments.containsKey("isStandardFilter") != that.arguments.containsKey("isStandardFilter")) {
      return false;
    }
    // Reached only when both have the key or both lack it; if both lack it, both read the default.
    if (isStandardFilter() != that.isStandardFilter()) {
      return false;
    }
    if (arguments.containsKey("isBooleanFilter") != that.arguments.containsKey("isBooleanFilter")) {
      return false;
    }
    if (isBooleanFilter() != that.isBooleanFilter()) {
      return false;
    }
    if (arguments.containsKey("isReferenceFilter") != that.arguments.containsKey("isReferenceFilter")) {
      return false;
    }
    if (isReferenceFilter() != that.isReferenceFilter()) {
      return false;
    }
    if (arguments.containsKey("index") != that.arguments.containsKey("index")) {
      return false;
    }
    if (getIndex() != that.getIndex()) {
      return false;
    }
    return getActionId() == that.getActionId();
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getDimensions() != null ? getDimensions().hashCode() : 0);
    // Flags hash as 1 or 0 through their getters, so an unset flag and one set to false hash
    // alike; all flags unset gives the same hash as all flags set to false.
    result = 31 * result + (isStandardFilter() ? 1 : 0);
    result = 31 * result + (isBooleanFilter() ? 1 : 0);
    result = 31 * result + (isReferenceFilter() ? 1 : 0);
    result = 31 * result + getIndex();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Reads every getter, so an unset flag or index shows its default.
    return "OpenDimensionFragment(actionId=" + getActionId() + "){"
        + "dimensions=" + getDimensions()
        + ", isStandardFilter=" + isStandardFilter()
        + ", isBooleanFilter=" + isBooleanFilter()
        + ", isReferenceFilter=" + isReferenceFilter()
        + ", index=" + getIndex()
        + "}";
  }
}
