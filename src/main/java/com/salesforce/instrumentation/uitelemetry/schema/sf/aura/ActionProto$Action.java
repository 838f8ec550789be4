package com.salesforce.instrumentation.uitelemetry.schema.sf.aura;

import com.google.protobuf.GeneratedMessageLite;

public final class ActionProto$Action extends
    GeneratedMessageLite<ActionProto$Action, ActionProto$Action.ActionBuilder> implements
    ActionProto$ActionOrBuilder {
  private ActionProto$Action() {
    id_ = "";
    cmp_ = "";
    state_ = "";
    def_ = "";
  }
  public static final int ID_FIELD_NUMBER = 1;
  private java.lang.String id_;
  /**
   * <code>string id = 1;</code>
   * @return The id.
   */
  @java.lang.Override
  public java.lang.String getId() {
    return id_;
  }
  /**
   * <code>string id = 1;</code>
   * @return The bytes for id.
   */
  @java.lang.Override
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

  public static final int XHR_WAIT_FIELD_NUMBER = 4;
  private double xhrWait_;
  /**
   * <code>double xhr_wait = 4;</code>
   * @return The xhrWait.
   */
  @java.lang.Override
  public double getXhrWait() {
    return xhrWait_;
  }

  public static final int ENQUEUE_WAIT_FIELD_NUMBER = 5;
  private double enqueueWait_;
  /**
   * <code>double enqueue_wait = 5;</code>
   * @return The enqueueWait.
   */
  @java.lang.Override
  public double getEnqueueWait() {
    return enqueueWait_;
  }

  public static final int CALLBACK_TIME_FIELD_NUMBER = 6;
  private double callbackTime_;
  /**
   * <code>double callback_time = 6;</code>
   * @return The callbackTime.
   */
  @java.lang.Override
  public double getCallbackTime() {
    return callbackTime_;
  }

  public static final int SRVTIME_XHR_FIELD_NUMBER = 7;
  private double srvtimeXhr_;
  /**
   * <code>double srvtime_xhr = 7;</code>
   * @return The srvtimeXhr.
   */
  @java.lang.Override
  public double getSrvtimeXhr() {
    return srvtimeXhr_;
  }

  public static final int ABORTABLE_FIELD_NUMBER = 8;
  private boolean abortable_;
  /**
   * <code>bool abortable = 8;</code>
   * @return The abortable.
   */
  @java.lang.Override
  public boolean getAbortable() {
    return abortable_;
  }

  public static final int STORABLE_FIELD_NUMBER = 9;
  private boolean storable_;
  /**
   * <code>bool storable = 9;</code>
   * @return The storable.
   */
  @java.lang.Override
  public boolean getStorable() {
    return storable_;
  }

  public static final int BACKGROUND_FIELD_NUMBER = 10;
  private boolean background_;
  /**
   * <code>bool background = 10;</code>
   * @return The background.
   */
  @java.lang.Override
  public boolean getBackground() {
    return background_;
  }

  public static final int CMP_FIELD_NUMBER = 11;
  private java.lang.String cmp_;
  /**
   * <code>string cmp = 11;</code>
   * @return The cmp.
   */
  @java.lang.Override
  public java.lang.String getCmp() {
    return cmp_;
  }
  /**
   * <code>string cmp = 11;</code>
   * @return The bytes for cmp.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCmpBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(cmp_);
  }
  /**
   * <code>string cmp = 11;</code>
   * @param value The cmp to set.
   */
  private void setCmp(
      java.lang.String value) {
    value.getClass();
    cmp_ = value;
  }
  /**
   * <code>string cmp = 11;</code>
   */
  private void clearCmp() {
    cmp_ = getDefaultInstance().getCmp();
  }
  /**
   * <code>string cmp = 11;</code>
   * @param value The bytes for cmp to set.
   */
  private void setCmpBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    cmp_ = value.toStringUtf8();
  }

  public static final int STATE_FIELD_NUMBER = 12;
  private java.lang.String state_;
  /**
   * <code>string state = 12;</code>
   * @return The state.
   */
  @java.lang.Override
  public java.lang.String getState() {
    return state_;
  }
  /**
   * <code>string state = 12;</code>
   * @return The bytes for state.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getStateBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(state_);
  }
  /**
   * <code>string state = 12;</code>
   * @param value The state to set.
   */
  private void setState(
      java.lang.String value) {
    value.getClass();
    state_ = value;
  }
  /**
   * <code>string state = 12;</code>
   */
  private void clearState() {
    state_ = getDefaultInstance().getState();
  }
  /**
   * <code>string state = 12;</code>
   * @param value The bytes for state to set.
   */
  private void setStateBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    state_ = value.toStringUtf8();
  }

  public static final int CACHE_FIELD_NUMBER = 13;
  private boolean cache_;
  /**
   * <code>bool cache = 13;</code>
   * @return The cache.
   */
  @java.lang.Override
  public boolean getCache() {
    return cache_;
  }

  public static final int SRVTIME_TOTAL_FIELD_NUMBER = 14;
  private double srvtimeTotal_;
  /**
   * <code>double srvtime_total = 14;</code>
   * @return The srvtimeTotal.
   */
  @java.lang.Override
  public double getSrvtimeTotal() {
    return srvtimeTotal_;
  }

  public static final int SRVTIME_DB_FIELD_NUMBER = 15;
  private double srvtimeDb_;
  /**
   * <code>double srvtime_db = 15;</code>
   * @return The srvtimeDb.
   */
  @java.lang.Override
  public double getSrvtimeDb() {
    return srvtimeDb_;
  }

  public static final int SRVTIME_BOXCAR_COUNT_FIELD_NUMBER = 16;
  private int srvtimeBoxcarCount_;
  /**
   * <code>uint32 srvtime_boxcar_count = 16;</code>
   * @return The srvtimeBoxcarCount.
   */
  @java.lang.Override
  public int getSrvtimeBoxcarCount() {
    return srvtimeBoxcarCount_;
  }

  public static final int DEF_FIELD_NUMBER = 17;
  private java.lang.String def_;
  /**
   * <code>string def = 17;</code>
   * @return The def.
   */
  @java.lang.Override
  public java.lang.String getDef() {
    return def_;
  }
  /**
   * <code>string def = 17;</code>
   * @return The bytes for def.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDefBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(def_);
  }
  /**
   * <code>string def = 17;</code>
   * @param value The def to set.
   */
  private void setDef(
      java.lang.String value) {
    value.getClass();
    def_ = value;
  }
  /**
   * <code>string def = 17;</code>
   */
  private void clearDef() {
    def_ = getDefaultInstance().getDef();
  }
  /**
   * <code>string def = 17;</code>
   * @param value The bytes for def to set.
   */
  private void setDefBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    def_ = value.toStringUtf8();
  }
  public static ActionProto$Action parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ActionProto$Action parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ActionProto$Action parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ActionProto$Action parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ActionProto$Action parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ActionProto$Action parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ActionProto$Action parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ActionProto$Action parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ActionProto$Action parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ActionProto$Action parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ActionProto$Action parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ActionProto$Action parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ActionProto$Action.ActionBuilder newBuilder() {
    return (ActionProto$Action.ActionBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static ActionProto$Action.ActionBuilder newBuilder(ActionProto$Action prototype) {
    return (ActionProto$Action.ActionBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class ActionBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          ActionProto$Action, ActionBuilder> implements
      ActionProto$ActionOrBuilder {
    public ActionBuilder(int i) {
      this();
    }

    // Construct using com.salesforce.instrumentation.uitelemetry.schema.sf.aura.ActionProto$Action.newBuilder()
    private ActionBuilder() {
      super(ActionProto$Action.getSharedDefaultInstance());
    }


    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public final java.lang.String getId() {
      return instance.getId();
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getIdBytes() {
      return instance.getIdBytes();
    }

    /**
     * <code>double xhr_wait = 4;</code>
     * @return The xhrWait.
     */
    @java.lang.Override
    public final double getXhrWait() {
      return instance.getXhrWait();
    }

    /**
     * <code>double enqueue_wait = 5;</code>
     * @return The enqueueWait.
     */
    @java.lang.Override
    public final double getEnqueueWait() {
      return instance.getEnqueueWait();
    }

    /**
     * <code>double callback_time = 6;</code>
     * @return The callbackTime.
     */
    @java.lang.Override
    public final double getCallbackTime() {
      return instance.getCallbackTime();
    }

    /**
     * <code>double srvtime_xhr = 7;</code>
     * @return The srvtimeXhr.
     */
    @java.lang.Override
    public final double getSrvtimeXhr() {
      return instance.getSrvtimeXhr();
    }

    /**
     * <code>bool abortable = 8;</code>
     * @return The abortable.
     */
    @java.lang.Override
    public final boolean getAbortable() {
      return instance.getAbortable();
    }

    /**
     * <code>bool storable = 9;</code>
     * @return The storable.
     */
    @java.lang.Override
    public final boolean getStorable() {
      return instance.getStorable();
    }

    /**
     * <code>bool background = 10;</code>
     * @return The background.
     */
    @java.lang.Override
    public final boolean getBackground() {
      return instance.getBackground();
    }

    /**
     * <code>string cmp = 11;</code>
     * @return The cmp.
     */
    @java.lang.Override
    public final java.lang.String getCmp() {
      return instance.getCmp();
    }
    /**
     * <code>string cmp = 11;</code>
     * @return The bytes for cmp.
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getCmpBytes() {
      return instance.getCmpBytes();
    }

    /**
     * <code>string state = 12;</code>
     * @return The state.
     */
    @java.lang.Override
    public final java.lang.String getState() {
      return instance.getState();
    }
    /**
     * <code>string state = 12;</code>
     * @return The bytes for state.
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getStateBytes() {
      return instance.getStateBytes();
    }

    /**
     * <code>bool cache = 13;</code>
     * @return The cache.
     */
    @java.lang.Override
    public final boolean getCache() {
      return instance.getCache();
    }

    /**
     * <code>double srvtime_total = 14;</code>
     * @return The srvtimeTotal.
     */
    @java.lang.Override
    public final double getSrvtimeTotal() {
      return instance.getSrvtimeTotal();
    }

    /**
     * <code>double srvtime_db = 15;</code>
     * @return The srvtimeDb.
     */
    @java.lang.Override
    public final double getSrvtimeDb() {
      return instance.getSrvtimeDb();
    }

    /**
     * <code>uint32 srvtime_boxcar_count = 16;</code>
     * @return The srvtimeBoxcarCount.
     */
    @java.lang.Override
    public final int getSrvtimeBoxcarCount() {
      return instance.getSrvtimeBoxcarCount();
    }

    /**
     * <code>string def = 17;</code>
     * @return The def.
     */
    @java.lang.Override
    public final java.lang.String getDef() {
      return instance.getDef();
    }
    /**
     * <code>string def = 17;</code>
     * @return The bytes for def.
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getDefBytes() {
      return instance.getDefBytes();
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ActionProto$Action();
      }
      case NEW_BUILDER: {
        return new ActionBuilder(0);
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "id_",
            "xhrWait_",
            "enqueueWait_",
            "callbackTime_",
            "srvtimeXhr_",
            "abortable_",
            "storable_",
            "background_",
            "cmp_",
            "state_",
            "cache_",
            "srvtimeTotal_",
            "srvtimeDb_",
            "srvtimeBoxcarCount_",
            "def_",
          };
          java.lang.String info =
              "\u0000\u000f\u0000\u0000\u0001\u0011\u000f\u0000\u0000\u0000\u0001\u0208\u0004" +
              "\u0000\u0005\u0000\u0006\u0000\u0007\u0000\b\u0007\t\u0007\n\u0007\u000b\u0208" +
              "\f\u0208\r\u0007\u000e\u0000\u000f\u0000\u0010\u000b\u0011\u0208";
          return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ActionProto$Action> parser = PARSER;
        if (parser == null) {
          synchronized (ActionProto$Action.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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


  private static final ActionProto$Action DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ActionProto$Action();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ActionProto$Action.class, DEFAULT_INSTANCE);
  }

  public static ActionProto$Action getSharedDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ActionProto$Action getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ActionProto$Action> PARSER;

  public static com.google.protobuf.Parser<ActionProto$Action> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
