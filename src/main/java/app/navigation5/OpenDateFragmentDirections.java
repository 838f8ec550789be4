/*
 * Describes a navigation action to the date fragment: getActionId gives the action resource and
 * getArguments turns the stored map into the Bundle the destination receives. The constructor
 * requires a non-null reportFilterPresets. Nothing in this class puts index, so unless another
 * caller writes it into the public map, getArguments writes 0 and getIndex returns 0.
 */
package app.navigation5;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Directions to the date fragment, holding its navigation arguments.
 */
public final class OpenDateFragmentDirections implements NavDirections {
  @NonNull
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public OpenDateFragmentDirections(@NonNull final String reportFilterPresets) {
    // Rejecting null here means an instance always starts with the presets key holding a non-null
    // string.
    if (reportFilterPresets == null) {
        throw new IllegalArgumentException("Argument \"reportFilterPresets\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("reportFilterPresets", reportFilterPresets);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("reportFilterPresets")) {
      String reportFilterPresets = (String) arguments.get("reportFilterPresets");
      __result.putString("reportFilterPresets", reportFilterPresets);
    }
    if (arguments.containsKey("index")) {
      // The stored value is unboxed as an Integer; any other type put under index throws
      // ClassCastException here.
      int index = (int) arguments.get("index");
      __result.putInt("index", index);
    } else {
      __result.putInt("index", 0);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.openDateFragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getReportFilterPresets() {
    return (String) arguments.get("reportFilterPresets");
  }

  @SuppressWarnings("unchecked")
  public int getIndex() {
    // Reports 0 when "index" was never put, matching getArguments.
    if (!arguments.containsKey("index")) {
      return 0;
    }
    return (int) arguments.get("index");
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
    OpenDateFragmentDirections that = (OpenDateFragmentDirections) object;
    if (arguments.containsKey("reportFilterPresets") != that.arguments.containsKey("reportFilterPresets")) {
      return false;
    }
    if (getReportFilterPresets() != null ? !getReportFilterPresets().equals(that.getReportFilterPresets()) : that.getReportFilterPresets() != null) {
      return false;
    }
    if (arguments.containsKey("index") != that.arguments.containsKey("index")) {
      return false;
    }
    // Two instances that both lack index compare equal here, because getIndex gives 0 for each.
    if (getIndex() != that.getIndex()) {
      return false;
    }
    return getActionId() == that.getActionId();
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getReportFilterPresets() != null ? getReportFilterPresets().hashCode() : 0);
    // An absent index hashes like an explicit 0; for presets with hash h, the result is
    // 31*(31*(31+h)) + actionId in either case.
    result = 31 * result + getIndex();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Calls getIndex, which reports 0 when no index has been put.
    return "OpenDateFragment(actionId=" + getActionId() + "){"
        + "reportFilterPresets=" + getReportFilterPresets()
        + ", index=" + getIndex()
        + "}";
  }
}
