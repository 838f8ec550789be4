/*
 * Persistence-layer record of one scheduled task: an id, tag, scheduled time, extra string and
 * factory class name, plus optional scheduling settings such as latency, delay, interval, backoff,
 * periodicity, persistence and device constraints. It is built empty, with just an id, or with
 * every field at once. It is then read and changed through getters and setters that store and
 * return values as given, with no validation and no copying.
 */
package com.peltara.acron.greendao;

import androidx.annotation.NonNull;

import java.util.Date;

/**
 * Class that represents task info at persistence layer
 */
public class TaskInfoModel {

    /**
     * Primitive long, so a record made with the no-argument constructor has id 0 until setId is
     * called.
     */
    private long id;
    /** Not-null value. */
    private String tag;
    /** Not-null value. */
    private Date scheduledAt;
    /** Not-null value. */
    private String extra;
    /** Not-null value. */
    private String factoryClass;
    /**
     * This field and the ones below are boxed Long, Boolean and Integer values, so each can be
     * null; unboxing a null one into a primitive throws NullPointerException.
     */
    private Long minLatency;
    private Long maxDelay;
    private Long interval;
    private Long initialBackoff;
    private Boolean hasLateConstraints;
    private Boolean hasEarlyConstraints;
    private Boolean isPeriodic;
    private Boolean isPersisted;
    private Boolean hasConstraints;
    private Integer batteryStatus;
    private Integer networkType;
    private Boolean requiresCharging;
    private Boolean requiresIdle;
    private Boolean backoffPolicySet;
    private Integer backoffPolicy;

    /**
     * Leaves id at 0 and every object field null, including tag, scheduledAt, extra and
     * factoryClass.
     */
    public TaskInfoModel() {
    }

    /**
     * Sets only the id; all other fields stay null.
     */
    public TaskInfoModel(long id) {
        this.id = id;
    }

    /**
     * Arguments are positional and many neighbouring ones share a type, so swapped values such as
     * minLatency and maxDelay, or isPeriodic and isPersisted, still compile but land in the wrong
     * fields.
     */
    public TaskInfoModel(long id, String tag, Date scheduledAt, String extra, String factoryClass, Long minLatency, Long maxDelay, Long interval, Long initialBackoff, Boolean hasLateConstraints, Boolean hasEarlyConstraints, Boolean isPeriodic, Boolean isPersisted, Boolean hasConstraints, Integer batteryStatus, Integer networkType, Boolean requiresCharging, Boolean requiresIdle, Boolean backoffPolicySet, Integer backoffPolicy) {
        this.id = id;
        this.tag = tag;
        // Stores the caller's Date reference itself, so later changes to that Date object show up
        // in this record.
        this.scheduledAt = scheduledAt;
        this.extra = extra;
        this.factoryClass = factoryClass;
        this.minLatency = minLatency;
        this.maxDelay = maxDelay;
        this.interval = interval;
        this.initialBackoff = initialBackoff;
        this.hasLateConstraints = hasLateConstraints;
        this.hasEarlyConstraints = hasEarlyConstraints;
        this.isPeriodic = isPeriodic;
        this.isPersisted = isPersisted;
        this.hasConstraints = hasConstraints;
        this.batteryStatus = batteryStatus;
        this.networkType = networkType;
        this.requiresCharging = requiresCharging;
        this.requiresIdle = requiresIdle;
        this.backoffPolicySet = backoffPolicySet;
        this.backoffPolicy = backoffPolicy;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /** Not-null value. */
    @NonNull
    public String getTag() {
        // @NonNull is only an annotation; this still returns null if the tag was never set, for
        // example after the no-argument constructor.
        return tag;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setTag(String tag) {
        this.tag = tag;
    }

    /** Not-null value. */
    @NonNull
    public Date getScheduledAt() {
        // Returns the internally held Date object, not a copy, so a caller that modifies it also
        // changes this record.
        return scheduledAt;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setScheduledAt(Date scheduledAt) {
        this.scheduledAt = scheduledAt;
    }

    /** Not-null value. */
    @NonNull
    public String getExtra() {
        return extra;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setExtra(String extra) {
        this.extra = extra;
    }

    /** Not-null value. */
    @NonNull
    public String getFactoryClass() {
        return factoryClass;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setFactoryClass(String factoryClass) {
        this.factoryClass = factoryClass;
    }

    /**
     * Returns null when no minimum latency was set; check for null before unboxing into a long.
     */
    public Long getMinLatency() {
        return minLatency;
    }

    public void setMinLatency(Long minLatency) {
        this.minLatency = minLatency;
    }

    public Long getMaxDelay() {
        return maxDelay;
    }

    public void setMaxDelay(Long maxDelay) {
        this.maxDelay = maxDelay;
    }

    public Long getInterval() {
        return interval;
    }

    public void setInterval(Long interval) {
        this.interval = interval;
    }

    public Long getInitialBackoff() {
        return initialBackoff;
    }

    public void setInitialBackoff(Long initialBackoff) {
        this.initialBackoff = initialBackoff;
    }

    /**
     * Three-state value of TRUE, FALSE or null; using it directly in an if condition throws
     * NullPointerException when it is null.
     */
    public Boolean getHasLateConstraints() {
        return hasLateConstraints;
    }

    public void setHasLateConstraints(Boolean hasLateConstraints) {
        this.hasLateConstraints = hasLateConstraints;
    }

    public Boolean getHasEarlyConstraints() {
        return hasEarlyConstraints;
    }

    public void setHasEarlyConstraints(Boolean hasEarlyConstraints) {
        this.hasEarlyConstraints = hasEarlyConstraints;
    }

    public Boolean getIsPeriodic() {
        return isPeriodic;
    }

    public void setIsPeriodic(Boolean isPeriodic) {
        this.isPeriodic = isPeriodic;
    }

    public Boolean getIsPersisted() {
        return isPersisted;
    }

    public void setIsPersisted(Boolean isPersisted) {
        this.isPersisted = isPersisted;
    }

    public Boolean getHasConstraints() {
        return hasConstraints;
    }

    public void setHasConstraints(Boolean hasConstraints) {
        this.hasConstraints = hasConstraints;
    }

    /**
     * Integer code stored exactly as given; no range is checked here.
     */
    public Integer getBatteryStatus() {
        return batteryStatus;
    }

    public void setBatteryStatus(Integer batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    public Integer getNetworkType() {
        return networkType;
    }

    public void setNetworkType(Integer networkType) {
        this.networkType = networkType;
    }

    public Boolean getRequiresCharging() {
        return requiresCharging;
    }

    public void setRequiresCharging(Boolean requiresCharging) {
        this.requiresCharging = requiresCharging;
    }

    public Boolean getRequiresIdle() {
        return requiresIdle;
    }

    public void setRequiresIdle(Boolean requiresIdle) {
        this.requiresIdle = requiresIdle;
    }

    /**
     * Kept independently of backoffPolicy; setting either one leaves the other unchanged.
     */
    public Boolean getBackoffPolicySet() {
        return backoffPolicySet;
    }

    public void setBackoffPolicySet(Boolean backoffPolicySet) {
        this.backoffPolicySet = backoffPolicySet;
    }

    public Integer getBackoffPolicy() {
        return backoffPolicy;
    }

    public void setBackoffPolicy(Integer backoffPolicy) {
        this.backoffPolicy = backoffPolicy;
    }

}
