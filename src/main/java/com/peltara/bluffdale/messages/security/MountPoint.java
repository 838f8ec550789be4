/*
 * Records whether a process was isolated, together with a filesystem mount point, as an immutable
 * Wire protobuf message built either directly or through the nested Builder's chained setters.
 */
package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.STRING;

/**
 * The mount point.
 */
    public final class MountPoint extends Message {

            /**
             * These are declared defaults only, so fields left unset in the builder reach the
             * message as null rather than as these values.
             */
            public static final Boolean DEFAULT_IS_ISOLATED_PROCESS = false;
    public static final String DEFAULT_MOUNT_POINT = "";

    /**
     * Indicates if the process was isolated
     */
    @ProtoField(tag = 1, type = BOOL)
    public final Boolean is_isolated_process;

    /**
     * The mount point of the filesystem
     */
    @ProtoField(tag = 2, type = STRING)
    public final String mount_point;

    public MountPoint(Boolean is_isolated_process, String mount_point) {
        this.is_isolated_process = is_isolated_process;
        this.mount_point = mount_point;
    }

    private MountPoint(Builder builder) {
        this(builder.is_isolated_process, builder.mount_point);
        // Keeps any unknown fields the builder has gathered on the new message.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MountPoint)) return false;
        MountPoint o = (MountPoint) other;
        return equals(is_isolated_process, o.is_isolated_process)
                && equals(mount_point, o.mount_point);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means the hash is not yet computed, so it is rebuilt on each call
        // whenever the true hash is 0. For example, is_isolated_process false (hash 1237) and a
        // null mount_point give 1237 × 37 + 0 = 45769.
        int result = hashCode;
        if (result == 0) {
            result = is_isolated_process != null ? is_isolated_process.hashCode() : 0;
            result = result * 37 + (mount_point != null ? mount_point.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MountPoint> {

      public Boolean is_isolated_process;
      public String mount_point;

      public Builder() {
        super();
      }

      /**
       * Copies both fields from an existing message, and a null message leaves the builder empty.
       */
      public Builder(MountPoint message) {
        super(message);
        if (message == null) return;
        this.is_isolated_process = message.is_isolated_process;
        this.mount_point = message.mount_point;
      }

      /**
       * Indicates if the process was isolated
       */
      public Builder is_isolated_process(Boolean is_isolated_process) {
        this.is_isolated_process = is_isolated_process;
        return this;
      }

      /**
       * The mount point of the filesystem
       */
      public Builder mount_point(String mount_point) {
        this.mount_point = mount_point;
        return this;
      }

      @Override
      public MountPoint build() {
        return new MountPoint(this);
      }
    }
}
