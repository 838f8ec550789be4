// Stand-in for the vendor security SDK's AutoValue-generated class of TaskInfo (no annotation processor
// runs in this build), written in the generated shape: the value class over TaskInfo's twenty
// properties, with equals, hashCode, toString and the Parcelable form. The constructor takes the
// values in the order TaskInfo.Builder.build() passes them.
package com.peltara.acron.scheduler.task;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Date;

final class AutoValue_TaskInfo extends TaskInfo {

  public static final Parcelable.Creator<AutoValue_TaskInfo> CREATOR = new Parcelable.Creator<AutoValue_TaskInfo>() {
    @Override
    public AutoValue_TaskInfo createFromParcel(Parcel in) {
      return new AutoValue_TaskInfo(
          in.readString(),
          in.readLong(),
          in.readString(),
          new Date(in.readLong()),
          (TaskExtra) in.readParcelable(TaskExtra.class.getClassLoader()),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 1,
          in.readLong(),
          in.readInt() == 1,
          in.readLong(),
          in.readLong(),
          in.readLong(),
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 1);
    }

    @Override
    public AutoValue_TaskInfo[] newArray(int size) {
      return new AutoValue_TaskInfo[size];
    }
  };

  private final String executorFactoryClassName;
  private final long id;
  private final String tag;
  private final Date scheduledAt;
  private final TaskExtra extras;
  private final int networkType;
  private final int batteryStatus;
  private final int backoffPolicy;
  private final boolean requiresCharging;
  private final boolean requiresDeviceIdle;
  private final boolean persisted;
  private final long minLatencyMillis;
  private final boolean periodic;
  private final long intervalMillis;
  private final long initialBackoffMillis;
  private final long maxLatencyMillis;
  private final boolean earlyConstraint;
  private final boolean lateConstraint;
  private final boolean backoffPolicySet;
  private final boolean constraints;

  AutoValue_TaskInfo(
      String executorFactoryClassName,
      long id,
      String tag,
      Date scheduledAt,
      TaskExtra extras,
      int networkType,
      int batteryStatus,
      int backoffPolicy,
      boolean requiresCharging,
      boolean requiresDeviceIdle,
      boolean persisted,
      long minLatencyMillis,
      boolean periodic,
      long intervalMillis,
      long initialBackoffMillis,
      long maxLatencyMillis,
      boolean earlyConstraint,
      boolean lateConstraint,
      boolean backoffPolicySet,
      boolean constraints) {
    if (executorFactoryClassName == null) {
      throw new NullPointerException("Null executorFactoryClassName");
    }
    this.executorFactoryClassName = executorFactoryClassName;
    this.id = id;
    if (tag == null) {
      throw new NullPointerException("Null tag");
    }
    this.tag = tag;
    if (scheduledAt == null) {
      throw new NullPointerException("Null scheduledAt");
    }
    this.scheduledAt = scheduledAt;
    if (extras == null) {
      throw new NullPointerException("Null extras");
    }
    this.extras = extras;
    this.networkType = networkType;
    this.batteryStatus = batteryStatus;
    this.backoffPolicy = backoffPolicy;
    this.requiresCharging = requiresCharging;
    this.requiresDeviceIdle = requiresDeviceIdle;
    this.persisted = persisted;
    this.minLatencyMillis = minLatencyMillis;
    this.periodic = periodic;
    this.intervalMillis = intervalMillis;
    this.initialBackoffMillis = initialBackoffMillis;
    this.maxLatencyMillis = maxLatencyMillis;
    this.earlyConstraint = earlyConstraint;
    this.lateConstraint = lateConstraint;
    this.backoffPolicySet = backoffPolicySet;
    this.constraints = constraints;
  }

  @NonNull
  @Override
  public String getExecutorFactoryClassName() {
    return executorFactoryClassName;
  }

  @Override
  public long getId() {
    return id;
  }

  @NonNull
  @Override
  public String getTag() {
    return tag;
  }

  @NonNull
  @Override
  public Date getScheduledAt() {
    return scheduledAt;
  }

  @NonNull
  @Override
  public TaskExtra getExtras() {
    return extras;
  }

  @Override
  public int getNetworkType() {
    return networkType;
  }

  @Override
  public int getBatteryStatus() {
    return batteryStatus;
  }

  @Override
  public int getBackoffPolicy() {
    return backoffPolicy;
  }

  @Override
  public boolean isRequiresCharging() {
    return requiresCharging;
  }

  @Override
  public boolean isRequiresDeviceIdle() {
    return requiresDeviceIdle;
  }

  @Override
  public boolean isPersisted() {
    return persisted;
  }

  @Override
  public long getMinLatencyMillis() {
    return minLatencyMillis;
  }

  @Override
  public boolean isPeriodic() {
    return periodic;
  }

  @Override
  public long getIntervalMillis() {
    return intervalMillis;
  }

  @Override
  public long getInitialBackoffMillis() {
    return initialBackoffMillis;
  }

  @Override
  public long getMaxLatencyMillis() {
    return maxLatencyMillis;
  }

