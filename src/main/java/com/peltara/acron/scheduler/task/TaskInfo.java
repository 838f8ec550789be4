package com.peltara.acron.scheduler.task;

import android.os.Parcelable;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.peltara.acron.scheduler.TaskExecutorFactory;
import com.peltara.acron.scheduler.internal.TaskInfoUtils;
import com.peltara.acron.scheduler.utils.Dumpable;
import com.peltara.shaded.slf4j.Logger;
import com.peltara.shaded.slf4j.LoggerFactory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Contains the attributes of a Task.
 */
@AutoValue
public abstract class TaskInfo implements Parcelable, Dumpable {

  public static final int DEFAULT_BACKOFF_POLICY = TaskInfo.BACKOFF_POLICY_EXPONENTIAL;
  public static final long DEFAULT_INITIAL_BACKOFF_MILLIS = TimeUnit.SECONDS.toMillis(30);
  public static final long MAX_BACKOFF_DELAY_MILLIS = TimeUnit.HOURS.toMillis(5);
  /**
   * A separate logger is created for each TaskInfo instance.
   */
  private final Logger logger = LoggerFactory.getLogger(TaskInfo.class);

  @IntDef({BACKOFF_POLICY_LINEAR, BACKOFF_POLICY_EXPONENTIAL})
  @Retention(RetentionPolicy.SOURCE)
  public @interface BACKOFF_POLICY { }

  /**
   * Linear backoff
   */
  public static final int BACKOFF_POLICY_LINEAR = 0;

  /**
   * Exponential backoff
   */
  public static final int BACKOFF_POLICY_EXPONENTIAL = 1;

  /**
   * Defines acceptable battery status for task to run
   */
  @IntDef({BATTERY_STATUS_ANY, BATTERY_STATUS_OKAY})
  @Retention(RetentionPolicy.SOURCE)
  public @interface BATTERY_STATUS { }

  /**
   * Matches any battery state
   * @see #BATTERY_STATUS
   */
  public static final int BATTERY_STATUS_ANY = 0;

  /**
   * Battery must be sufficiently charged.
   * @see #BATTERY_STATUS
   */
  public static final int BATTERY_STATUS_OKAY = 1;

  /**
   * Defines acceptable type of network for running the task
   */
  @IntDef({NETWORK_TYPE_NONE, NETWORK_TYPE_ANY, NETWORK_TYPE_UNMETERED})
  @Retention(RetentionPolicy.SOURCE)
  public @interface NETWORK_TYPE { }

  /**
   * No network constraint.
   * @see #NETWORK_TYPE
   */
  public static final int NETWORK_TYPE_NONE = 0;

  /**
   * Matches any network state.
   * @see #NETWORK_TYPE
   */
  public static final int NETWORK_TYPE_ANY = 1;

  /**
   * Network must be unmetered.
   * @see #NETWORK_TYPE
   */
  public static final int NETWORK_TYPE_UNMETERED = 2;

  @Override
  public void dump(String s) {
    // The result of toString() is discarded, and the argument is not used.
    toString();
  }

  @NonNull
  public abstract String getTag();

  @NonNull
  public abstract String getExecutorFactoryClassName();

  @NonNull
  public abstract TaskExtra getExtras();

  @NonNull
  public abstract Date getScheduledAt();

  public abstract long getId();

  /**
   * Minimum wait interval before executing this task.
   *
   * @return min latency in millis
   * @see Builder#setMinLatency(long)
   */
  public abstract long getMinLatencyMillis();

  /**
   * Battery state required to run this task.
   *
   * @return required battery status
   * @see Builder#setRequiredBatteryState(int)
   */
  @BATTERY_STATUS
  public abstract int getBatteryStatus();

  /**
   * Specify that this job requires the device to be plugged in.
   *
   * @return {@code true} if device plugged in is required
   * @see Builder#setRequiresCharging(boolean)
   */
  public abstract boolean isRequiresCharging();

  /**
   * When a task is rescheduled, defines type of delay to introduce in order to run
   * the task, starting from initial delay defined in {@link #getInitialBackoffMillis() initialBackoffMillis}.
   *
   * @return backoff policy
   * @see Builder#setBackoffCriteria(long, int)
   */
  @BACKOFF_POLICY
  public abstract int getBackoffPolicy();

  /**
   * Defines which type of network this job requires.
   *
   * @return required network type
   * @see Builder#setRequiredNetworkType(int)
   */
  @NETWORK_TYPE
  public abstract int getNetworkType();

