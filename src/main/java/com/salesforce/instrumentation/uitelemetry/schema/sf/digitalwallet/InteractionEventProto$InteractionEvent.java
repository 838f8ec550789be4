package com.salesforce.instrumentation.uitelemetry.schema.sf.digitalwallet;

import com.google.protobuf.GeneratedMessageLite;

public final class InteractionEventProto$InteractionEvent extends GeneratedMessageLite<
    InteractionEventProto$InteractionEvent, InteractionEventProto$InteractionEvent.Builder> implements InteractionEventProto$InteractionEventOrBuilder {

  private InteractionEventProto$InteractionEvent() { }
  private void setViewName(
      java.lang.String value) {
    // null check
    value.getClass();

    this.viewName_ = value;
  }
  private void clearViewName() {

    viewName_ = getDefaultInstance().getViewName();
  }
  /**
   * <code>string view_name = 1;</code>
   * @return The viewName.
   */
  @java.lang.Override
  public java.lang.String getViewName() {
    return viewName_;
  }
  /**
   * <code>string view_name = 1;</code>
   * @return The bytes for viewName.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getViewNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(viewName_);
  }
  /**
   * <code>string cmp_name = 2;</code>
   * @param value The cmpName to set.
   */
  private void setCmpName(
      java.lang.String value) {
    // null check
    value.getClass();

    this.cmpName_ = value;
  }
  private void clearCmpName() {

    cmpName_ = getDefaultInstance().getCmpName();
  }
  /**
   * <code>string cmp_name = 2;</code>
   * @return The cmpName.
   */
  @java.lang.Override
  public java.lang.String getCmpName() {
    return cmpName_;
  }
  /**
   * <code>string cmp_name = 2;</code>
   * @return The bytes for cmpName.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCmpNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(cmpName_);
  }
  /**
   * <code>string interaction = 3;</code>
   * @param value The interaction to set.
   */
  private void setInteraction(
      java.lang.String value) {
    // null check
    value.getClass();

    this.interaction_ = value;
  }
  private void clearInteraction() {

    interaction_ = getDefaultInstance().getInteraction();
  }
  /**
   * <code>string interaction = 3;</code>
   * @return The interaction.
   */
  @java.lang.Override
  public java.lang.String getInteraction() {
    return interaction_;
  }
  /**
   * <code>string interaction = 3;</code>
   * @return The bytes for interaction.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getInteractionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(interaction_);
  }
  /**
   * <code>string error = 4;</code>
   * @param value The error to set.
   */
  private void setError(
      java.lang.String value) {
    // null check
    value.getClass();

    this.error_ = value;
  }
  private void clearError() {

    error_ = getDefaultInstance().getError();
  }
  /**
   * <code>string error = 4;</code>
   * @return The error.
   */
  @java.lang.Override
  public java.lang.String getError() {
    return error_;
  }
  /**
   * <code>string error = 4;</code>
   * @return The bytes for error.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getErrorBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(error_);
  }
  /**
   * <code>string card_name = 5;</code>
   * @param value The cardName to set.
   */
  private void setCardName(
      java.lang.String value) {
    // null check
    value.getClass();

    this.cardName_ = value;
  }
  private void clearCardName() {

    cardName_ = getDefaultInstance().getCardName();
  }
  /**
   * <code>string card_name = 5;</code>
   * @return The cardName.
   */
  @java.lang.Override
  public java.lang.String getCardName() {
    return cardName_;
  }
  /**
   * <code>string card_name = 5;</code>
   * @return The bytes for cardName.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCardNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(cardName_);
  }
  /**
   * <code>string tenant_id = 6;</code>
   * @param value The tenantId to set.
   */
  private void setTenantId(
      java.lang.String value) {
    // null check
    value.getClass();

    this.tenantId_ = value;
  }
  private void clearTenantId() {

    tenantId_ = getDefaultInstance().getTenantId();
  }
  /**
   * <code>string tenant_id = 6;</code>
   * @return The tenantId.
   */
  @java.lang.Override
  public java.lang.String getTenantId() {
    return tenantId_;
  }
  /**
   * <code>string tenant_id = 6;</code>
   * @return The bytes for tenantId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTenantIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(tenantId_);
  }
  /**
   * <code>string flex1 = 7;</code>
   * @param value The flex1 to set.
   */
  private void setFlex1(
      java.lang.String value) {
    // null check
    value.getClass();

    this.flex1_ = value;
  }
  private void clearFlex1() {

    flex1_ = getDefaultInstance().getFlex1();
  }
  /**
   * <code>string flex1 = 7;</code>
   * @return The flex1.
   */
  @java.lang.Override
  public java.lang.String getFlex1() {
    return flex1_;
  }
  /**
   * <code>string flex1 = 7;</code>
   * @return The bytes for flex1.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFlex1Bytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(flex1_);
  }
  /**
   * <code>string flex2 = 8;</code>
   * @param value The flex2 to set.
   */
  private void setFlex2(
      java.lang.String value) {
    // null check
    value.getClass();

    this.flex2_ = value;
  }
  private void clearFlex2() {

    flex2_ = getDefaultInstance().getFlex2();
  }
  /**
   * <code>string flex2 = 8;</code>
   * @return The flex2.
   */
  @java.lang.Override
  public java.lang.String getFlex2() {
    return flex2_;
  }
  /**
   * <code>string flex2 = 8;</code>
   * @return The bytes for flex2.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFlex2Bytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(flex2_);
  }

  public static com.salesforce.instrumentation.uitelemetry.schema.sf.digitalwallet.InteractionEventProto$InteractionEvent parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.salesforce.instrumentation.uitelemetry.schema.sf.digitalwallet.InteractionEventProto$InteractionEvent parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.salesforce.instrumentation.uitelemetry.schema.sf.digitalwallet.InteractionEventProto$InteractionEvent parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.salesforce.instrumentation.uitelemetry.schema.sf.digitalwallet.InteractionEventProto$InteractionEvent parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.salesforce.instrumentation.uitelemetry.schema.sf.digitalwallet.InteractionEventProto$InteractionEvent parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.salesforce.instrumentation.uitelemetry.schema.sf.digitalwallet.InteractionEventProto$InteractionEvent parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.salesforce.instrumentation.uitelemetry.schema.sf.digitalwallet.InteractionEventProto$InteractionEvent parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.salesforce.instrumentation.uitelemetry.schema.sf.digitalwallet.InteractionEventProto$InteractionEvent parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.salesforce.instrumentation.uitelemetry.schema.sf.digitalwallet.InteractionEventProto$InteractionEvent parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.salesforce.instrumentation.uitelemetry.schema.sf.digitalwallet.InteractionEventProto$InteractionEvent parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.salesforce.instrumentation.uitelemetry.schema.sf.digitalwallet.InteractionEventProto$InteractionEvent parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.salesforce.instrumentation.uitelemetry.schema.sf.digitalwallet.InteractionEventProto$InteractionEvent parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.salesforce.instrumentation.uitelemetry.schema.sf.digitalwallet.InteractionEventProto$InteractionEvent prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@code InteractionEventProto$InteractionEvent}.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.salesforce.instrumentation.uitelemetry.schema.sf.digitalwallet.InteractionEventProto$InteractionEvent, Builder> implements
      com.salesforce.instrumentation.uitelemetry.schema.sf.digitalwallet.InteractionEventProto$InteractionEventOrBuilder {
    public Builder(int unused) {
      this();
    }

    private Builder() {
      super(InteractionEventProto$InteractionEvent.defaultInstance());
    }


    /**
     * <code>string view_name = 1;</code>
     * @return The viewName.
     */
    @java.lang.Override
    public final java.lang.String getViewName() {
      return ((InteractionEventProto$InteractionEvent) instance).getViewName();
    }
    /**
     * <code>string view_name = 1;</code>
     * @return The bytes for viewName.
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getViewNameBytes() {
      return ((InteractionEventProto$InteractionEvent) instance).getViewNameBytes();
    }

    /**
     * <code>string cmp_name = 2;</code>
     * @return The cmpName.
     */
    @java.lang.Override
    public final java.lang.String getCmpName() {
      return ((InteractionEventProto$InteractionEvent) instance).getCmpName();
    }
    /**
     * <code>string cmp_name = 2;</code>
     * @return The bytes for cmpName.
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getCmpNameBytes() {
      return ((InteractionEventProto$InteractionEvent) instance).getCmpNameBytes();
    }

    /**
     * <code>string interaction = 3;</code>
     * @return The interaction.
     */
    @java.lang.Override
    public final java.lang.String getInteraction() {
      return ((InteractionEventProto$InteractionEvent) instance).getInteraction();
    }
    /**
     * <code>string interaction = 3;</code>
     * @return The bytes for interaction.
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getInteractionBytes() {
      return ((InteractionEventProto$InteractionEvent) instance).getInteractionBytes();
    }

    /**
     * <code>string error = 4;</code>
     * @return The error.
     */
    @java.lang.Override
    public final java.lang.String getError() {
      return ((InteractionEventProto$InteractionEvent) instance).getError();
    }
    /**
     * <code>string error = 4;</code>
     * @return The bytes for error.
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getErrorBytes() {
      return ((InteractionEventProto$InteractionEvent) instance).getErrorBytes();
    }

    /**
     * <code>string card_name = 5;</code>
     * @return The cardName.
     */
    @java.lang.Override
    public final java.lang.String getCardName() {
      return ((InteractionEventProto$InteractionEvent) instance).getCardName();
    }
    /**
     * <code>string card_name = 5;</code>
     * @return The bytes for cardName.
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getCardNameBytes() {
      return ((InteractionEventProto$InteractionEvent) instance).getCardNameBytes();
    }

    /**
     * <code>string tenant_id = 6;</code>
     * @return The tenantId.
     */
    @java.lang.Override
    public final java.lang.String getTenantId() {
      return ((InteractionEventProto$InteractionEvent) instance).getTenantId();
    }
    /**
     * <code>string tenant_id = 6;</code>
     * @return The bytes for tenantId.
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getTenantIdBytes() {
      return ((InteractionEventProto$InteractionEvent) instance).getTenantIdBytes();
    }

    /**
     * <code>string flex1 = 7;</code>
     * @return The flex1.
     */
    @java.lang.Override
    public final java.lang.String getFlex1() {
      return ((InteractionEventProto$InteractionEvent) instance).getFlex1();
    }
    /**
     * <code>string flex1 = 7;</code>
     * @return The bytes for flex1.
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getFlex1Bytes() {
      return ((InteractionEventProto$InteractionEvent) instance).getFlex1Bytes();
    }

    /**
     * <code>string flex2 = 8;</code>
     * @return The flex2.
     */
    @java.lang.Override
    public final java.lang.String getFlex2() {
      return ((InteractionEventProto$InteractionEvent) instance).getFlex2();
    }
    /**
     * <code>string flex2 = 8;</code>
     * @return The bytes for flex2.
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getFlex2Bytes() {
      return ((InteractionEventProto$InteractionEvent) instance).getFlex2Bytes();
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.salesforce.instrumentation.uitelemetry.schema.sf.digitalwallet.InteractionEventProto$InteractionEvent();
      }
      case NEW_BUILDER: {
        return new com.salesforce.instrumentation.uitelemetry.schema.sf.digitalwallet.InteractionEventProto$InteractionEvent.Builder(0);
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "viewName_",
            "cmpName_",
            "interaction_",
            "error_",
            "cardName_",
            "tenantId_",
            "flex1_",
            "flex2_",
          };
          java.lang.String info =
              "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.salesforce.instrumentation.uitelemetry.schema.sf.digitalwallet.InteractionEventProto$InteractionEvent> parser = PARSER;
        if (parser == null) {
          synchronized (com.salesforce.instrumentation.uitelemetry.schema.sf.digitalwallet.InteractionEventProto$InteractionEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.salesforce.instrumentation.uitelemetry.schema.sf.digitalwallet.InteractionEventProto$InteractionEvent>(
                      DEFAULT_INSTANCE);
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

  private static final com.salesforce.instrumentation.uitelemetry.schema.sf.digitalwallet.InteractionEventProto$InteractionEvent DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new InteractionEventProto$InteractionEvent();
    GeneratedMessageLite.registerDefaultInstance(InteractionEventProto$InteractionEvent.class, DEFAULT_INSTANCE);
  }

  public static com.salesforce.instrumentation.uitelemetry.schema.sf.digitalwallet.InteractionEventProto$InteractionEvent defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static InteractionEventProto$InteractionEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final int VIEW_NAME_FIELD_NUMBER = 1;
  private java.lang.String viewName_ = "";
  public static final int CMP_NAME_FIELD_NUMBER = 2;
  private java.lang.String cmpName_ = "";
  public static final int INTERACTION_FIELD_NUMBER = 3;
  private java.lang.String interaction_ = "";
  public static final int ERROR_FIELD_NUMBER = 4;
  private java.lang.String error_ = "";
  public static final int CARD_NAME_FIELD_NUMBER = 5;
  private java.lang.String cardName_ = "";
  public static final int TENANT_ID_FIELD_NUMBER = 6;
  private java.lang.String tenantId_ = "";
  public static final int FLEX1_FIELD_NUMBER = 7;
  private java.lang.String flex1_ = "";
  public static final int FLEX2_FIELD_NUMBER = 8;
  private java.lang.String flex2_ = "";

  private static volatile com.google.protobuf.Parser<com.salesforce.instrumentation.uitelemetry.schema.sf.digitalwallet.InteractionEventProto$InteractionEvent> PARSER;

  public static com.google.protobuf.Parser<com.salesforce.instrumentation.uitelemetry.schema.sf.digitalwallet.InteractionEventProto$InteractionEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  private void setCardNameBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    cardName_ = value.toStringUtf8();
  }
  private void setTenantIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    tenantId_ = value.toStringUtf8();
  }
  private void setFlex1Bytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    flex1_ = value.toStringUtf8();
  }
  private void setFlex2Bytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    flex2_ = value.toStringUtf8();
  }

  private void setInteractionBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    interaction_ = value.toStringUtf8();
  }
  private void setErrorBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    error_ = value.toStringUtf8();
  }
  private void setCmpNameBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    cmpName_ = value.toStringUtf8();
  }
  private void setViewNameBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    viewName_ = value.toStringUtf8();
  }

}
