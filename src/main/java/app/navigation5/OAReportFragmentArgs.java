/*
 * Keeps a fragment's navigation arguments in a string-keyed map and converts them to and from an
 * Android Bundle. fromBundle fills a fresh instance from a Bundle, Builder fills one from code,
 * and toBundle writes the map back out. The getters, equals, hashCode and toString all read that
 * same map, so whether a key is present matters as well as its value.
 */
package app.navigation5;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments passed when starting a
 * {@link com.salesforce.easdk.impl.ui.report.view.OAReportFragment}.
 */
public class OAReportFragmentArgs implements NavArgs {
  /**
   * Used only by fromBundle, which fills the map itself.
   */
  private OAReportFragmentArgs(){
  }
  @NonNull
  public final HashMap arguments = new HashMap();

  /**
   * Copies the entries into this object's own map, so later puts on the passed map, such as a
   * Builder reused after build, do not change this instance.
   */
  @SuppressWarnings("unchecked")
  public OAReportFragmentArgs(HashMap arguments){
    this.arguments.putAll(arguments);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OAReportFragmentArgs fromBundle(@NonNull Bundle bundle){
    OAReportFragmentArgs __result = new OAReportFragmentArgs();
    // Sets the class loader before any read so the Bundle can unparcel its contents using this
    // app's classes.
    bundle.setClassLoader(OAReportFragmentArgs.class.getClassLoader());
    // reportId must be present and non-null; a missing key or a null value throws
    // IllegalArgumentException, so no instance is made from such a bundle.
    if (bundle.containsKey("reportId")) {
      String reportId;
      reportId = bundle.getString("reportId");
      if (reportId == null) {
        throw new IllegalArgumentException("Argument \"reportId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reportId", reportId);
    } else {
      throw new IllegalArgumentException("Required argument \"reportId\" is missing and does not have an android:defaultValue");
    }
    // entryPoint must be present, but a present null is accepted and stored as null.
    if (bundle.containsKey("entryPoint")) {
      String entryPoint;
      entryPoint = bundle.getString("entryPoint");
      __result.arguments.put("entryPoint", entryPoint);
    } else {
      throw new IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue");
    }
    // linkedFilters is optional; when absent, the key is still stored with null, so every instance
    // from fromBundle holds all three keys.
    if (bundle.containsKey("linkedFilters")) {
      String linkedFilters;
      linkedFilters = bundle.getString("linkedFilters");
      __result.arguments.put("linkedFilters", linkedFilters);
    } else {
      __result.arguments.put("linkedFilters", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getReportId() {
    return (String) arguments.get("reportId");
  }

  @SuppressWarnings("unchecked")
  public String getEntryPoint() {
    return (String) arguments.get("entryPoint");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getLinkedFilters() {
    return (String) arguments.get("linkedFilters");
  }

  /** {@link #getLinkedFilters()} under the name OAReportVMImpl reads. */
  @Nullable
  public String getLinkFilters() {
    return getLinkedFilters();
  }

  /**
   * Writes reportId and entryPoint only if present, but always writes linkedFilters, as null when
   * absent; a Builder instance made without setLinkedFilters therefore comes back from fromBundle
   * holding the linkedFilters key, which it did not hold before.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("reportId")) {
      String reportId = (String) arguments.get("reportId");
      __result.putString("reportId", reportId);
    }
    if (arguments.containsKey("entryPoint")) {
      String entryPoint = (String) arguments.get("entryPoint");
      __result.putString("entryPoint", entryPoint);
    }
    if (arguments.containsKey("linkedFilters")) {
      String linkedFilters = (String) arguments.get("linkedFilters");
      __result.putString("linkedFilters", linkedFilters);
    } else {
      __result.putString("linkedFilters", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OAReportFragmentArgs that = (OAReportFragmentArgs) object;
    // For each argument, key presence is compared before value, so a map that lacks a key and one
    // that holds it with null are not equal, even though the getter returns null for both.
    if (arguments.containsKey("reportId") != that.arguments.containsKey("reportId")) {
      return false;
    }
    if (getReportId() != null ? !getReportId().equals(that.getReportId()) : that.getReportId() != null) {
      return false;
    }
    if (arguments.containsKey("entryPoint") != that.arguments.containsKey("entryPoint")) {
      return false;
    }
    if (getEntryPoint() != null ? !getEntryPoint().equals(that.getEntryPoint()) : that.getEntryPoint() != null) {
      return false;
    }
    if (arguments.containsKey("linkedFilters") != that.arguments.containsKey("linkedFilters")) {
      return false;
    }
    if (getLinkedFilters() != null ? !getLinkedFilters().equals(that.getLinkedFilters()) : that.getLinkedFilters() != null) {
      return false;
    }
    return true;
  }

  /**
   * Uses only values, never key presence, so instances that equals tells apart by presence alone
   * can share a hash; equal instances always hash alike.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getReportId() != null ? getReportId().hashCode() : 0);
    result = 31 * result + (getEntryPoint() != null ? getEntryPoint().hashCode() : 0);
    result = 31 * result + (getLinkedFilters() != null ? getLinkedFilters().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OAReportFragmentArgs{"
        + "reportId=" + getReportId()
        + ", entryPoint=" + getEntryPoint()
        + ", linkedFilters=" + getLinkedFilters()
        + "}";
  }

  /**
   * Collects arguments for a new instance; the constructor requires a non-null reportId and stores
   * entryPoint even when null, while linkedFilters stays absent until setLinkedFilters is called.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String reportId, String entryPoint) {
      if (reportId == null) {
        throw new IllegalArgumentException("Argument \"reportId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reportId", reportId);
      this.arguments.put("entryPoint", entryPoint);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final Builder setLinkedFilters(@Nullable String linkedFilters) {
      // A null argument is stored as a present key; returning this lets calls chain before build.
      this.arguments.put("linkedFilters", linkedFilters);
      return this;
    }

    @NonNull
    public final OAReportFragmentArgs build() {
      // The constructor copies the map, so this Builder can keep changing or be reused without
      // affecting instances it has already built.
      return new OAReportFragmentArgs(arguments);
    }
  }
}
