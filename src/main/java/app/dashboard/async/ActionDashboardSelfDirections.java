/*
 * Navigation directions for the actionDashboardSelf action: string arguments are kept in one keyed
 * map and turned into a Bundle for the navigation library. The constructor fills six keys and
 * rejects nulls. orgId and analyticsContext stay absent unless a caller puts them into the public
 * values map. Every getter, equals, hashCode, getArguments and toString reads that same map, so a
 * key added to one of them must be added to all. getArguments always writes orgId and
 * analyticsContext, using null when they are absent.
 */
package app.dashboard.async;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class ActionDashboardSelfDirections
implements NavDirections {
    /**
     * Argument name to value; a key that is present may still map to null, and equals treats
     * "absent" and "present with null" as different.
     */
    public final HashMap values = new HashMap<>();

    /**
     * The NonNull annotations do not stop a null at runtime, so each argument is checked here in
     * declaration order. The first null found throws, naming that argument. Keys stored before the
     * throw are lost together with the half-built object.
     */
    public ActionDashboardSelfDirections(@NonNull String dashboardId, @NonNull String externalState, @NonNull String entryPoint, @NonNull String savedViewId, @NonNull String initialPageId, @NonNull String dashboardLabel) {
        // The checks are nested so that only the last branch returns normally. For example, a null
        // savedViewId leaves dashboardId, externalState and entryPoint stored and then throws the
        // savedViewId message.
        if (dashboardId != null) {
            this.values.put("dashboardId", dashboardId);
            if (externalState != null) {
                this.values.put("externalState", externalState);
                if (entryPoint != null) {
                    this.values.put("entryPoint", entryPoint);
                    if (savedViewId != null) {
                        this.values.put("savedViewId", savedViewId);
                        if (initialPageId != null) {
                            this.values.put("initialPageId", initialPageId);
                            if (dashboardLabel != null) {
                                this.values.put("dashboardLabel", dashboardLabel);
                                return;
                            }
                            throw new IllegalArgumentException("Argument \"dashboardLabel\" is marked as non-null but was passed a null value.");
                        }
                        throw new IllegalArgumentException("Argument \"initialPageId\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Argument \"savedViewId\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"externalState\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"dashboardId\" is marked as non-null but was passed a null value.");
    }

    /**
     * Two directions are equal only when both are exactly this class and, for all eight keys, the
     * key is present in both or in neither and the values are equal or both null. The checks stop
     * at the first difference.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            if (this.getClass() != other.getClass()) {
                return false;
            }
            boolean same;
            ActionDashboardSelfDirections actionDashboardSelfDirections = (ActionDashboardSelfDirections)other;
            // Presence is compared before value, because a getter returns null for both a missing
            // key and a key mapped to null.
            if (this.values.containsKey((Object)"dashboardId") != actionDashboardSelfDirections.values.containsKey((Object)"dashboardId")) {
                return false;
            }
            if (this.getDashboardId() != null) {
                same = this.getDashboardId().equals(actionDashboardSelfDirections.getDashboardId());
            } else {
                same = actionDashboardSelfDirections.getDashboardId() == null;
            }
            if (!same) {
                return false;
            }
            if (this.values.containsKey((Object)"externalState") != actionDashboardSelfDirections.values.containsKey((Object)"externalState")) {
                return false;
            }
            if (this.getExternalState() != null) {
                same = this.getExternalState().equals(actionDashboardSelfDirections.getExternalState());
            } else {
                same = actionDashboardSelfDirections.getExternalState() == null;
            }
            if (!same) {
                return false;
            }
            if (this.values.containsKey((Object)"entryPoint") != actionDashboardSelfDirections.values.containsKey((Object)"entryPoint")) {
                return false;
            }
            if (this.getEntryPoint() != null) {
                same = this.getEntryPoint().equals(actionDashboardSelfDirections.getEntryPoint());
            } else {
                same = actionDashboardSelfDirections.getEntryPoint() == null;
            }
            if (!same) {
                return false;
            }
            if (this.values.containsKey((Object)"savedViewId") != actionDashboardSelfDirections.values.containsKey((Object)"savedViewId")) {
                return false;
            }
            if (this.getSavedViewId() != null) {
                same = this.getSavedViewId().equals(actionDashboardSelfDirections.getSavedViewId());
            } else {
                same = actionDashboardSelfDirections.getSavedViewId() == null;
            }
            if (!same) {
                return false;
            }
            if (this.values.containsKey((Object)"initialPageId") != actionDashboardSelfDirections.values.containsKey((Object)"initialPageId")) {
                return false;
            }
            if (this.getInitialPageId() != null) {
                same = this.getInitialPageId().equals(actionDashboardSelfDirections.getInitialPageId());
            } else {
                same = actionDashboardSelfDirections.getInitialPageId() == null;
            }
            if (!same) {
                return false;
            }
            if (this.values.containsKey((Object)"dashboardLabel") != actionDashboardSelfDirections.values.containsKey((Object)"dashboardLabel")) {
                return false;
            }
            if (this.getDashboardLabel() != null) {
                same = this.getDashboardLabel().equals(actionDashboardSelfDirections.getDashboardLabel());
            } else {
                same = actionDashboardSelfDirections.getDashboardLabel() == null;
            }
            if (!same) {
                return false;
            }
            // Objects made only through the constructor both lack orgId and analyticsContext, so
            // these two checks pass unless a caller has added either key to values.
            if (this.values.containsKey((Object)"orgId") != actionDashboardSelfDirections.values.containsKey((Object)"orgId")) {
                return false;
            }
            if (this.getOrgId() != null) {
                same = this.getOrgId().equals(actionDashboardSelfDirections.getOrgId());
            } else {
                same = actionDashboardSelfDirections.getOrgId() == null;
            }
            if (!same) {
                return false;
            }
            if (this.values.containsKey((Object)"analyticsContext") != actionDashboardSelfDirections.values.containsKey((Object)"analyticsContext")) {
                return false;
            }
            if (this.getAnalyticsContext() != null) {
                same = this.getAnalyticsContext().equals(actionDashboardSelfDirections.getAnalyticsContext());
            } else {
                same = actionDashboardSelfDirections.getAnalyticsContext() == null;
            }
            // The last comparison is the result; all earlier keys have already matched to reach
            // here.
            return same;
        }
        return false;
    }

    @Nullable
    public String getAnalyticsContext() {
        return (String)this.values.get((Object)"analyticsContext");
    }

    @Nullable
    public String getDashboardId() {
        return (String)this.values.get((Object)"dashboardId");
    }

    @Nullable
    public String getDashboardLabel() {
        return (String)this.values.get((Object)"dashboardLabel");
    }

    @Nullable
    public String getEntryPoint() {
        return (String)this.values.get((Object)"entryPoint");
    }

    @Nullable
    public String getExternalState() {
        return (String)this.values.get((Object)"externalState");
    }

    @Nullable
    public String getInitialPageId() {
        return (String)this.values.get((Object)"initialPageId");
    }

    @Nullable
    public String getOrgId() {
        return (String)this.values.get((Object)"orgId");
    }

    @Override
    public int getActionId() {
        // The same id is also folded into hashCode, so directions for another action with equal
        // arguments hash differently.
        return R.id.actionDashboardSelf;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        // Built fresh on each call, so changing the returned Bundle does not change values.
        Bundle bundle = new Bundle();
        // After a normal construction the first six keys are always present, so these guards copy
        // them all; a key removed from values is simply left out.
        if (this.values.containsKey((Object)"dashboardId")) {
            bundle.putString("dashboardId", (String)this.values.get((Object)"dashboardId"));
        }
        if (this.values.containsKey((Object)"externalState")) {
            bundle.putString("externalState", (String)this.values.get((Object)"externalState"));
        }
        if (this.values.containsKey((Object)"entryPoint")) {
            bundle.putString("entryPoint", (String)this.values.get((Object)"entryPoint"));
        }
        if (this.values.containsKey((Object)"savedViewId")) {
            bundle.putString("savedViewId", (String)this.values.get((Object)"savedViewId"));
        }
        if (this.values.containsKey((Object)"initialPageId")) {
            bundle.putString("initialPageId", (String)this.values.get((Object)"initialPageId"));
        }
        if (this.values.containsKey((Object)"dashboardLabel")) {
            bundle.putString("dashboardLabel", (String)this.values.get((Object)"dashboardLabel"));
        }
        // Unlike the keys above, orgId is written even when absent, as an explicit null, so a
        // reader checking containsKey still finds it.
        if (this.values.containsKey((Object)"orgId")) {
            bundle.putString("orgId", (String)this.values.get((Object)"orgId"));
        } else {
            bundle.putString("orgId", null);
        }
        // analyticsContext follows the same rule as orgId: its value if present, otherwise an
        // explicit null.
        if (this.values.containsKey((Object)"analyticsContext")) {
            bundle.putString("analyticsContext", (String)this.values.get((Object)"analyticsContext"));
            return bundle;
        }
        bundle.putString("analyticsContext", null);
        return bundle;
    }

    @Nullable
    public String getSavedViewId() {
        return (String)this.values.get((Object)"savedViewId");
    }

    /**
     * A 31-based polynomial over the eight values in the same order as equals, with null counted
     * as 0, followed by the action id; int overflow simply wraps.
     */
    public int hashCode() {
        int externalStateHash;
        int entryPointHash;
        int savedViewIdHash;
        int initialPageIdHash;
        int dashboardLabelHash;
        int orgIdHash;
        int analyticsContextHash = 0;
        // The 31 added here is the polynomial's seed. With a null dashboardId this term is 31, and
        // after the next step it is 31 * 31 = 961 plus the externalState hash.
        int dashboardIdHash = (this.getDashboardId() != null ? this.getDashboardId().hashCode() : 0) + 31;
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
        // Each value is multiplied in once per later field. The final step multiplies by 31 once
        // more and adds the action id instead of another value.
        return (((((((dashboardIdHash * 31 + externalStateHash) * 31 + entryPointHash) * 31 + savedViewIdHash) * 31 + initialPageIdHash) * 31 + dashboardLabelHash) * 31 + orgIdHash) * 31 + analyticsContextHash) * 31 + this.getActionId();
    }

    @NonNull
    public String toString() {
        // Prints getters, so absent and null keys both show as "null" even though equals tells
        // them apart.
        return "ActionDashboardSelf(actionId=" + this.getActionId() + "){dashboardId=" + this.getDashboardId() + ", externalState=" + this.getExternalState() + ", entryPoint=" + this.getEntryPoint() + ", savedViewId=" + this.getSavedViewId() + ", initialPageId=" + this.getInitialPageId() + ", dashboardLabel=" + this.getDashboardLabel() + ", orgId=" + this.getOrgId() + ", analyticsContext=" + this.getAnalyticsContext() + "}";
    }
}