  /**
   * Period between successive executions of this task.
   * Only useful if {@link #isPeriodic()} is {@code true}
   *
   * @return period between task executions
   * @see Builder#setPeriodic(long)
   */
  public abstract long getIntervalMillis();

  /**
   * Defines if this task should be persisted.
   * Note that this is different than @see #isPeriodic.
   *
   * @return true, if task should be persisted, false otherwise
   * @see Builder#setPersisted(boolean)
   */
  public abstract boolean isPersisted();

  /**
   * Whether this task recurs every {@link #getIntervalMillis()}.
   *
   * @return {@code true} if job is periodic
   * @see Builder#setPeriodic(long)
   */
  public abstract boolean isPeriodic();

  /**
   * Whether a deadline of {@link #getMaxLatencyMillis()} is set for this task.
   *
   * @return {@code true} if job has a deadline
   * @see Builder#setMaxLatency(long)
   */
  public abstract boolean hasLateConstraint();

  /**
   * Whether this task waits at least {@link #getMinLatencyMillis()} before running.
   *
   * @return {@code true} if job has a minimum latency
   * @see Builder#setMinLatency(long)
   */
  public abstract boolean hasEarlyConstraint();

  /**
   * Longest timeframe between two successive task executions.
   * Max latency can be used for both periodic and non-periodic task
   * @see Builder#setPeriodic(long)
   * @see Builder#setMaxLatency(long)
   * @return max time between successive executions
   */
  public long getMaxTimeBetweenExecution(){
    // A periodic task reports its interval even if hasLateConstraint is also set, which
    // setPeriodic(long) always does. A one-off task with neither latency set returns
    // minLatencyMillis, which is then 0.
    if (isPeriodic()) {
      return getIntervalMillis();
    } else if (hasLateConstraint()) {
      return getMaxLatencyMillis();
    } else {
      return getMinLatencyMillis();
    }

  }

  /**
   * Initial back-off delay of this task.
   * Backoff policies can be defined as Linear or exponential,
   * with the initial back-off given by initialBackoffMillis.
   *
   * @return initial backoff in millis
   * @see Builder#setBackoffCriteria(long, int)
   */
  public abstract long getInitialBackoffMillis();

  /**
   * This task requires the device to be idle.
   *
   * @return {@code true} if device should be idle
   * @see Builder#setRequiresDeviceIdle(boolean)
   */
  public abstract boolean isRequiresDeviceIdle();

  public abstract boolean isBackoffPolicySet();

  /**
   * Whether any scheduling constraint was set for this task.
   */
  public abstract boolean hasConstraints();

  public abstract long getMaxLatencyMillis();

  /**
   * The Gson adapter is generated from the same abstract getters, so adding or renaming one
   * changes the serialized form.
   */
  public static TypeAdapter<TaskInfo> typeAdapter(Gson gson) {
    return new AutoValue_TaskInfoGson.TaskInfoTypeAdapter(gson);
  }

  public static class Builder {
    private final String tag;
    private final Class<?> executorFactoryClass;

    // Optional entries have default values
    private long minLatencyMillis;
    private long intervalMillis;
    private int requiredNetworkType = NETWORK_TYPE_NONE;
    private int requiredBatteryState = BATTERY_STATUS_ANY;
    private boolean hasEarlyConstraint = false;
    private boolean hasLateConstraint = false;
    private boolean isPeriodic = false;
    private Date scheduledAt = null;
    private long maxLatencyMillis;
    private long initialBackoffMillis = DEFAULT_INITIAL_BACKOFF_MILLIS;
    private int backoffPolicy = DEFAULT_BACKOFF_POLICY;
    private boolean persisted = false;
    private boolean backoffPolicySet = false;
    private boolean requiresCharging = false;
    private boolean requiresDeviceIdle = false;
    private TaskExtra extras = new TaskExtra();
    /**
     * build() recomputes this from the current settings on every call, so building twice from
     * one builder reflects any constraint added in between.
     */
    private boolean hasConstraints = true;

    public Builder(@NonNull String tag, @NonNull Class<?> executorFactoryClass){
      this.tag = tag;
      this.executorFactoryClass = executorFactoryClass;
    }

