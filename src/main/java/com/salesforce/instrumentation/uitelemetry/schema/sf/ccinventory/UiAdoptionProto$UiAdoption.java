package com.salesforce.instrumentation.uitelemetry.schema.sf.ccinventory;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class UiAdoptionProto$UiAdoption extends
        GeneratedMessageLite<UiAdoptionProto$UiAdoption,
                UiAdoptionProto$UiAdoption.Builder> implements
        UiAdoptionProto$UiAdoptionOrBuilder {
  private UiAdoptionProto$UiAdoption() {
    tenantId_ = "";
    locOrigin_ = "";
    funcUsed_ = "";
    searchSku_ = "";
    searchLoc_ = "";
  }
  public static final int TENANT_ID_FIELD_NUMBER = 1;
  private java.lang.String tenantId_;
  /**
   * <code>string tenant_id = 1;</code>
   */
  @java.lang.Override
  public java.lang.String getTenantId() {
    return tenantId_;
  }
  /**
   * <code>string tenant_id = 1;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTenantIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(tenantId_);
  }
  /**
   * <code>string tenant_id = 1;</code>
   */
  private void setTenantId(
      java.lang.String value) {
    value.getClass();
  tenantId_ = value;
  }
  /**
   * <code>string tenant_id = 1;</code>
   */
  private void clearTenantId() {

    tenantId_ = getDefaultInstance().getTenantId();
  }
  /**
   * <code>string tenant_id = 1;</code>
   */
  private void setTenantIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    tenantId_= value.toStringUtf8();
  }

  public static final int LOC_ORIGIN_FIELD_NUMBER = 2;
  private java.lang.String locOrigin_;
  /**
   * <code>string loc_origin = 2;</code>
   */
  @java.lang.Override
  public java.lang.String getLocOrigin() {
    return locOrigin_;
  }
  /**
   * <code>string loc_origin = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getLocOriginBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(locOrigin_);
  }
  /**
   * <code>string loc_origin = 2;</code>
   */
  private void setLocOrigin(
      java.lang.String value) {
    value.getClass();
  locOrigin_ = value;
  }
  /**
   * <code>string loc_origin = 2;</code>
   */
  private void clearLocOrigin() {

    locOrigin_ = getDefaultInstance().getLocOrigin();
  }
  /**
   * <code>string loc_origin = 2;</code>
   */
  private void setLocOriginBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    locOrigin_= value.toStringUtf8();
  }

  public static final int FUNC_USED_FIELD_NUMBER = 3;
  private java.lang.String funcUsed_;
  /**
   * <code>string func_used = 3;</code>
   */
  @java.lang.Override
  public java.lang.String getFuncUsed() {
    return funcUsed_;
  }
  /**
   * <code>string func_used = 3;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFuncUsedBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(funcUsed_);
  }
  /**
   * <code>string func_used = 3;</code>
   */
  private void setFuncUsed(
      java.lang.String value) {
    value.getClass();
  funcUsed_ = value;
  }
  /**
   * <code>string func_used = 3;</code>
   */
  private void clearFuncUsed() {

    funcUsed_ = getDefaultInstance().getFuncUsed();
  }
  /**
   * <code>string func_used = 3;</code>
   */
  private void setFuncUsedBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    funcUsed_= value.toStringUtf8();
  }

  public static final int SEARCH_SKU_FIELD_NUMBER = 4;
  private java.lang.String searchSku_;
  /**
   * <code>string search_sku = 4;</code>
   */
  @java.lang.Override
  public java.lang.String getSearchSku() {
    return searchSku_;
  }
  /**
   * <code>string search_sku = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSearchSkuBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(searchSku_);
  }
  /**
   * <code>string search_sku = 4;</code>
   */
  private void setSearchSku(
      java.lang.String value) {
    value.getClass();
  searchSku_ = value;
  }
  /**
   * <code>string search_sku = 4;</code>
   */
  private void clearSearchSku() {

    searchSku_ = getDefaultInstance().getSearchSku();
  }
  /**
   * <code>string search_sku = 4;</code>
   */
  private void setSearchSkuBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    searchSku_= value.toStringUtf8();
  }

  public static final int SEARCH_LOC_FIELD_NUMBER = 5;
  private java.lang.String searchLoc_;
  /**
   * <code>string search_loc = 5;</code>
   */
  @java.lang.Override
  public java.lang.String getSearchLoc() {
    return searchLoc_;
  }
  /**
   * <code>string search_loc = 5;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSearchLocBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(searchLoc_);
  }
  /**
   * <code>string search_loc = 5;</code>
   */
  private void setSearchLoc(
      java.lang.String value) {
    value.getClass();
  searchLoc_ = value;
  }
  /**
   * <code>string search_loc = 5;</code>
   */
  private void clearSearchLoc() {

    searchLoc_ = getDefaultInstance().getSearchLoc();
  }
  /**
   * <code>string search_loc = 5;</code>
   */
  private void setSearchLocBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    searchLoc_= value.toStringUtf8();
  }

  public static UiAdoptionProto$UiAdoption parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UiAdoptionProto$UiAdoption parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UiAdoptionProto$UiAdoption parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UiAdoptionProto$UiAdoption parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UiAdoptionProto$UiAdoption parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UiAdoptionProto$UiAdoption parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UiAdoptionProto$UiAdoption parseFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UiAdoptionProto$UiAdoption parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UiAdoptionProto$UiAdoption parseDelimitedFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UiAdoptionProto$UiAdoption parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UiAdoptionProto$UiAdoption parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UiAdoptionProto$UiAdoption parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static UiAdoptionProto$UiAdoption.Builder newBuilder() {
    return (UiAdoptionProto$UiAdoption.Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static UiAdoptionProto$UiAdoption.Builder newBuilder(UiAdoptionProto$UiAdoption prototype) {
    return (UiAdoptionProto$UiAdoption.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<UiAdoptionProto$UiAdoption,
          UiAdoptionProto$UiAdoption.Builder> implements
      UiAdoptionProto$UiAdoptionOrBuilder {
    public Builder(int unused) {
      this();
    }

    private Builder() {
      super(UiAdoptionProto$UiAdoption.defaultInstance());
    }


    /**
     * <code>string tenant_id = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getTenantId() {
      return instance.getTenantId();
    }
    /**
     * <code>string tenant_id = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTenantIdBytes() {
      return instance.getTenantIdBytes();
    }
    /**
     * <code>string loc_origin = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getLocOrigin() {
      return instance.getLocOrigin();
    }
    /**
     * <code>string loc_origin = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLocOriginBytes() {
      return instance.getLocOriginBytes();
    }
    /**
     * <code>string func_used = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getFuncUsed() {
      return instance.getFuncUsed();
    }
    /**
     * <code>string func_used = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFuncUsedBytes() {
      return instance.getFuncUsedBytes();
    }
    /**
     * <code>string search_sku = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getSearchSku() {
      return instance.getSearchSku();
    }
    /**
     * <code>string search_sku = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSearchSkuBytes() {
      return instance.getSearchSkuBytes();
    }
    /**
     * <code>string search_loc = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getSearchLoc() {
      return instance.getSearchLoc();
    }
    /**
     * <code>string search_loc = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSearchLocBytes() {
      return instance.getSearchLocBytes();
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UiAdoptionProto$UiAdoption();
      }
      case NEW_BUILDER: {
        return new UiAdoptionProto$UiAdoption.Builder(0);
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "tenantId_",
            "locOrigin_",
            "funcUsed_",
            "searchSku_",
            "searchLoc_",
          };
          java.lang.String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u0208\u0005\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<UiAdoptionProto$UiAdoption> parser = PARSER;
        if (parser == null) {
          synchronized (UiAdoptionProto$UiAdoption.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<UiAdoptionProto$UiAdoption>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    }
    throw new NullPointerException();
  }


  private static final UiAdoptionProto$UiAdoption DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new UiAdoptionProto$UiAdoption();
    GeneratedMessageLite.registerDefaultInstance(
      UiAdoptionProto$UiAdoption.class, DEFAULT_INSTANCE);
  }

  public static UiAdoptionProto$UiAdoption defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static UiAdoptionProto$UiAdoption getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<UiAdoptionProto$UiAdoption> PARSER;

  public static Parser<UiAdoptionProto$UiAdoption> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
