package com.salesforce.instrumentation.uitelemetry.schema.sf.clwr;

/**
 * Protobuf lite message holding two navigation flags.
 */
public  final class NavProto$Nav extends
    com.google.protobuf.GeneratedMessageLite<
        NavProto$Nav, NavProto$Nav.Builder> implements
    NavProto$NavOrBuilder {
  private NavProto$Nav() {
  }
  public static final int IS_IDLE_HIT_FIELD_NUMBER = 1;
  private boolean isIdleHit_;
  /**
   * <code>bool is_idle_hit = 1;</code>
   */
  @java.lang.Override
  public boolean getIsIdleHit() {
    return isIdleHit_;
  }
  /**
   * <code>bool is_idle_hit = 1;</code>
   */
  private void setIsIdleHit(boolean value) {
    
    isIdleHit_ = value;
  }
  /**
   * <code>bool is_idle_hit = 1;</code>
   */
  private void clearIsIdleHit() {
    
    isIdleHit_ = false;
  }

  public static final int IS_MANUAL_FIELD_NUMBER = 2;
  private boolean isManual_;
  /**
   * <code>bool is_manual = 2;</code>
   */
  @java.lang.Override
  public boolean getIsManual() {
    return isManual_;
  }
  /**
   * <code>bool is_manual = 2;</code>
   */
  private void setIsManual(boolean value) {
    
    isManual_ = value;
  }
  /**
   * <code>bool is_manual = 2;</code>
   */
  private void clearIsManual() {
    
    isManual_ = false;
  }

  public static NavProto$Nav parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static NavProto$Nav parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NavProto$Nav parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static NavProto$Nav parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NavProto$Nav parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static NavProto$Nav parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NavProto$Nav parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static NavProto$Nav parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NavProto$Nav parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static NavProto$Nav parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NavProto$Nav parseFrom(
     com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static NavProto$Nav parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static NavProto$Nav.Builder newBuilder() {
    return (NavProto$Nav.Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static NavProto$Nav.Builder newBuilder(NavProto$Nav prototype) {
    return (NavProto$Nav.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@link NavProto$Nav}.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        NavProto$Nav, Builder> implements
      NavProto$NavOrBuilder {
    // The int parameter only tells this public constructor apart from the private one.
    public Builder(int i) {
      this();
    }

    private Builder() {
      super(NavProto$Nav.defaultInstance());
    }

    /**
     * <code>bool is_idle_hit = 1;</code>
     */
    @java.lang.Override
    public boolean getIsIdleHit() {
      return ((NavProto$Nav) instance).getIsIdleHit();
    }

    /**
     * <code>bool is_manual = 2;</code>
     */
    @java.lang.Override
    public boolean getIsManual() {
      return ((NavProto$Nav) instance).getIsManual();
    }
  }
  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new NavProto$Nav();
      }
      case NEW_BUILDER: {
        return new NavProto$Nav.Builder(0);
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "isIdleHit_",
            "isManual_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<NavProto$Nav> parser = PARSER;
        if (parser == null) {
          synchronized (NavProto$Nav.class) {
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


  private static final NavProto$Nav DEFAULT_INSTANCE;
  static {
    NavProto$Nav defaultInstance = new NavProto$Nav();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      NavProto$Nav.class, defaultInstance);
  }

  public static NavProto$Nav getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<NavProto$Nav> PARSER;

  public static com.google.protobuf.Parser<NavProto$Nav> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  public static NavProto$Nav defaultInstance() {
      return DEFAULT_INSTANCE;
  }
}