    public TaskInfo build() {
      // The factory checks run before the constraint checks, so a bad factory class is reported
      // even when other settings are also invalid.
      if (!TaskExecutorFactory.class.isAssignableFrom(executorFactoryClass)) {
        throw new IllegalArgumentException(executorFactoryClass
            + " must be a subclass of TaskExecutorFactory");
      } else {
        if (TaskInfoUtils.getFactoryConstructor(executorFactoryClass) == null) {
          throw new IllegalArgumentException(executorFactoryClass
              + " must have an empty or one-argument constructor using Context");
        }
      }
      // Only the constraint flags, network type and battery state count here; min or max latency
      // values, periodicity and backoff settings alone leave hasConstraints false. A periodic task
      // built with setPeriodic(long) sets both latency flags, so it always counts as constrained.
      hasConstraints = true;
      if (!hasEarlyConstraint && !hasLateConstraint
          && !requiresCharging && !requiresDeviceIdle
          && requiredNetworkType == NETWORK_TYPE_NONE
          && requiredBatteryState == BATTERY_STATUS_ANY) {
        // Effectively no constraints
        hasConstraints = false;
      }
      // Periodic tasks skip this check because setPeriodic(long) also sets hasLateConstraint
      // without touching maxLatencyMillis. Example: min 10000 with max 5000 fails, min 5000 with
      // max 5000 passes.
      if (hasLateConstraint && !isPeriodic && minLatencyMillis > maxLatencyMillis) {
        throw new IllegalArgumentException("Min Latency can't be larger than Max Latency");
      }
      // This tests the stored value, not the flag: setMaxLatency(0) on a periodic task passes,
      // while any nonzero deadline fails whichever of setPeriodic and setMaxLatency was called
      // first.
      if (isPeriodic && maxLatencyMillis != 0) {
        throw new IllegalArgumentException("Can't call setOverrideDeadline() on a " +
            "periodic task.");
      }
      // backoffPolicySet is false after the three-argument setBackoffCriteria with rescheduled
      // false, so that overload can combine custom backoff values with device idle without failing
      // here.
      if (backoffPolicySet && requiresDeviceIdle) {
        throw new IllegalArgumentException("An idle mode job will not respect any" +
            " back-off policy, so calling setBackoffCriteria with" +
            " setRequiresDeviceIdle is an error.");
      }
      // The argument order must match the generated AutoValue constructor, which follows the order
      // of the abstract getters rather than the names used here. The id comes only from the tag,
      // and scheduledAt falls back to the build time when unset.
      return new AutoValue_TaskInfo(
          executorFactoryClass.getName(),
          TaskInfoUtils.getTaskId(tag),
          tag,
          scheduledAt == null? new Date(): scheduledAt,
          extras,
          requiredNetworkType,
          requiredBatteryState,
          backoffPolicy,
          requiresCharging,
          requiresDeviceIdle,
          persisted,
          minLatencyMillis,
          isPeriodic,
          intervalMillis,
          initialBackoffMillis,
          maxLatencyMillis,
          hasEarlyConstraint,
          hasLateConstraint,
          backoffPolicySet,
          hasConstraints);
    }

    /**
     * Set up the back-off/retry policy of this task.
     * Backoff policies can be defined as Linear or exponential,
     * with the initial back-off given by initialBackoffMillis.
     *
     * @see #BACKOFF_POLICY_LINEAR
     * @see #BACKOFF_POLICY_EXPONENTIAL
     *
     * @param initialBackoffMillis initial backoff period in milliseconds
     * @param backoffPolicy define type of delay to introduce between repeated retries
     * @return this Builder instance
     */
    public Builder setBackoffCriteria(long initialBackoffMillis,
        @BACKOFF_POLICY int backoffPolicy){
      return setBackoffCriteria(initialBackoffMillis, backoffPolicy, true);
    }

    /**
     * Set up the back-off/retry policy of this task.
     * Backoff policies can be defined as Linear or exponential,
     * with the initial back-off given by initialBackoffMillis.
     *
     * @see #BACKOFF_POLICY_LINEAR
     * @see #BACKOFF_POLICY_EXPONENTIAL
     *
     * @param initialBackoffMillis initial backoff period in milliseconds
     * @param backoffPolicy define type of delay to introduce between repeated runs
     * @param rescheduled whether the back-off policy is marked as set
     * @return this Builder instance
     */
    public Builder setBackoffCriteria(long initialBackoffMillis,
        @BACKOFF_POLICY int backoffPolicy, boolean rescheduled){
      this.backoffPolicySet = rescheduled;
      this.initialBackoffMillis = initialBackoffMillis;
      this.backoffPolicy = backoffPolicy;
      return this;
    }