  @Override
  public boolean hasEarlyConstraint() {
    return earlyConstraint;
  }

  @Override
  public boolean hasLateConstraint() {
    return lateConstraint;
  }

  @Override
  public boolean isBackoffPolicySet() {
    return backoffPolicySet;
  }

  @Override
  public boolean hasConstraints() {
    return constraints;
  }

  @Override
  public String toString() {
    return "TaskInfo{"
        + "getExecutorFactoryClassName=" + executorFactoryClassName + ", "
        + "getId=" + id + ", "
        + "getTag=" + tag + ", "
        + "getScheduledAt=" + scheduledAt + ", "
        + "getExtras=" + extras + ", "
        + "getNetworkType=" + networkType + ", "
        + "getBatteryStatus=" + batteryStatus + ", "
        + "getBackoffPolicy=" + backoffPolicy + ", "
        + "isRequiresCharging=" + requiresCharging + ", "
        + "isRequiresDeviceIdle=" + requiresDeviceIdle + ", "
        + "isPersisted=" + persisted + ", "
        + "getMinLatencyMillis=" + minLatencyMillis + ", "
        + "isPeriodic=" + periodic + ", "
        + "getIntervalMillis=" + intervalMillis + ", "
        + "getInitialBackoffMillis=" + initialBackoffMillis + ", "
        + "getMaxLatencyMillis=" + maxLatencyMillis + ", "
        + "hasEarlyConstraint=" + earlyConstraint + ", "
        + "hasLateConstraint=" + lateConstraint + ", "
        + "isBackoffPolicySet=" + backoffPolicySet + ", "
        + "hasConstraints=" + constraints
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TaskInfo) {
      TaskInfo that = (TaskInfo) o;
      return this.executorFactoryClassName.equals(that.getExecutorFactoryClassName())
          && this.id == that.getId()
          && this.tag.equals(that.getTag())
          && this.scheduledAt.equals(that.getScheduledAt())
          && this.extras.equals(that.getExtras())
          && this.networkType == that.getNetworkType()
          && this.batteryStatus == that.getBatteryStatus()
          && this.backoffPolicy == that.getBackoffPolicy()
          && this.requiresCharging == that.isRequiresCharging()
          && this.requiresDeviceIdle == that.isRequiresDeviceIdle()
          && this.persisted == that.isPersisted()
          && this.minLatencyMillis == that.getMinLatencyMillis()
          && this.periodic == that.isPeriodic()
          && this.intervalMillis == that.getIntervalMillis()
          && this.initialBackoffMillis == that.getInitialBackoffMillis()
          && this.maxLatencyMillis == that.getMaxLatencyMillis()
          && this.earlyConstraint == that.hasEarlyConstraint()
          && this.lateConstraint == that.hasLateConstraint()
          && this.backoffPolicySet == that.isBackoffPolicySet()
          && this.constraints == that.hasConstraints();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= executorFactoryClassName.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= tag.hashCode();
    h$ *= 1000003;
    h$ ^= scheduledAt.hashCode();
    h$ *= 1000003;
    h$ ^= extras.hashCode();
    h$ *= 1000003;
    h$ ^= networkType;
    h$ *= 1000003;
    h$ ^= batteryStatus;
    h$ *= 1000003;
    h$ ^= backoffPolicy;
    h$ *= 1000003;
    h$ ^= requiresCharging ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= requiresDeviceIdle ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= persisted ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (int) ((minLatencyMillis >>> 32) ^ minLatencyMillis);
    h$ *= 1000003;
    h$ ^= periodic ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (int) ((intervalMillis >>> 32) ^ intervalMillis);
    h$ *= 1000003;
    h$ ^= (int) ((initialBackoffMillis >>> 32) ^ initialBackoffMillis);
    h$ *= 1000003;
    h$ ^= (int) ((maxLatencyMillis >>> 32) ^ maxLatencyMillis);
    h$ *= 1000003;
    h$ ^= earlyConstraint ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= lateConstraint ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= backoffPolicySet ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= constraints ? 1231 : 1237;
    return h$;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(executorFactoryClassName);
    dest.writeLong(id);
    dest.writeString(tag);
    dest.writeLong(scheduledAt.getTime());
    dest.writeParcelable(extras, flags);
    dest.writeInt(networkType);
    dest.writeInt(batteryStatus);
    dest.writeInt(backoffPolicy);
    dest.writeInt(requiresCharging ? 1 : 0);
    dest.writeInt(requiresDeviceIdle ? 1 : 0);
    dest.writeInt(persisted ? 1 : 0);
    dest.writeLong(minLatencyMillis);
    dest.writeInt(periodic ? 1 : 0);
    dest.writeLong(intervalMillis);
    dest.writeLong(initialBackoffMillis);
    dest.writeLong(maxLatencyMillis);
    dest.writeInt(earlyConstraint ? 1 : 0);
    dest.writeInt(lateConstraint ? 1 : 0);
    dest.writeInt(backoffPolicySet ? 1 : 0);
    dest.writeInt(constraints ? 1 : 0);
  }
}
