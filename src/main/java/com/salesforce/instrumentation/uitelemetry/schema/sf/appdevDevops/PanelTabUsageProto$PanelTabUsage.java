package com.salesforce.instrumentation.uitelemetry.schema.sf.appdevDevops;

import com.google.protobuf.GeneratedMessageLite;

public final class PanelTabUsageProto$PanelTabUsage extends
    GeneratedMessageLite<PanelTabUsageProto$PanelTabUsage, PanelTabUsageProto$PanelTabUsage.PanelTabUsageBuilder> implements
    PanelTabUsageProto$PanelTabUsageOrBuilder {
  private PanelTabUsageProto$PanelTabUsage() {
    tabName_ = "";
  }
  public static final int TAB_NAME_FIELD_NUMBER = 1;
  private java.lang.String tabName_;
  /**
   * <code>string tab_name = 1;</code>
   * @return The tabName.
   */
  @java.lang.Override
  public java.lang.String getTabName() {
    return tabName_;
  }
  /**
   * <code>string tab_name = 1;</code>
   * @return The bytes for tabName.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTabNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(tabName_);
  }
  /**
   * <code>string tab_name = 1;</code>
   * @param value The tabName to set.
   */
  private void setTabName(
      java.lang.String value) {
    value.getClass();
    tabName_ = value;
  }
  /**
   * <code>string tab_name = 1;</code>
   */
  private void clearTabName() {
    tabName_ = getDefaultInstance().getTabName();
  }
  /**
   * <code>string tab_name = 1;</code>
   * @param value The bytes for tabName to set.
   */
  private void setTabNameBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    tabName_ = value.toStringUtf8();
  }
  public static PanelTabUsageProto$PanelTabUsage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PanelTabUsageProto$PanelTabUsage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PanelTabUsageProto$PanelTabUsage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PanelTabUsageProto$PanelTabUsage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PanelTabUsageProto$PanelTabUsage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PanelTabUsageProto$PanelTabUsage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PanelTabUsageProto$PanelTabUsage parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PanelTabUsageProto$PanelTabUsage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PanelTabUsageProto$PanelTabUsage parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PanelTabUsageProto$PanelTabUsage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PanelTabUsageProto$PanelTabUsage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PanelTabUsageProto$PanelTabUsage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static PanelTabUsageProto$PanelTabUsage.PanelTabUsageBuilder newBuilder() {
    return (PanelTabUsageProto$PanelTabUsage.PanelTabUsageBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static PanelTabUsageProto$PanelTabUsage.PanelTabUsageBuilder newBuilder(PanelTabUsageProto$PanelTabUsage prototype) {
    return (PanelTabUsageProto$PanelTabUsage.PanelTabUsageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class PanelTabUsageBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          PanelTabUsageProto$PanelTabUsage, PanelTabUsageBuilder> implements
      PanelTabUsageProto$PanelTabUsageOrBuilder {
    public PanelTabUsageBuilder(int i) {
      this();
    }

    // Construct using com.salesforce.instrumentation.uitelemetry.schema.sf.appdevDevops.PanelTabUsageProto$PanelTabUsage.newBuilder()
    private PanelTabUsageBuilder() {
      super(PanelTabUsageProto$PanelTabUsage.getSharedDefaultInstance());
    }


    /**
     * <code>string tab_name = 1;</code>
     * @return The tabName.
     */
    @java.lang.Override
    public final java.lang.String getTabName() {
      return instance.getTabName();
    }
    /**
     * <code>string tab_name = 1;</code>
     * @return The bytes for tabName.
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getTabNameBytes() {
      return instance.getTabNameBytes();
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PanelTabUsageProto$PanelTabUsage();
      }
      case NEW_BUILDER: {
        return new PanelTabUsageBuilder(0);
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "tabName_",
          };
          java.lang.String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
          return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PanelTabUsageProto$PanelTabUsage> parser = PARSER;
        if (parser == null) {
          synchronized (PanelTabUsageProto$PanelTabUsage.class) {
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


  private static final PanelTabUsageProto$PanelTabUsage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PanelTabUsageProto$PanelTabUsage();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      PanelTabUsageProto$PanelTabUsage.class, DEFAULT_INSTANCE);
  }

  public static PanelTabUsageProto$PanelTabUsage getSharedDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PanelTabUsageProto$PanelTabUsage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PanelTabUsageProto$PanelTabUsage> PARSER;

  public static com.google.protobuf.Parser<PanelTabUsageProto$PanelTabUsage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