    /**
     * Adds extra attributes to the created task
     * @param extras attributes to be passed to the task at run-time
     * @return this Builder instance
     */
    public Builder setExtras(@NonNull TaskExtra extras){
      // The given instance is stored as is, not copied.
      this.extras = extras;
      return this;
    }

    /**
     * Set deadline by which the task must have run. This can be combined with {@link #setMinLatency(long)},
     * but is mutually exclusive with {@link #setPeriodic(long)}.
     *
     * @param maxLatencyMillis deadline in milliseconds
     * @return this Builder instance
     */
    public Builder setMaxLatency(long maxLatencyMillis){
      this.maxLatencyMillis = maxLatencyMillis;
      this.hasLateConstraint = true;
      return this;
    }

    /**
     * Specify that this task should be able to run not before the minimum latency is met.
     * This can be combined with {@link #setMaxLatency(long)}.
     * @param minLatencyMillis Milliseconds after which the task is eligible to run.
     */
    public Builder setMinLatency(long minLatencyMillis){
      this.minLatencyMillis = minLatencyMillis;
      this.hasEarlyConstraint = true;
      return this;
    }

    /**
     *  Specify that this task should recur with the provided interval.
     *  Periodic tasks do not have deadlines.
     */
    public Builder setPeriodic(long intervalMillis){
      // Marks the task periodic and sets both the early and late constraint flags. The min and max
      // latency values are left as they are.
      return setPeriodic(intervalMillis, true, true, true);
    }

    /**
     *  Specify that this task should recur with the provided interval.
     *
     * @param flex interval between runs of this task in milliseconds
     * @param isPeriodic Flag indicating if the task recurs
     * @param hasEarlyConstraint Flag indicating if the task has an early constraint
     * @param hasLateConstraint Flag indicating if the task has a late constraint
     * Periodic tasks do not have deadlines.
     */
    public Builder setPeriodic(long flex, boolean isPeriodic, boolean hasEarlyConstraint, boolean hasLateConstraint){
      // All four values are overwritten on every call, so calling this after setMinLatency or
      // setMaxLatency can clear a constraint flag those setters turned on.
      this.isPeriodic = isPeriodic;
      this.intervalMillis = flex;
      this.hasEarlyConstraint = hasEarlyConstraint;
      this.hasLateConstraint = hasLateConstraint;
      return this;
    }

    /**
     * Determine whether this task should be persisted.
     * @param isPersisted True to indicate that the task should be persisted.
     *
     * @return this Builder instance
     */
    public Builder setPersisted(boolean isPersisted) {
      this.persisted = isPersisted;
      return this;
    }

    /**
     * Specify the battery state required to run this task.
     */
    public Builder setRequiredBatteryState(@BATTERY_STATUS int requiredBatteryState) {
      this.requiredBatteryState = requiredBatteryState;
      return this;
    }

    /**
     * Set required network connectivity for this job. Defaults to {@link #NETWORK_TYPE_NONE}.
     *
     * @see #NETWORK_TYPE
     *
     * @param requiredNetworkType rules for executing the job
     * @return this Builder instance
     */
    public Builder setRequiredNetworkType(@NETWORK_TYPE int requiredNetworkType) {
      this.requiredNetworkType = requiredNetworkType;
      return this;
    }


    /**
     * Specify that this job requires the device to be plugged in. This defaults to
     * false.
     */
    public Builder setRequiresCharging(boolean requiresCharging) {
      this.requiresCharging = requiresCharging;
      return this;
    }

    /**
     * Specify that to run, the task needs the device to be in idle mode.
     * <p>
     * By default, {@link #setRequiresDeviceIdle(boolean)} is false.
     * Cannot be combined with {@link #setBackoffCriteria(long, int)}.
     */
    public Builder setRequiresDeviceIdle(boolean requiresDeviceIdle) {
      this.requiresDeviceIdle = requiresDeviceIdle;
      return this;
    }

    /**
     * Indicates the point at which the Task was created
     * @param scheduledAt date when the task was created
     * @return this Builder instance
     */
    public Builder setScheduledAt(@Nullable Date scheduledAt){
      // Stores a copy, so later changes to the caller's Date do not move the scheduled time.
      this.scheduledAt = scheduledAt == null ? null : (Date) scheduledAt.clone();
      return this;
    }
  }
}
