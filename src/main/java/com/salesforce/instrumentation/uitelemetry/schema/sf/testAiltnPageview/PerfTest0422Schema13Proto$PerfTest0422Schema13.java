package com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview;

import com.google.protobuf.GeneratedMessageLite;

public final class PerfTest0422Schema13Proto$PerfTest0422Schema13 extends
    GeneratedMessageLite<
        PerfTest0422Schema13Proto$PerfTest0422Schema13,
        PerfTest0422Schema13Proto$PerfTest0422Schema13.Builder> implements
    PerfTest0422Schema13Proto$PerfTest0422Schema13OrBuilder {
  private PerfTest0422Schema13Proto$PerfTest0422Schema13() {
    defs_ = emptyProtobufList();
    eventSource_ = "";
    eventType_ = "";
    phase_ = "";
    scope_ = "";
    target_ = "";
  }
  public static final int PAGE_COUNTER_FIELD_NUMBER = 1;
  private double pageCounter_;
  /**
   * <code>double page_counter = 1;</code>
   * @return The pageCounter.
   */
  @java.lang.Override
  public double getPageCounter() {
    return pageCounter_;
  }
  /**
   * <code>double page_counter = 1;</code>
   * @param value The pageCounter to set.
   */
  private void setPageCounter(double value) {

    pageCounter_ = value;
  }
  /**
   * <code>double page_counter = 1;</code>
   */
  private void clearPageCounter() {

    pageCounter_ = 0D;
  }

  public static final int DEFS_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<java.lang.String> defs_;
  /**
   * <code>repeated string defs = 2;</code>
   * @return A list containing the defs.
   */
  @java.lang.Override
  public java.util.List<java.lang.String>
      getDefsList() {
    return defs_;
  }
  /**
   * <code>repeated string defs = 2;</code>
   * @return The count of defs.
   */
  @java.lang.Override
  public int getDefsCount() {
    return defs_.size();
  }
  /**
   * <code>repeated string defs = 2;</code>
   * @param index The index of the element to return.
   * @return The defs at the given index.
   */
  @java.lang.Override
  public java.lang.String getDefs(int index) {
    return defs_.get(index);
  }
  /**
   * <code>repeated string defs = 2;</code>
   * @param index The index of the value to return.
   * @return The bytes of the defs at the given index.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDefsBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(defs_.get(index));
  }
  private void ensureDefsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = defs_;
    if (!tmp.isModifiable()) {
      defs_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <code>repeated string defs = 2;</code>
   * @param index The index to set the value at.
   * @param value The defs to set.
   */
  private void setDefs(
      int index, java.lang.String value) {
    value.getClass();
  ensureDefsIsMutable();
    defs_.set(index, value);
  }
  /**
   * <code>repeated string defs = 2;</code>
   * @param value The defs to add.
   */
  private void addDefs(
      java.lang.String value) {
    value.getClass();
  ensureDefsIsMutable();
    defs_.add(value);
  }
  /**
   * <code>repeated string defs = 2;</code>
   * @param values The defs to add.
   */
  private void addAllDefs(
      java.lang.Iterable<java.lang.String> values) {
    ensureDefsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, defs_);
  }
  /**
   * <code>repeated string defs = 2;</code>
   */
  private void clearDefs() {
    defs_ = emptyProtobufList();
  }
  /**
   * <code>repeated string defs = 2;</code>
   * @param value The bytes of the defs to add.
   */
  private void addDefsBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
  ensureDefsIsMutable();
    defs_.add(value.toStringUtf8());
  }

  public static final int EVENT_SOURCE_FIELD_NUMBER = 3;
  private java.lang.String eventSource_;
  /**
   * <code>string event_source = 3;</code>
   * @return The eventSource.
   */
  @java.lang.Override
  public java.lang.String getEventSource() {
    return eventSource_;
  }
  /**
   * <code>string event_source = 3;</code>
   * @return The bytes for eventSource.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getEventSourceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(eventSource_);
  }
  /**
   * <code>string event_source = 3;</code>
   * @param value The eventSource to set.
   */
  private void setEventSource(
      java.lang.String value) {
    value.getClass();

    eventSource_ = value;
  }
  /**
   * <code>string event_source = 3;</code>
   */
  private void clearEventSource() {

    eventSource_ = getDefaultInstance().getEventSource();
  }
  /**
   * <code>string event_source = 3;</code>
   * @param value The bytes for eventSource to set.
   */
  private void setEventSourceBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

    eventSource_ = value.toStringUtf8();
  }

  public static final int EVENT_TYPE_FIELD_NUMBER = 4;
  private java.lang.String eventType_;
  /**
   * <code>string event_type = 4;</code>
   * @return The eventType.
   */
  @java.lang.Override
  public java.lang.String getEventType() {
    return eventType_;
  }
  /**
   * <code>string event_type = 4;</code>
   * @return The bytes for eventType.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getEventTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(eventType_);
  }
  /**
   * <code>string event_type = 4;</code>
   * @param value The eventType to set.
   */
  private void setEventType(
      java.lang.String value) {
    value.getClass();

    eventType_ = value;
  }
  /**
   * <code>string event_type = 4;</code>
   */
  private void clearEventType() {

    eventType_ = getDefaultInstance().getEventType();
  }
  /**
   * <code>string event_type = 4;</code>
   * @param value The bytes for eventType to set.
   */
  private void setEventTypeBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

    eventType_ = value.toStringUtf8();
  }

  public static final int PHASE_FIELD_NUMBER = 5;
  private java.lang.String phase_;
  /**
   * <code>string phase = 5;</code>
   * @return The phase.
   */
  @java.lang.Override
  public java.lang.String getPhase() {
    return phase_;
  }
  /**
   * <code>string phase = 5;</code>
   * @return The bytes for phase.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPhaseBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(phase_);
  }
  /**
   * <code>string phase = 5;</code>
   * @param value The phase to set.
   */
  private void setPhase(
      java.lang.String value) {
    value.getClass();

    phase_ = value;
  }
  /**
   * <code>string phase = 5;</code>
   */
  private void clearPhase() {

    phase_ = getDefaultInstance().getPhase();
  }
  /**
   * <code>string phase = 5;</code>
   * @param value The bytes for phase to set.
   */
  private void setPhaseBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

    phase_ = value.toStringUtf8();
  }

  public static final int SCOPE_FIELD_NUMBER = 6;
  private java.lang.String scope_;
  /**
   * <code>string scope = 6;</code>
   * @return The scope.
   */
  @java.lang.Override
  public java.lang.String getScope() {
    return scope_;
  }
  /**
   * <code>string scope = 6;</code>
   * @return The bytes for scope.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getScopeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(scope_);
  }
  /**
   * <code>string scope = 6;</code>
   * @param value The scope to set.
   */
  private void setScope(
      java.lang.String value) {
    value.getClass();

    scope_ = value;
  }
  /**
   * <code>string scope = 6;</code>
   */
  private void clearScope() {

    scope_ = getDefaultInstance().getScope();
  }
  /**
   * <code>string scope = 6;</code>
   * @param value The bytes for scope to set.
   */
  private void setScopeBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

    scope_ = value.toStringUtf8();
  }

  public static final int TARGET_FIELD_NUMBER = 7;
  private java.lang.String target_;
  /**
   * <code>string target = 7;</code>
   * @return The target.
   */
  @java.lang.Override
  public java.lang.String getTarget() {
    return target_;
  }
  /**
   * <code>string target = 7;</code>
   * @return The bytes for target.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTargetBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(target_);
  }
  /**
   * <code>string target = 7;</code>
   * @param value The target to set.
   */
  private void setTarget(
      java.lang.String value) {
    value.getClass();

    target_ = value;
  }
  /**
   * <code>string target = 7;</code>
   */
  private void clearTarget() {

    target_ = getDefaultInstance().getTarget();
  }
  /**
   * <code>string target = 7;</code>
   * @param value The bytes for target to set.
   */
  private void setTargetBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

    target_ = value.toStringUtf8();
  }

  public static PerfTest0422Schema13Proto$PerfTest0422Schema13 parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PerfTest0422Schema13Proto$PerfTest0422Schema13 parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerfTest0422Schema13Proto$PerfTest0422Schema13 parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PerfTest0422Schema13Proto$PerfTest0422Schema13 parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerfTest0422Schema13Proto$PerfTest0422Schema13 parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PerfTest0422Schema13Proto$PerfTest0422Schema13 parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerfTest0422Schema13Proto$PerfTest0422Schema13 parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PerfTest0422Schema13Proto$PerfTest0422Schema13 parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PerfTest0422Schema13Proto$PerfTest0422Schema13 parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PerfTest0422Schema13Proto$PerfTest0422Schema13 parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PerfTest0422Schema13Proto$PerfTest0422Schema13 parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PerfTest0422Schema13Proto$PerfTest0422Schema13 parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PerfTest0422Schema13Proto$PerfTest0422Schema13 prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        PerfTest0422Schema13Proto$PerfTest0422Schema13, Builder> implements
      PerfTest0422Schema13Proto$PerfTest0422Schema13OrBuilder {
    public Builder(int i) {
      this();
    }

    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>double page_counter = 1;</code>
     * @return The pageCounter.
     */
    @java.lang.Override
    public double getPageCounter() {
      return instance.getPageCounter();
    }

    /**
     * <code>repeated string defs = 2;</code>
     * @return A list containing the defs.
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getDefsList() {
      return java.util.Collections.unmodifiableList(
          instance.getDefsList());
    }
    /**
     * <code>repeated string defs = 2;</code>
     * @return The count of defs.
     */
    @java.lang.Override
    public int getDefsCount() {
      return instance.getDefsCount();
    }
    /**
     * <code>repeated string defs = 2;</code>
     * @param index The index of the element to return.
     * @return The defs at the given index.
     */
    @java.lang.Override
    public java.lang.String getDefs(int index) {
      return instance.getDefs(index);
    }
    /**
     * <code>repeated string defs = 2;</code>
     * @param index The index of the value to return.
     * @return The bytes of the defs at the given index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDefsBytes(int index) {
      return instance.getDefsBytes(index);
    }

    /**
     * <code>string event_source = 3;</code>
     * @return The eventSource.
     */
    @java.lang.Override
    public java.lang.String getEventSource() {
      return instance.getEventSource();
    }
    /**
     * <code>string event_source = 3;</code>
     * @return The bytes for eventSource.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getEventSourceBytes() {
      return instance.getEventSourceBytes();
    }

    /**
     * <code>string event_type = 4;</code>
     * @return The eventType.
     */
    @java.lang.Override
    public java.lang.String getEventType() {
      return instance.getEventType();
    }
    /**
     * <code>string event_type = 4;</code>
     * @return The bytes for eventType.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getEventTypeBytes() {
      return instance.getEventTypeBytes();
    }

    /**
     * <code>string phase = 5;</code>
     * @return The phase.
     */
    @java.lang.Override
    public java.lang.String getPhase() {
      return instance.getPhase();
    }
    /**
     * <code>string phase = 5;</code>
     * @return The bytes for phase.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPhaseBytes() {
      return instance.getPhaseBytes();
    }

    /**
     * <code>string scope = 6;</code>
     * @return The scope.
     */
    @java.lang.Override
    public java.lang.String getScope() {
      return instance.getScope();
    }
    /**
     * <code>string scope = 6;</code>
     * @return The bytes for scope.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getScopeBytes() {
      return instance.getScopeBytes();
    }

    /**
     * <code>string target = 7;</code>
     * @return The target.
     */
    @java.lang.Override
    public java.lang.String getTarget() {
      return instance.getTarget();
    }
    /**
     * <code>string target = 7;</code>
     * @return The bytes for target.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTargetBytes() {
      return instance.getTargetBytes();
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PerfTest0422Schema13Proto$PerfTest0422Schema13();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "pageCounter_",
            "defs_",
            "eventSource_",
            "eventType_",
            "phase_",
            "scope_",
            "target_",
          };
          // Encoded field layout read by the protobuf runtime
          java.lang.String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0000\u0002\u021a" +
              "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208";
          return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PerfTest0422Schema13Proto$PerfTest0422Schema13> parser = PARSER;
        if (parser == null) {
          synchronized (PerfTest0422Schema13Proto$PerfTest0422Schema13.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    default:
        throw null;
    }
  }


  private static final PerfTest0422Schema13Proto$PerfTest0422Schema13 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PerfTest0422Schema13Proto$PerfTest0422Schema13();

    registerDefaultInstance(PerfTest0422Schema13Proto$PerfTest0422Schema13.class,
      DEFAULT_INSTANCE
    );
  }
  public static PerfTest0422Schema13Proto$PerfTest0422Schema13 defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PerfTest0422Schema13Proto$PerfTest0422Schema13 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PerfTest0422Schema13Proto$PerfTest0422Schema13> PARSER;

  public static com.google.protobuf.Parser<PerfTest0422Schema13Proto$PerfTest0422Schema13> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
