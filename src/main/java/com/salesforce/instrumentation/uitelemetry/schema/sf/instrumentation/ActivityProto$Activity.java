package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class ActivityProto$Activity extends
    GeneratedMessageLite<ActivityProto$Activity, ActivityProto$Activity.Builder> implements
    ActivityProto$ActivityOrBuilder {
  private ActivityProto$Activity() {
    id_ = "";
    name_ = "";
    stopReason_ = "";
    preRootId_ = "";
    parentId_ = "";
    traceIdSource_ = "";
  }
  /**
   * <code>string id = 1;</code>
   * @return The id.
   */
  @Override
  public java.lang.String getId() {
    return id_;
  }
  /**
   * <code>string id = 1;</code>
   * @return The bytes for id.
   */
  @Override
  public com.google.protobuf.ByteString
      getIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(id_);
  }
  /**
   * <code>string id = 1;</code>
   * @param value The id to set.
   */
  private void setId(
      java.lang.String value) {
    value.getClass();

    id_ = value;
  }
  /**
   * <code>string id = 1;</code>
   */
  private void clearId() {

    id_ = getDefaultInstance().getId();
  }
  /**
   * <code>string id = 1;</code>
   * @param value The bytes for id to set.
   */
  private void setIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();
  }
  /**
   * <code>string name = 2;</code>
   * @return The name.
   */
  @Override
  public java.lang.String getName() {
    return name_;
  }
  /**
   * <code>string name = 2;</code>
   * @return The bytes for name.
   */
  @Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>string name = 2;</code>
   * @param value The name to set.
   */
  private void setName(
      java.lang.String value) {
    value.getClass();

    name_ = value;
  }
  /**
   * <code>string name = 2;</code>
   */
  private void clearName() {

    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 2;</code>
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
  }

  public static final int DURATION_FIELD_NUMBER = 3;
  private double duration_;
  /**
   * <code>double duration = 3;</code>
   * @return The duration.
   */
  @Override
  public double getDuration() {
    return duration_;
  }
  /**
   * <code>double duration = 3;</code>
   * @param value The duration to set.
   */
  private void setDuration(double value) {

    duration_ = value;
  }
  /**
   * <code>double duration = 3;</code>
   */
  private void clearDuration() {

    duration_ = 0D;
  }

  public static final int USER_PAYLOAD_FIELD_NUMBER = 4;
  private PayloadProto$Payload userPayload_;
  /**
   * <code>Payload user_payload = 4;</code>
   */
  @Override
  public boolean hasUserPayload() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>Payload user_payload = 4;</code>
   */
  @Override
  public PayloadProto$Payload getUserPayload() {
    return userPayload_ == null ? PayloadProto$Payload.getDefaultInstance() : userPayload_;
  }
  /**
   * <code>Payload user_payload = 4;</code>
   */
  private void setUserPayload(PayloadProto$Payload value) {
    value.getClass();
  userPayload_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <code>Payload user_payload = 4;</code>
   */
  private void mergeUserPayload(PayloadProto$Payload value) {
    value.getClass();
    if (userPayload_ != null &&
        userPayload_ != PayloadProto$Payload.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder = PayloadProto$Payload.newBuilder(userPayload_);
      builder.mergeFrom(value);
      userPayload_ = (PayloadProto$Payload) builder.buildPartial();
    } else {
      userPayload_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>Payload user_payload = 4;</code>
   */
  private void clearUserPayload() {  userPayload_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int STOP_REASON_FIELD_NUMBER = 6;
  private java.lang.String stopReason_;
  /**
   * <code>string stop_reason = 6;</code>
   * @return The stopReason.
   */
  @Override
  public java.lang.String getStopReason() {
    return stopReason_;
  }
  /**
   * <code>string stop_reason = 6;</code>
   * @return The bytes for stopReason.
   */
  @Override
  public com.google.protobuf.ByteString
      getStopReasonBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(stopReason_);
  }
  /**
   * <code>string stop_reason = 6;</code>
   * @param value The stopReason to set.
   */
  private void setStopReason(
      java.lang.String value) {
    value.getClass();

    stopReason_ = value;
  }
  /**
   * <code>string stop_reason = 6;</code>
   */
  private void clearStopReason() {

    stopReason_ = getDefaultInstance().getStopReason();
  }
  /**
   * <code>string stop_reason = 6;</code>
   * @param value The bytes for stopReason to set.
   */
  private void setStopReasonBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    stopReason_ = value.toStringUtf8();
  }

  public static final int IS_ROOT_FIELD_NUMBER = 8;
  private boolean isRoot_;
  /**
   * <code>bool is_root = 8;</code>
   * @return The isRoot.
   */
  @Override
  public boolean getIsRoot() {
    return isRoot_;
  }
  /**
   * <code>bool is_root = 8;</code>
   * @param value The isRoot to set.
   */
  private void setIsRoot(boolean value) {

    isRoot_ = value;
  }
  /**
   * <code>bool is_root = 8;</code>
   */
  private void clearIsRoot() {

    isRoot_ = false;
  }

  public static final int PRE_ROOT_ID_FIELD_NUMBER = 9;
  private java.lang.String preRootId_;
  /**
   * <code>string pre_root_id = 9;</code>
   * @return The preRootId.
   */
  @Override
  public java.lang.String getPreRootId() {
    return preRootId_;
  }
  /**
   * <code>string pre_root_id = 9;</code>
   * @return The bytes for preRootId.
   */
  @Override
  public com.google.protobuf.ByteString
      getPreRootIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(preRootId_);
  }
  /**
   * <code>string pre_root_id = 9;</code>
   * @param value The preRootId to set.
   */
  private void setPreRootId(
      java.lang.String value) {
    value.getClass();

    preRootId_ = value;
  }
  /**
   * <code>string pre_root_id = 9;</code>
   */
  private void clearPreRootId() {

    preRootId_ = getDefaultInstance().getPreRootId();
  }
  /**
   * <code>string pre_root_id = 9;</code>
   * @param value The bytes for preRootId to set.
   */
  private void setPreRootIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    preRootId_ = value.toStringUtf8();
  }

  public static final int ERROR_COUNT_FIELD_NUMBER = 10;
  private int errorCount_;
  /**
   * <code>uint32 error_count = 10;</code>
   * @return The errorCount.
   */
  @Override
  public int getErrorCount() {
    return errorCount_;
  }
  /**
   * <code>uint32 error_count = 10;</code>
   * @param value The errorCount to set.
   */
  private void setErrorCount(int value) {

    errorCount_ = value;
  }
  /**
   * <code>uint32 error_count = 10;</code>
   */
  private void clearErrorCount() {

    errorCount_ = 0;
  }

  public static final int IS_SAMPLED_FIELD_NUMBER = 11;
  private boolean isSampled_;
  /**
   * <code>bool is_sampled = 11;</code>
   * @return The isSampled.
   */
  @Override
  public boolean getIsSampled() {
    return isSampled_;
  }
  /**
   * <code>bool is_sampled = 11;</code>
   * @param value The isSampled to set.
   */
  private void setIsSampled(boolean value) {

    isSampled_ = value;
  }
  /**
   * <code>bool is_sampled = 11;</code>
   */
  private void clearIsSampled() {

    isSampled_ = false;
  }

  public static final int TIMER_OVERRIDDEN_FIELD_NUMBER = 12;
  private int timerOverridden_;
  /**
   * <code>uint32 timer_overridden = 12;</code>
   * @return The timerOverridden.
   */
  @Override
  public int getTimerOverridden() {
    return timerOverridden_;
  }
  /**
   * <code>uint32 timer_overridden = 12;</code>
   * @param value The timerOverridden to set.
   */
  private void setTimerOverridden(int value) {
      timerOverridden_ = value;
  }
  /**
   * <code>uint32 timer_overridden = 12;</code>
   */
  private void clearTimerOverridden() {

    timerOverridden_ = 0;
  }

  public static final int PARENT_ID_FIELD_NUMBER = 13;
  private java.lang.String parentId_;
  /**
   * <code>string parent_id = 13;</code>
   * @return The parentId.
   */
  @Override
  public java.lang.String getParentId() {
    return parentId_;
  }
  /**
   * <code>string parent_id = 13;</code>
   * @return The bytes for parentId.
   */
  @Override
  public com.google.protobuf.ByteString
      getParentIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(parentId_);
  }
  /**
   * <code>string parent_id = 13;</code>
   * @param value The parentId to set.
   */
  private void setParentId(
      java.lang.String value) {
    value.getClass();

    parentId_ = value;
  }
  /**
   * <code>string parent_id = 13;</code>
   */
  private void clearParentId() {

    parentId_ = getDefaultInstance().getParentId();
  }
  /**
   * <code>string parent_id = 13;</code>
   * @param value The bytes for parentId to set.
   */
  private void setParentIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    parentId_ = value.toStringUtf8();
  }

  public static final int TRACE_ID_SOURCE_FIELD_NUMBER = 14;
  private java.lang.String traceIdSource_;
  /**
   * <code>string trace_id_source = 14;</code>
   * @return The traceIdSource.
   */
  @Override
  public java.lang.String getTraceIdSource() {
    return traceIdSource_;
  }
  /**
   * <code>string trace_id_source = 14;</code>
   * @return The bytes for traceIdSource.
   */
  @Override
  public com.google.protobuf.ByteString
      getTraceIdSourceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(traceIdSource_);
  }
  /**
   * <code>string trace_id_source = 14;</code>
   * @param value The traceIdSource to set.
   */
  private void setTraceIdSource(
      java.lang.String value) {
    value.getClass();

    traceIdSource_ = value;
  }
  /**
   * <code>string trace_id_source = 14;</code>
   */
  private void clearTraceIdSource() {

    traceIdSource_ = getDefaultInstance().getTraceIdSource();
  }
  /**
   * <code>string trace_id_source = 14;</code>
   * @param value The bytes for traceIdSource to set.
   */
  private void setTraceIdSourceBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    traceIdSource_ = value.toStringUtf8();
  }

  public static final int IS_REROOTED_FIELD_NUMBER = 15;
  private boolean isRerooted_;
  /**
   * <code>bool is_rerooted = 15;</code>
   * @return The isRerooted.
   */
  @Override
  public boolean getIsRerooted() {
    return isRerooted_;
  }
  /**
   * <code>bool is_rerooted = 15;</code>
   * @param value The isRerooted to set.
   */
  private void setIsRerooted(boolean value) {

    isRerooted_ = value;
  }
  /**
   * <code>bool is_rerooted = 15;</code>
   */
  private void clearIsRerooted() {

    isRerooted_ = false;
  }

  // Static entry points to the private setters.
  public static void setActivityDuration(ActivityProto$Activity activity, double value) {
    activity.setDuration(value);
  }
  public static void setActivityErrorCount(ActivityProto$Activity activity, int value) {
    activity.setErrorCount(value);
  }
  public static void setActivityId(ActivityProto$Activity activity, java.lang.String value) {
    activity.setId(value);
  }
  public static void setActivityIsRoot(ActivityProto$Activity activity, boolean value) {
    activity.setIsRoot(value);
  }
  public static void setActivityIsSampled(ActivityProto$Activity activity, boolean value) {
    activity.setIsSampled(value);
  }
  public static void setActivityName(ActivityProto$Activity activity, java.lang.String value) {
    activity.setName(value);
  }
  public static void setActivityParentId(ActivityProto$Activity activity, java.lang.String value) {
    activity.setParentId(value);
  }
  public static void setActivityStopReason(ActivityProto$Activity activity, java.lang.String value) {
    activity.setStopReason(value);
  }
  public static void setActivityUserPayload(ActivityProto$Activity activity, PayloadProto$Payload value) {
    activity.setUserPayload(value);
  }
  public static ActivityProto$Activity defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  public static ActivityProto$Activity parseFrom(
          java.nio.ByteBuffer data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ActivityProto$Activity parseFrom(
          java.nio.ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ActivityProto$Activity parseFrom(
          com.google.protobuf.ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ActivityProto$Activity parseFrom(
          com.google.protobuf.ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ActivityProto$Activity parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ActivityProto$Activity parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ActivityProto$Activity parseFrom(
          java.io.InputStream input)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ActivityProto$Activity parseFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ActivityProto$Activity parseFrom(com.google.protobuf.CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ActivityProto$Activity parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ActivityProto$Activity parseDelimitedFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ActivityProto$Activity parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ActivityProto$Activity prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ActivityProto$Activity, Builder> implements
      ActivityProto$ActivityOrBuilder {
    public Builder(int unused) {
      this();
    }

    // Construct using com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.ActivityProto$Activity.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @Override
    public final java.lang.String getId() {
      return instance.getId();
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @Override
    public final com.google.protobuf.ByteString
        getIdBytes() {
      return instance.getIdBytes();
    }

    /**
     * <code>string name = 2;</code>
     * @return The name.
     */
    @Override
    public final java.lang.String getName() {
      return instance.getName();
    }
    /**
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    @Override
    public final com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }


    /**
     * <code>double duration = 3;</code>
     * @return The duration.
     */
    @Override
    public final double getDuration() {
      return instance.getDuration();
    }


    /**
     * <code>Payload user_payload = 4;</code>
     */
    @Override
    public final boolean hasUserPayload() {
      return instance.hasUserPayload();
    }
    /**
     * <code>Payload user_payload = 4;</code>
     */
    @Override
    public final PayloadProto$Payload getUserPayload() {
      return instance.getUserPayload();
    }

    /**
     * <code>string stop_reason = 6;</code>
     * @return The stopReason.
     */
    @Override
    public final java.lang.String getStopReason() {
      return instance.getStopReason();
    }
    /**
     * <code>string stop_reason = 6;</code>
     * @return The bytes for stopReason.
     */
    @Override
    public final com.google.protobuf.ByteString
        getStopReasonBytes() {
      return instance.getStopReasonBytes();
    }


    /**
     * <code>bool is_root = 8;</code>
     * @return The isRoot.
     */
    @Override
    public final boolean getIsRoot() {
      return instance.getIsRoot();
    }


    /**
     * <code>string pre_root_id = 9;</code>
     * @return The preRootId.
     */
    @Override
    public final java.lang.String getPreRootId() {
      return instance.getPreRootId();
    }
    /**
     * <code>string pre_root_id = 9;</code>
     * @return The bytes for preRootId.
     */
    @Override
    public final com.google.protobuf.ByteString
        getPreRootIdBytes() {
      return instance.getPreRootIdBytes();
    }


    /**
     * <code>uint32 error_count = 10;</code>
     * @return The errorCount.
     */
    @Override
    public final int getErrorCount() {
      return instance.getErrorCount();
    }


    /**
     * <code>bool is_sampled = 11;</code>
     * @return The isSampled.
     */
    @Override
    public final boolean getIsSampled() {
      return instance.getIsSampled();
    }


    /**
     * <code>uint32 timer_overridden = 12;</code>
     * @return The timerOverridden.
     */
    @Override
    public final int getTimerOverridden() {
      return instance.getTimerOverridden();
    }


    /**
     * <code>string parent_id = 13;</code>
     * @return The parentId.
     */
    @Override
    public final java.lang.String getParentId() {
      return instance.getParentId();
    }
    /**
     * <code>string parent_id = 13;</code>
     * @return The bytes for parentId.
     */
    @Override
    public final com.google.protobuf.ByteString
        getParentIdBytes() {
      return instance.getParentIdBytes();
    }


    /**
     * <code>string trace_id_source = 14;</code>
     * @return The traceIdSource.
     */
    @Override
    public final java.lang.String getTraceIdSource() {
      return instance.getTraceIdSource();
    }
    /**
     * <code>string trace_id_source = 14;</code>
     * @return The bytes for traceIdSource.
     */
    @Override
    public final com.google.protobuf.ByteString
        getTraceIdSourceBytes() {
      return instance.getTraceIdSourceBytes();
    }


    /**
     * <code>bool is_rerooted = 15;</code>
     * @return The isRerooted.
     */
    @Override
    public final boolean getIsRerooted() {
      return instance.getIsRerooted();
    }

      public Builder setName(String value) {
          copyOnWrite();
          ((ActivityProto$Activity) instance).setName(value);
          return this;
      }

      public Builder setDuration(double value) {
          copyOnWrite();
          ((ActivityProto$Activity) instance).setDuration(value);
          return this;
      }

      public Builder setErrorCount(int value) {
          copyOnWrite();
          ((ActivityProto$Activity) instance).setErrorCount(value);
          return this;
      }

      public Builder setIsRoot(boolean value) {
          copyOnWrite();
          ((ActivityProto$Activity) instance).setIsRoot(value);
          return this;
      }

      public Builder setId(String value) {
          copyOnWrite();
          ((ActivityProto$Activity) instance).setId(value);
          return this;
      }

      public Builder setIsSampled(boolean value) {
          copyOnWrite();
          ((ActivityProto$Activity) instance).setIsSampled(value);
          return this;
      }

      public Builder setParentId(String value) {
          copyOnWrite();
          ((ActivityProto$Activity) instance).setParentId(value);
          return this;
      }

      public Builder setStopReason(String value) {
          copyOnWrite();
          ((ActivityProto$Activity) instance).setStopReason(value);
          return this;
      }

      public Builder setUserPayload(PayloadProto$Payload value) {
          copyOnWrite();
          ((ActivityProto$Activity) instance).setUserPayload(value);
          return this;
      }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ActivityProto$Activity();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "id_",
            "name_",
            "duration_",
            "userPayload_",
            "stopReason_",
            "isRoot_",
            "preRootId_",
            "errorCount_",
            "isSampled_",
            "timerOverridden_",
            "parentId_",
            "traceIdSource_",
            "isRerooted_",
          };
          String info =
              "\u0000\r\u0000\u0001\u0001\u000f\r\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003"
              + "\u0000\u0004\u1009\u0000\u0006\u0208\b\u0007\t\u0208\n\u000b\u000b\u0007"
              + "\f\u000b\r\u0208\u000e\u0208\u000f\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ActivityProto$Activity> parser = PARSER;
        if (parser == null) {
          synchronized (ActivityProto$Activity.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<ActivityProto$Activity>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    }
    throw null;
  }


  private static final ActivityProto$Activity DEFAULT_INSTANCE;
  static {
    ActivityProto$Activity defaultInstance = new ActivityProto$Activity(
    );
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        ActivityProto$Activity.class, defaultInstance);
  }

  public static ActivityProto$Activity getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ActivityProto$Activity> PARSER;

  public static Parser<ActivityProto$Activity> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private int bitField0_;
  public static final int ID_FIELD_NUMBER = 1;
  private java.lang.String id_;
  public static final int NAME_FIELD_NUMBER = 2;
  private java.lang.String name_;
}
