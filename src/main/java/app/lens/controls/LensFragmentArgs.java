/*
 * Carries seven string arguments for a lens screen through navigation, keeping them in one untyped
 * HashMap keyed by argument name. Values enter from an Android Bundle via fromBundle, which fills
 * every key, or from the Builder, which holds only the keys its setters touched. toBundle writes
 * them back out and supplies defaults for any key the map lacks. The getters look up and cast map
 * entries, and equals, hashCode and toString are all built on that one map.
 */
package app.lens.controls;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LensFragmentArgs implements NavArgs {
  /**
   * Public and mutable; anything put here must be a String, or the matching getter's cast throws
   * ClassCastException.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Called only by fromBundle, which then puts all seven keys itself.
   */
  private LensFragmentArgs() {
  }

  /**
   * Copies the entries with putAll, so later changes to the caller's map leave this instance
   * alone; keys missing from that map stay missing, which equals and toBundle both notice.
   */
  public LensFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  /**
   * Afterwards each of the seven keys is present in the map. A missing key maps to null, except
   * entryPoint, which falls back to "Deep Link"; a Bundle holding entryPoint with a null value is
   * rejected with IllegalArgumentException instead of being carried through.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static LensFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LensFragmentArgs __result = new LensFragmentArgs();
    // Set before any read so that values unparcelled from the Bundle resolve classes through this
    // class's loader.
    bundle.setClassLoader(LensFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("lensId")) {
      String lensId;
      lensId = bundle.getString("lensId");
      __result.arguments.put("lensId", lensId);
    } else {
      // Stored explicitly as null rather than left out, so args from a Bundle without lensId still
      // equal args whose lensId was set to null.
      __result.arguments.put("lensId", null);
    }
    if (bundle.containsKey("dashboardId")) {
      String dashboardId;
      dashboardId = bundle.getString("dashboardId");
      __result.arguments.put("dashboardId", dashboardId);
    } else {
      __result.arguments.put("dashboardId", null);
    }
    if (bundle.containsKey("datasetId")) {
      String datasetId;
      datasetId = bundle.getString("datasetId");
      __result.arguments.put("datasetId", datasetId);
    } else {
      __result.arguments.put("datasetId", null);
    }
    if (bundle.containsKey("entryPoint")) {
      String entryPoint;
      entryPoint = bundle.getString("entryPoint");
      if (entryPoint == null) {
        throw new IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("entryPoint", entryPoint);
    } else {
      // Example: a Bundle with only lensId "L1" yields lensId L1, entryPoint "Deep Link" and null
      // for the other five keys.
      __result.arguments.put("entryPoint", "Deep Link");
    }
    if (bundle.containsKey("externalState")) {
      String externalState;
      externalState = bundle.getString("externalState");
      __result.arguments.put("externalState", externalState);
    } else {
      __result.arguments.put("externalState", null);
    }
    if (bundle.containsKey("lensLabel")) {
      String lensLabel;
      lensLabel = bundle.getString("lensLabel");
      __result.arguments.put("lensLabel", lensLabel);
    } else {
      __result.arguments.put("lensLabel", null);
    }
    if (bundle.containsKey("orgId")) {
      String orgId;
      orgId = bundle.getString("orgId");
      __result.arguments.put("orgId", orgId);
    } else {
      __result.arguments.put("orgId", null);
    }
    return __result;
  }

  /**
   * A key never put returns null, the same as a key put with null.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public final String getLensId() {
    return (String) arguments.get("lensId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final String getDashboardId() {
    return (String) arguments.get("dashboardId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final String getDatasetId() {
    return (String) arguments.get("datasetId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final String getEntryPoint() {
    return (String) arguments.get("entryPoint");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final String getExternalState() {
    return (String) arguments.get("externalState");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final String getLensLabel() {
    return (String) arguments.get("lensLabel");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final String getOrgId() {
    return (String) arguments.get("orgId");
  }

  /**
   * Writes all seven keys, using the stored value when the key exists (even if null) and otherwise
   * null, or "Deep Link" for entryPoint; so args built without setEntryPoint come back through
   * fromBundle with entryPoint "Deep Link".
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("lensId")) {
      String lensId = (String) arguments.get("lensId");
      __result.putString("lensId", lensId);
    } else {
      __result.putString("lensId", null);
    }
    if (arguments.containsKey("dashboardId")) {
      String dashboardId = (String) arguments.get("dashboardId");
      __result.putString("dashboardId", dashboardId);
    } else {
      __result.putString("dashboardId", null);
    }
    if (arguments.containsKey("datasetId")) {
      String datasetId = (String) arguments.get("datasetId");
      __result.putString("datasetId", datasetId);
    } else {
      __result.putString("datasetId", null);
    }
    if (arguments.containsKey("entryPoint")) {
      String entryPoint = (String) arguments.get("entryPoint");
      __result.putString("entryPoint", entryPoint);
    } else {
      __result.putString("entryPoint", "Deep Link");
    }
    if (arguments.containsKey("externalState")) {
      String externalState = (String) arguments.get("externalState");
      __result.putString("externalState", externalState);
    } else {
      __result.putString("externalState", null);
    }
    if (arguments.containsKey("lensLabel")) {
      String lensLabel = (String) arguments.get("lensLabel");
      __result.putString("lensLabel", lensLabel);
    } else {
      __result.putString("lensLabel", null);
    }
    if (arguments.containsKey("orgId")) {
      String orgId = (String) arguments.get("orgId");
      __result.putString("orgId", orgId);
    } else {
      __result.putString("orgId", null);
    }
    return __result;
  }

  /**
   * Equal only when, for each of the seven keys, both maps agree on whether the key is present and
   * the getter values are equal or both null.
   */
  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LensFragmentArgs that = (LensFragmentArgs) object;
    // Presence counts apart from value: a Builder that called setLensId(null) and one that never
    // called it differ here, though both getters return null.
    if (arguments.containsKey("lensId") != that.arguments.containsKey("lensId")) {
      return false;
    }
    if (getLensId() != null ? !getLensId().equals(that.getLensId()) : that.getLensId() != null) {
      return false;
    }
    if (arguments.containsKey("dashboardId") != that.arguments.containsKey("dashboardId")) {
      return false;
    }
    if (getDashboardId() != null ? !getDashboardId().equals(that.getDashboardId()) : that.getDashboardId() != null) {
      return false;
    }
    if (arguments.containsKey("datasetId") != that.arguments.containsKey("datasetId")) {
      return false;
    }
    if (getDatasetId() != null ? !getDatasetId().equals(that.getDatasetId()) : that.getDatasetId() != null) {
      return false;
    }
    if (arguments.containsKey("entryPoint") != that.arguments.containsKey("entryPoint")) {
      return false;
    }
    if (getEntryPoint() != null ? !getEntryPoint().equals(that.getEntryPoint()) : that.getEntryPoint() != null) {
      return false;
    }
    if (arguments.containsKey("externalState") != that.arguments.containsKey("externalState")) {
      return false;
    }
    if (getExternalState() != null ? !getExternalState().equals(that.getExternalState()) : that.getExternalState() != null) {
      return false;
    }
    if (arguments.containsKey("lensLabel") != that.arguments.containsKey("lensLabel")) {
      return false;
    }
    if (getLensLabel() != null ? !getLensLabel().equals(that.getLensLabel()) : that.getLensLabel() != null) {
      return false;
    }
    if (arguments.containsKey("orgId") != that.arguments.containsKey("orgId")) {
      return false;
    }
    if (getOrgId() != null ? !getOrgId().equals(that.getOrgId()) : that.getOrgId() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the seven getter values in field order with multiplier 31 from a seed of 1, ignoring key
   * presence, so objects differing only by absent-versus-null share a hash. With every value null
   * the result is 31^7 = 27512614111, which wraps in int arithmetic to 1742810335.
   */
  @Override
  public final int hashCode() {
    int result = 1;
    result = 31 * result + (getLensId() != null ? getLensId().hashCode() : 0);
    result = 31 * result + (getDashboardId() != null ? getDashboardId().hashCode() : 0);
    result = 31 * result + (getDatasetId() != null ? getDatasetId().hashCode() : 0);
    result = 31 * result + (getEntryPoint() != null ? getEntryPoint().hashCode() : 0);
    result = 31 * result + (getExternalState() != null ? getExternalState().hashCode() : 0);
    result = 31 * result + (getLensLabel() != null ? getLensLabel().hashCode() : 0);
    result = 31 * result + (getOrgId() != null ? getOrgId().hashCode() : 0);
    return result;
  }

  /**
   * Null values and absent keys both print as null.
   */
  @Override
  public final String toString() {
    return "LensFragmentArgs{"
        + "lensId=" + getLensId()
        + ", dashboardId=" + getDashboardId()
        + ", datasetId=" + getDatasetId()
        + ", entryPoint=" + getEntryPoint()
        + ", externalState=" + getExternalState()
        + ", lensLabel=" + getLensLabel()
        + ", orgId=" + getOrgId()
        + "}";
  }

  /**
   * entryPoint rejects null; the ids, the label and the external state may be null. Each setter
   * returns the builder, so the calls chain.
   */
  public static final class Builder {
    /**
     * Starts empty; only keys whose setters were called are present when build() copies it.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public final Builder setLensId(@Nullable String lensId) {
      this.arguments.put("lensId", lensId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public final Builder setDatasetId(@Nullable String datasetId) {
      this.arguments.put("datasetId", datasetId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public final Builder setDashboardId(@Nullable String dashboardId) {
      this.arguments.put("dashboardId", dashboardId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public final Builder setEntryPoint(String entryPoint) {
      // Checked before the put, so a rejected call leaves any entryPoint set earlier unchanged.
      if (entryPoint == null) {
        throw new IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entryPoint", entryPoint);
      return this;
    }

    @SuppressWarnings("unchecked")
    public final Builder setExternalState(@Nullable String externalState) {
      this.arguments.put("externalState", externalState);
      return this;
    }

    @SuppressWarnings("unchecked")
    public final Builder setLensLabel(@Nullable String lensLabel) {
      this.arguments.put("lensLabel", lensLabel);
      return this;
    }

    /**
     * Each call copies the current map into a new args object, so the builder can keep changing
     * afterwards without affecting objects already built.
     */
    @NonNull
    public final LensFragmentArgs build() {
      return new LensFragmentArgs(arguments);
    }
  }
}
