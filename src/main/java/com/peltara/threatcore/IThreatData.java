package com.peltara.threatcore;

import com.peltara.shaded.slf4j.Logger;
import com.peltara.shaded.slf4j.LoggerFactory;
import com.peltara.threatcore.util.ThreatTypeDetector;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Read-only view of a stored threat, whose flavor-specific attributes live in getExtraData.
 */
public interface IThreatData {

    /**
     * Scope in which the threat was detected.
     */
    enum DetectionScope {
        /**
         * Stored integer codes; fromValue depends on these staying equal to the declaration order.
         */
        LOCAL              (0),
        CLOUD_SYNCHRONIZED (1)
        ;
        private final int value;

        DetectionScope(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }

        /**
         * Maps a stored int back by ordinal, so the declared order of the constants must match
         * their values (LOCAL first as 0, CLOUD_SYNCHRONIZED second as 1). A value outside 0..1
         * throws ArrayIndexOutOfBoundsException; it does not return null.
         */
        public static DetectionScope fromValue(final int value) {
            return DetectionScope.values()[value];
        }
    }

    enum DBThreatCategory {
        BLACKLISTED_APP,
        CONFIG,
        NETWORK,
        NETWORK_MONITOR,
        OPEN_SECURITY_DB,
        OS,
        RESOLVED_SECURITY_DB,
        SIDELOADED_APP
    }

    int getActionType();

    Date getClosedAt();

    Date getDetectedAt();

    /**
     * Get the scope under which this threat was detected.
     */
    DetectionScope getDetectionScope();

    /**
     * All attributes specific to the particular threat flavor are stored in this "black-box" map.
     *
     * @return threat attributes
     */
    Map<String, Object> getExtraData();

    String getName();

    String getSeverity();

    String getThreatGuid();

    /**
     * The threat category is an enum which classifies the threat.
     *
     * @see DBThreatCategory
     * @return The threat category
     */
    DBThreatCategory getThreatCategory();

    public String getUri();

    /**
     * Checks if user had explicitly ignored this threat
     *
     * @return true if user had explicitly ignored this threat, false otherwise
     */
    boolean isUserIgnored();

    boolean isResolved();

    /**
     * Holds the two lists by reference and does not copy them; later changes made through either
     * list are visible to every holder.
     */
    public class ThreatDataLists {
        public final List<IThreatData> activeThreats;
        public final List<IThreatData> resolvedThreats;

        public ThreatDataLists(
                List<IThreatData> activeThreats,
                List<IThreatData> resolvedThreats) {
            this.activeThreats = activeThreats;
            this.resolvedThreats = resolvedThreats;
        }

        public List<IThreatData> getActiveThreats() {
            return activeThreats;
        }

        /**
         * Filters over a copy of activeThreats, so the returned list is new and independent of the
         * shared list. Adding to it never changes activeThreats. Threats are kept in their
         * original order when their URI is classified as an app threat.
         */
        public List<IThreatData> getAppThreats() {
            List<IThreatData> appThreats = new ArrayList<IThreatData>();
            List<IThreatData> clonedActiveThreats = new ArrayList<IThreatData>();
            clonedActiveThreats.addAll(activeThreats);


            for (IThreatData threat : clonedActiveThreats) {
                if (ThreatTypeDetector.isAppThreat(threat.getUri())) {
                    appThreats.add(threat);
                }
            }

            return appThreats;
        }

        public List<IThreatData> getResolvedThreats() {
            return resolvedThreats;
        }
    }

    /**
     * Interface fields are implicitly public, static and final, so this logger is shared by every
     * implementer.
     */
    static final Logger sLogger = LoggerFactory.getLogger(IThreatData.class);
}
