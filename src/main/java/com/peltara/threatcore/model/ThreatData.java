/*
 * Base type for threat records that stores the fields every threat shares and implements
 * IThreatData's getters over them. The constructor copies the incoming Dates, and the date getters
 * return copies again, so neither the caller's Date objects nor the returned ones can change a
 * record. closedAt doubles as the resolved flag. The detection scope is kept as an int and turned
 * back into a DetectionScope on each read.
 */
package com.peltara.threatcore.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltara.threatcore.IThreatData;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public abstract class ThreatData implements IThreatData {

    public String name;
    /**
     * Created empty in the constructor and returned as the same instance by getExtraData, so
     * callers fill and read it in place.
     */
    public final Map<String, Object> extraData;
    public final String uri;
    public final Date detectedAt;
    /**
     * Not final, unlike the other fields, so the ignored flag can be changed after construction.
     */
    public boolean userIgnored;
    public final Date closedAt;
    public final String threatGuid;
    public final int actionType;
    public final int detectionScope;
    public final String severity;


    public ThreatData(@NonNull String uri,
                      @NonNull Date detectedAt,
                      boolean userIgnored,
                      @Nullable Date closedAt,
                      @Nullable String threatGuid,
                      int actionType,
                      @NonNull int detectionScope,
                      @Nullable String severity) {
        this.extraData = new HashMap<String, Object>();

        this.uri = uri;
        // detectedAt must not be null because clone is called on it; the copy means later changes
        // to the caller's Date do not reach this record.
        this.detectedAt = (Date) detectedAt.clone();
        this.userIgnored = userIgnored;
        // A null closedAt is kept as null and means the threat is still open; see isResolved.
        this.closedAt = closedAt == null ? null : (Date) closedAt.clone();
        // A null GUID is stored as an empty string, which is why getThreatGuid can be marked
        // NonNull.
        this.threatGuid = threatGuid == null ? "" : threatGuid;
        this.actionType = actionType;
        this.detectionScope = detectionScope;
        this.severity = severity;
    }

    @Override
    public int getActionType() {
        return this.actionType;
    }

    @Override
    public Date getClosedAt() {
        if (this.closedAt == null) {
            return null;
        }
        // Returns a copy so a caller that changes the returned Date does not alter this record.
        return (Date) this.closedAt.clone();
    }

    @Override
    public Date getDetectedAt() {
        if (this.detectedAt == null) {
            return null;
        }
        return (Date) this.detectedAt.clone();
    }

    @Override
    public DetectionScope getDetectionScope() {
        // The int is converted on every call, so the result depends on DetectionScope.fromValue
        // for the stored value.
        return DetectionScope.fromValue(this.detectionScope);
    }

    @Override
    public Map<String, Object> getExtraData() {
        return this.extraData;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getSeverity() {
        return this.severity;
    }

    @Override
    @NonNull
    public String getThreatGuid() {
        return this.threatGuid;
    }

    @Override
    public String getUri() {
        return this.uri;
    }

    @Override
    public boolean isResolved() {
        // For example, closedAt null gives false, and any Date gives true.
        return this.closedAt != null;
    }

    @Override
    public boolean isUserIgnored() {
        return this.userIgnored;
    }
}
