/*
 * Typed navigation arguments for the dashboard screen, held in a keyed string map that matches the
 * keys written by ActionDashboardSelfDirections.getArguments. fromBundle is the usual way in: it
 * requires a non-null dashboardId and stores the seven other keys, using null where the Bundle
 * lacks them. All getters, equals, hashCode and toString read that same map. Equality counts
 * whether a key is present as well as its value.
 */
package app.dashboard.async;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DashboardFragmentArgs
implements NavArgs {
    /**
     * Argument name to value. After fromBundle it always holds all eight keys, some possibly
     * mapped to null.
     */
    public final HashMap values = new HashMap<>();

    /**
     * Only fromBundle uses this, filling values itself.
     */
    private DashboardFragmentArgs() {
    }

    /**
     * Copies whatever entries the map has, so keys missing from it stay absent instead of becoming
     * null as they would through fromBundle.
     */
    public DashboardFragmentArgs(HashMap map) {
        values.putAll(map);
    }

    @NonNull
    public static DashboardFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DashboardFragmentArgs dashboardFragmentArgs = new DashboardFragmentArgs();
        // Set before any read so the Bundle unpacks its contents with this class's class loader.
        bundle.setClassLoader(DashboardFragmentArgs.class.getClassLoader());
        // Two different failures are reported: a missing key and a key that is present but null.
        if (bundle.containsKey((String)"dashboardId")) {
            String dashboardId = bundle.getString("dashboardId");
            if (dashboardId != null) {
                dashboardFragmentArgs.values.put("dashboardId", dashboardId);
            } else {
                throw new IllegalArgumentException("Argument \"dashboardId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"dashboardId\" is missing and does not have an android:defaultValue");
        }
        // Each optional key is stored even when the Bundle lacks it. For example, a Bundle holding
        // only dashboardId gives an object whose values map has eight keys, seven of them null.
        if (bundle.containsKey((String)"externalState")) {
            dashboardFragmentArgs.values.put("externalState", bundle.getString("externalState"));
        } else {
            dashboardFragmentArgs.values.put("externalState", null);
        }
        if (bundle.containsKey((String)"entryPoint")) {
            dashboardFragmentArgs.values.put("entryPoint", bundle.getString("entryPoint"));
        } else {
            dashboardFragmentArgs.values.put("entryPoint", null);
        }
        if (bundle.containsKey((String)"savedViewId")) {
            dashboardFragmentArgs.values.put("savedViewId", bundle.getString("savedViewId"));
        } else {
            dashboardFragmentArgs.values.put("savedViewId", null);
        }
        if (bundle.containsKey((String)"initialPageId")) {
            dashboardFragmentArgs.values.put("initialPageId", bundle.getString("initialPageId"));
        } else {
            dashboardFragmentArgs.values.put("initialPageId", null);
        }
        if (bundle.containsKey((String)"dashboardLabel")) {
            dashboardFragmentArgs.values.put("dashboardLabel", bundle.getString("dashboardLabel"));
        } else {
            dashboardFragmentArgs.values.put("dashboardLabel", null);
        }
        if (bundle.containsKey((String)"orgId")) {
            dashboardFragmentArgs.values.put("orgId", bundle.getString("orgId"));
        } else {
            dashboardFragmentArgs.values.put("orgId", null);
        }
        if (bundle.containsKey((String)"analyticsContext")) {
            dashboardFragmentArgs.values.put("analyticsContext", bundle.getString("analyticsContext"));
        } else {
            dashboardFragmentArgs.values.put("analyticsContext", null);
        }
        return dashboardFragmentArgs;
    }

    /**
     * Same class, then for each of the eight keys in order: present in both or in neither, and
     * values equal or both null. For example, args built from a map without orgId do not equal
     * args from fromBundle, which always has orgId (maybe null).
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && this.getClass() == other.getClass()) {
            boolean same;
            DashboardFragmentArgs dashboardFragmentArgs = (DashboardFragmentArgs)other;
            // Presence is checked first because the getters cannot tell a missing key from one
            // mapped to null.
            if (this.values.containsKey((Object)"dashboardId") != dashboardFragmentArgs.values.containsKey((Object)"dashboardId")) {
                return false;
            }
            if (this.getDashboardId() != null) {
                same = this.getDashboardId().equals(dashboardFragmentArgs.getDashboardId());
            } else {
                same = dashboardFragmentArgs.getDashboardId() == null;
            }
            if (!same) {
                return false;
            }
            if (this.values.containsKey((Object)"externalState") != dashboardFragmentArgs.values.containsKey((Object)"externalState")) {
                return false;
            }
            if (this.getExternalState() != null) {
                same = this.getExternalState().equals(dashboardFragmentArgs.getExternalState());
            } else {
                same = dashboardFragmentArgs.getExternalState() == null;
            }
            if (!same) {
                return false;
            }
            if (this.values.containsKey((Object)"entryPoint") != dashboardFragmentArgs.values.containsKey((Object)"entryPoint")) {
                return false;
            }
            if (this.getEntryPoint() != null) {
                same = this.getEntryPoint().equals(dashboardFragmentArgs.getEntryPoint());
            } else {
                same = dashboardFragmentArgs.getEntryPoint() == null;
            }
            if (!same) {
                return false;
            }
            if (this.values.containsKey((Object)"savedViewId") != dashboardFragmentArgs.values.containsKey((Object)"savedViewId")) {
                return false;
            }
            if (this.getSavedViewId() != null) {
                same = this.getSavedViewId().equals(dashboardFragmentArgs.getSavedViewId());
            } else {
                same = dashboardFragmentArgs.getSavedViewId() == null;
            }
            if (!same) {
                return false;
            }
            if (this.values.containsKey((Object)"initialPageId") != dashboardFragmentArgs.values.containsKey((Object)"initialPageId")) {
                return false;
            }
            if (this.getInitialPageId() != null) {
                same = this.getInitialPageId().equals(dashboardFragmentArgs.getInitialPageId());
            } else {
                same = dashboardFragmentArgs.getInitialPageId() == null;
            }
            if (!same) {
                return false;
            }
            if (this.values.containsKey((Object)"dashboardLabel") != dashboardFragmentArgs.values.containsKey((Object)"dashboardLabel")) {
                return false;
            }
            if (this.getDashboardLabel() != null) {
                same = this.getDashboardLabel().equals(dashboardFragmentArgs.getDashboardLabel());
            } else {
                same = dashboardFragmentArgs.getDashboardLabel() == null;
            }
            if (!same) {
                return false;
            }
            if (this.values.containsKey((Object)"orgId") != dashboardFragmentArgs.values.containsKey((Object)"orgId")) {
                return false;
            }
            if (this.getOrgId() != null) {
                same = this.getOrgId().equals(dashboardFragmentArgs.getOrgId());
            } else {
                same = dashboardFragmentArgs.getOrgId() == null;
            }
            if (!same) {
                return false;
            }
            if (this.values.containsKey((Object)"analyticsContext") != dashboardFragmentArgs.values.containsKey((Object)"analyticsContext")) {
                return false;
            }
            if (this.getAnalyticsContext() != null) {
                same = this.getAnalyticsContext().equals(dashboardFragmentArgs.getAnalyticsContext());
            } else {
                same = dashboardFragmentArgs.getAnalyticsContext() == null;
            }
            // The last key's comparison is the result, since every earlier key already matched.
            return same;
        }
        return false;
    }

    @Nullable
    public final String getAnalyticsContext() {
        return (String)this.values.get((Object)"analyticsContext");
    }

    @Nullable
    public final String getDashboardId() {
        return (String)this.values.get((Object)"dashboardId");
    }

    @Nullable
    public final String getDashboardLabel() {
        return (String)this.values.get((Object)"dashboardLabel");
    }

    @Nullable
    public final String getEntryPoint() {
        return (String)this.values.get((Object)"entryPoint");
    }

    @Nullable
    public final String getExternalState() {
        return (String)this.values.get((Object)"externalState");
    }

    @Nullable
    public final String getInitialPageId() {
        return (String)this.values.get((Object)"initialPageId");
    }

    @Nullable
    public final String getOrgId() {
        return (String)this.values.get((Object)"orgId");
    }

    @Nullable
    public final String getSavedViewId() {
        return (String)this.values.get((Object)"savedViewId");
    }

    /**
     * A 31-based polynomial over the eight values in equals order, with null counted as 0 and
     * overflow wrapping, so objects that are equal hash the same.
     */
    public int hashCode() {
        int externalStateHash;
        int entryPointHash;
        int savedViewIdHash;
        int initialPageIdHash;
        int dashboardLabelHash;
        int orgIdHash;
        int analyticsContextHash = 0;
        // Unlike the directions class, the seed 31 is added in the return expression below rather
        // than here; the resulting value for the same strings is the same before the directions
        // class adds its action id.
        int dashboardIdHash = this.getDashboardId() != null ? this.getDashboardId().hashCode() : 0;
        if (this.getExternalState() != null) {
            externalStateHash = this.getExternalState().hashCode();
        } else {
            externalStateHash = 0;
        }
        if (this.getEntryPoint() != null) {
            entryPointHash = this.getEntryPoint().hashCode();
        } else {
            entryPointHash = 0;
        }
        if (this.getSavedViewId() != null) {
            savedViewIdHash = this.getSavedViewId().hashCode();
        } else {
            savedViewIdHash = 0;
        }
        if (this.getInitialPageId() != null) {
            initialPageIdHash = this.getInitialPageId().hashCode();
        } else {
            initialPageIdHash = 0;
        }
        if (this.getDashboardLabel() != null) {
            dashboardLabelHash = this.getDashboardLabel().hashCode();
        } else {
            dashboardLabelHash = 0;
        }
        if (this.getOrgId() != null) {
            orgIdHash = this.getOrgId().hashCode();
        } else {
            orgIdHash = 0;
        }
        if (this.getAnalyticsContext() != null) {
            analyticsContextHash = this.getAnalyticsContext().hashCode();
        }
        // For all-null values this is 31 multiplied by 31 seven more times, wrapped to int.
        return (((((((dashboardIdHash + 31) * 31 + externalStateHash) * 31 + entryPointHash) * 31 + savedViewIdHash) * 31 + initialPageIdHash) * 31 + dashboardLabelHash) * 31 + orgIdHash) * 31 + analyticsContextHash;
    }

    @NonNull
    public String toString() {
        // Absent and null values both print as "null".
        return "DashboardFragmentArgs{dashboardId=" + this.getDashboardId() + ", externalState=" + this.getExternalState() + ", entryPoint=" + this.getEntryPoint() + ", savedViewId=" + this.getSavedViewId() + ", initialPageId=" + this.getInitialPageId() + ", dashboardLabel=" + this.getDashboardLabel() + ", orgId=" + this.getOrgId() + ", analyticsContext=" + this.getAnalyticsContext() + "}";
    }
}
