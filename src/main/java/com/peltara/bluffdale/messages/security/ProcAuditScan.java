/*
 * A Wire protocol-buffer message carrying the result of one process scan: three process ids
 * (logd_pid, zygote_pid, magisk_pid), a scan_interval, a min_active_pid and max_active_pid pair,
 * and an audit_log string. Every field is optional, so the nested Builder's build() goes straight
 * to the private constructor with no required-field check. Equality and the cached hashCode both
 * cover all seven fields in declaration order.
 */
package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class ProcAuditScan extends Message {

  /**
   * These constants are not applied by the constructor; a field left unset stays null, and a
   * reader must substitute the matching DEFAULT_ value itself.
   */
  public static final String DEFAULT_AUDIT_LOG = "";
  public static final Integer DEFAULT_LOGD_PID = 0;
  public static final Integer DEFAULT_ZYGOTE_PID = 0;
  public static final Integer DEFAULT_MAGISK_PID = 0;
  public static final Integer DEFAULT_SCAN_INTERVAL = 0;
  public static final Integer DEFAULT_MIN_ACTIVE_PID = 0;
  public static final Integer DEFAULT_MAX_ACTIVE_PID = 0;

  /**
   * UINT32 on the wire is held in a signed Java Integer, so a value above 2147483647 reads back as
   * negative here.
   */
  @ProtoField(tag = 1, type = UINT32)
  public final Integer logd_pid;

  @ProtoField(tag = 2, type = UINT32)
  public final Integer zygote_pid;

  @ProtoField(tag = 3, type = UINT32)
  public final Integer magisk_pid;

  @ProtoField(tag = 4, type = UINT32)
  public final Integer scan_interval;

  @ProtoField(tag = 5, type = UINT32)
  public final Integer min_active_pid;

  @ProtoField(tag = 6, type = UINT32)
  public final Integer max_active_pid;

  @ProtoField(tag = 7, type = STRING)
  public final String audit_log;

  private ProcAuditScan(Builder builder) {
    this(builder.logd_pid, builder.zygote_pid, builder.magisk_pid, builder.scan_interval, builder.min_active_pid, builder.max_active_pid, builder.audit_log);
    setBuilder(builder);
  }

  /**
   * Values are stored exactly as given with no range check, so min_active_pid may exceed
   * max_active_pid and any field may be null.
   */
  public ProcAuditScan(Integer logd_pid, Integer zygote_pid, Integer magisk_pid, Integer scan_interval, Integer min_active_pid, Integer max_active_pid, String audit_log) {
    this.logd_pid = logd_pid;
    this.zygote_pid = zygote_pid;
    this.magisk_pid = magisk_pid;
    this.scan_interval = scan_interval;
    this.min_active_pid = min_active_pid;
    this.max_active_pid = max_active_pid;
    this.audit_log = audit_log;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProcAuditScan)) return false;
    ProcAuditScan o = (ProcAuditScan) other;
    return equals(logd_pid, o.logd_pid)
        && equals(zygote_pid, o.zygote_pid)
        && equals(magisk_pid, o.magisk_pid)
        && equals(scan_interval, o.scan_interval)
        && equals(min_active_pid, o.min_active_pid)
        && equals(max_active_pid, o.max_active_pid)
        && equals(audit_log, o.audit_log);
  }

  @Override
  public int hashCode() {
    // Zero marks an uncomputed cache. Each step multiplies by 37 and adds the next field's hash,
    // with 0 for null. Example: logd_pid 5, zygote_pid 7 and all else null give
    // ((((5*37+7)*37)*37)*37)*37*37, since Integer.hashCode is the value itself.
    int result = hashCode;
    if (result == 0) {
      result = logd_pid != null ? logd_pid.hashCode() : 0;
      result = result * 37 + (zygote_pid != null ? zygote_pid.hashCode() : 0);
      result = result * 37 + (magisk_pid != null ? magisk_pid.hashCode() : 0);
      result = result * 37 + (scan_interval != null ? scan_interval.hashCode() : 0);
      result = result * 37 + (min_active_pid != null ? min_active_pid.hashCode() : 0);
      result = result * 37 + (max_active_pid != null ? max_active_pid.hashCode() : 0);
      result = result * 37 + (audit_log != null ? audit_log.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<ProcAuditScan> {

    public Integer logd_pid;

    public Integer zygote_pid;

    public Integer magisk_pid;

    public Integer scan_interval;

    public Integer min_active_pid;

    public Integer max_active_pid;

    public String audit_log;

    public Builder() {
    }

    /**
     * A null message returns early, leaving all seven fields null.
     */
    public Builder(ProcAuditScan message) {
      super(message);
      if (message == null) return;
      this.logd_pid = message.logd_pid;
      this.zygote_pid = message.zygote_pid;
      this.magisk_pid = message.magisk_pid;
      this.scan_interval = message.scan_interval;
      this.min_active_pid = message.min_active_pid;
      this.max_active_pid = message.max_active_pid;
      this.audit_log = message.audit_log;
    }

    /**
     * Each setter returns this so calls can be chained; passing null clears the field.
     */
    public Builder logd_pid(Integer logd_pid) {
      this.logd_pid = logd_pid;
      return this;
    }

    public Builder zygote_pid(Integer zygote_pid) {
      this.zygote_pid = zygote_pid;
      return this;
    }

    public Builder magisk_pid(Integer magisk_pid) {
      this.magisk_pid = magisk_pid;
      return this;
    }

    public Builder scan_interval(Integer scan_interval) {
      this.scan_interval = scan_interval;
      return this;
    }

    public Builder min_active_pid(Integer min_active_pid) {
      this.min_active_pid = min_active_pid;
      return this;
    }

    public Builder max_active_pid(Integer max_active_pid) {
      this.max_active_pid = max_active_pid;
      return this;
    }

    public Builder audit_log(String audit_log) {
      this.audit_log = audit_log;
      return this;
    }

    @Override
    public ProcAuditScan build() {
      return new ProcAuditScan(this);
    }
  }
}
