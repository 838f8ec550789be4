/*
 * Describes a navigation action to the edit text fragment, carrying an operator string, an
 * isNumber flag and an index. The constructor accepts a null operator and stores it as a present
 * key, unlike the dimension and date directions, which reject null. getArguments writes isNumber
 * as false and index as 0 when they are absent, and the getters return the same defaults, which
 * equals, hashCode and toString rely on.
 */
package app.navigation5;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Directions to the edit text fragment, holding its navigation arguments.
 */
public final class OpenEditTextFragmentDirections implements NavDirections {
  @NonNull
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public OpenEditTextFragmentDirections(final String operator) {
    // Stored even when null, so the key is present from construction and getArguments writes it; a
    // null operator becomes a null string in the Bundle.
    this.arguments.put("operator", operator);
  }

  /**
   * Returns this so it can chain after the constructor; calling it again overwrites the earlier
   * value.
   */
  public OpenEditTextFragmentDirections setIsNumber(boolean isNumber) {
    this.arguments.put("isNumber", isNumber);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("operator")) {
      String operator = (String) arguments.get("operator");
      __result.putString("operator", operator);
    }
    if (arguments.containsKey("isNumber")) {
      boolean isNumber = (boolean) arguments.get("isNumber");
      __result.putBoolean("isNumber", isNumber);
    } else {
      __result.putBoolean("isNumber", false);
    }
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
    return R.id.openEditTextFragment;
  }

  @SuppressWarnings("unchecked")
  public String getOperator() {
    return (String) arguments.get("operator");
  }

  @SuppressWarnings("unchecked")
  public boolean isNumber() {
    // Reports false when isNumber was never put, matching getArguments.
    return arguments.containsKey("isNumber") && (boolean) arguments.get("isNumber");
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
    OpenEditTextFragmentDirections that = (OpenEditTextFragmentDirections) object;
    if (arguments.containsKey("operator") != that.arguments.containsKey("operator")) {
      return false;
    }
    // Null-safe comparison: two null operators count as equal.
    if (getOperator() != null ? !getOperator().equals(that.getOperator()) : that.getOperator() != null) {
      return false;
    }
    // An explicitly false isNumber and an unset one differ here, even though both read false.
    if (arguments.containsKey("isNumber") != that.arguments.containsKey("isNumber")) {
      return false;
    }
    if (isNumber() != that.isNumber()) {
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
    result = 31 * result + (getOperator() != null ? getOperator().hashCode() : 0);
    // isNumber adds 1 or 0, so unset and false hash alike; equals needs only that equal objects
    // share a hash.
    result = 31 * result + (isNumber() ? 1 : 0);
    result = 31 * result + getIndex();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Calls isNumber and getIndex, which report their defaults when those were never put.
    return "OpenEditTextFragment(actionId=" + getActionId() + "){"
        + "operator=" + getOperator()
        + ", isNumber=" + isNumber()
        + ", index=" + getIndex()
        + "}";
  }
}
