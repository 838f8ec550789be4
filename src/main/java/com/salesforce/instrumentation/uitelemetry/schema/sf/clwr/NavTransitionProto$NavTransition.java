package com.salesforce.instrumentation.uitelemetry.schema.sf.clwr;

/**
 * Protobuf lite message holding the fields of a navigation transition.
 */
public  final class NavTransitionProto$NavTransition extends
    com.google.protobuf.GeneratedMessageLite<
        NavTransitionProto$NavTransition, NavTransitionProto$NavTransition.Builder> implements
    NavTransitionProto$NavTransitionOrBuilder {
  private NavTransitionProto$NavTransition() {
    nextUrl_ = "";
    type_ = "";
    code_ = "";
    level_ = "";
  }
  public static final int NEXT_URL_FIELD_NUMBER = 1;
  private java.lang.String nextUrl_;
  /**
   * <code>string next_url = 1;</code>
   */
  @java.lang.Override
  public java.lang.String getNextUrl() {
    return nextUrl_;
  }
  /**
   * <code>string next_url = 1;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNextUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(nextUrl_);
  }
  /**
   * <code>string next_url = 1;</code>
   */
  private void setNextUrl(
      java.lang.String value) {
    value.getClass();
  
    nextUrl_ = value;
  }
  /**
   * <code>string next_url = 1;</code>
   */
  private void clearNextUrl() {
    
    nextUrl_ = getDefaultInstance().getNextUrl();
  }
  /**
   * <code>string next_url = 1;</code>
   */
  private void setNextUrlBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    nextUrl_ = value.toStringUtf8();
  }

  public static final int TYPE_FIELD_NUMBER = 2;
  private java.lang.String type_;
  /**
   * <code>string type = 2;</code>
   */
  @java.lang.Override
  public java.lang.String getType() {
    return type_;
  }
  /**
   * <code>string type = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(type_);
  }
  /**
   * <code>string type = 2;</code>
   */
  private void setType(
      java.lang.String value) {
    value.getClass();
  
    type_ = value;
  }
  /**
   * <code>string type = 2;</code>
   */
  private void clearType() {
    
    type_ = getDefaultInstance().getType();
  }
  /**
   * <code>string type = 2;</code>
   */
  private void setTypeBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    type_ = value.toStringUtf8();
  }

  public static final int IS_SSR_FIELD_NUMBER = 3;
  private boolean isSsr_;
  /**
   * <code>bool is_ssr = 3;</code>
   */
  @java.lang.Override
  public boolean getIsSsr() {
    return isSsr_;
  }
  /**
   * <code>bool is_ssr = 3;</code>
   */
  private void setIsSsr(boolean value) {
    
    isSsr_ = value;
  }
  /**
   * <code>bool is_ssr = 3;</code>
   */
  private void clearIsSsr() {
    
    isSsr_ = false;
  }

  public static final int CODE_FIELD_NUMBER = 4;
  private java.lang.String code_;
  /**
   * <code>string code = 4;</code>
   */
  @java.lang.Override
  public java.lang.String getCode() {
    return code_;
  }
  /**
   * <code>string code = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(code_);
  }
  /**
   * <code>string code = 4;</code>
   */
  private void setCode(
      java.lang.String value) {
    value.getClass();
  
    code_ = value;
  }
  /**
   * <code>string code = 4;</code>
   */
  private void clearCode() {
    
    code_ = getDefaultInstance().getCode();
  }
  /**
   * <code>string code = 4;</code>
   */
  private void setCodeBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    code_ = value.toStringUtf8();
  }

  public static final int LEVEL_FIELD_NUMBER = 5;
  private java.lang.String level_;
  /**
   * <code>string level = 5;</code>
   */
  @java.lang.Override
  public java.lang.String getLevel() {
    return level_;
  }
  /**
   * <code>string level = 5;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getLevelBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(level_);
  }
  /**
   * <code>string level = 5;</code>
   */
  private void setLevel(
      java.lang.String value) {
    value.getClass();
  
    level_ = value;
  }
  /**
   * <code>string level = 5;</code>
   */
  private void clearLevel() {
    
    level_ = getDefaultInstance().getLevel();
  }
  /**
   * <code>string level = 5;</code>
   */
  private void setLevelBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    level_ = value.toStringUtf8();
  }

  public static NavTransitionProto$NavTransition parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static NavTransitionProto$NavTransition parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NavTransitionProto$NavTransition parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static NavTransitionProto$NavTransition parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NavTransitionProto$NavTransition parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static NavTransitionProto$NavTransition parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NavTransitionProto$NavTransition parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static NavTransitionProto$NavTransition parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NavTransitionProto$NavTransition parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static NavTransitionProto$NavTransition parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NavTransitionProto$NavTransition parseFrom(
     com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static NavTransitionProto$NavTransition parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static NavTransitionProto$NavTransition.Builder newBuilder() {
    return (NavTransitionProto$NavTransition.Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static NavTransitionProto$NavTransition.Builder newBuilder(NavTransitionProto$NavTransition prototype) {
    return (NavTransitionProto$NavTransition.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@link NavTransitionProto$NavTransition}.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        NavTransitionProto$NavTransition, Builder> implements
      NavTransitionProto$NavTransitionOrBuilder {
    // The int parameter only tells this public constructor apart from the private one.
    public Builder(int i) {
      this();
    }

    private Builder() {
      super(NavTransitionProto$NavTransition.defaultInstance());
    }

    /**
     * <code>string next_url = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getNextUrl() {
      return ((NavTransitionProto$NavTransition) instance).getNextUrl();
    }
    /**
     * <code>string next_url = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNextUrlBytes() {
      return ((NavTransitionProto$NavTransition) instance).getNextUrlBytes();
    }

    /**
     * <code>string type = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getType() {
      return ((NavTransitionProto$NavTransition) instance).getType();
    }
    /**
     * <code>string type = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTypeBytes() {
      return ((NavTransitionProto$NavTransition) instance).getTypeBytes();
    }

    /**
     * <code>bool is_ssr = 3;</code>
     */
    @java.lang.Override
    public boolean getIsSsr() {
      return ((NavTransitionProto$NavTransition) instance).getIsSsr();
    }

    /**
     * <code>string code = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getCode() {
      return ((NavTransitionProto$NavTransition) instance).getCode();
    }
    /**
     * <code>string code = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCodeBytes() {
      return ((NavTransitionProto$NavTransition) instance).getCodeBytes();
    }

    /**
     * <code>string level = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getLevel() {
      return ((NavTransitionProto$NavTransition) instance).getLevel();
    }
    /**
     * <code>string level = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLevelBytes() {
      return ((NavTransitionProto$NavTransition) instance).getLevelBytes();
    }
  }
  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new NavTransitionProto$NavTransition();
      }
      case NEW_BUILDER: {
        return new NavTransitionProto$NavTransition.Builder(0);
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "nextUrl_",
            "type_",
            "isSsr_",
            "code_",
            "level_",
          };
          java.lang.String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0007\u0004\u0208\u0005\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<NavTransitionProto$NavTransition> parser = PARSER;
        if (parser == null) {
          synchronized (NavTransitionProto$NavTransition.class) {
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
    default: {
      throw null;
    }
    }
  }


  private static final NavTransitionProto$NavTransition DEFAULT_INSTANCE;
  static {
    NavTransitionProto$NavTransition defaultInstance = new NavTransitionProto$NavTransition();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      NavTransitionProto$NavTransition.class, defaultInstance);
  }

  public static NavTransitionProto$NavTransition getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<NavTransitionProto$NavTransition> PARSER;

  public static com.google.protobuf.Parser<NavTransitionProto$NavTransition> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  public static NavTransitionProto$NavTransition defaultInstance() {
      return DEFAULT_INSTANCE;
  }
}
