package com.salesforce.instrumentation.uitelemetry.schema.sf.lightningsdk;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UpdateImageUrlProto$UpdateImageUrl extends GeneratedMessageLite<
    UpdateImageUrlProto$UpdateImageUrl, UpdateImageUrlProto$UpdateImageUrl.Builder> implements
    UpdateImageUrlProto$UpdateImageUrlOrBuilder {
  private UpdateImageUrlProto$UpdateImageUrl() {
    draftUrl_ = "";
    canonicalUrl_ = "";
  }
  public static final int DRAFT_URL_FIELD_NUMBER = 1;
  private String draftUrl_;
  /**
   * <code>string draft_url = 1;</code>
   */
  @Override
  public String getDraftUrl() {
    return draftUrl_;
  }
  /**
   * <code>string draft_url = 1;</code>
   */
  @Override
  public ByteString
      getDraftUrlBytes() {
    return ByteString.copyFromUtf8(draftUrl_);
  }
  /**
   * <code>string draft_url = 1;</code>
   */
  private void setDraftUrl(
      String value) {
    value.getClass();

    draftUrl_ = value;
  }
  /**
   * <code>string draft_url = 1;</code>
   */
  private void clearDraftUrl() {

    draftUrl_ = getDefaultInstance().getDraftUrl();
  }
  /**
   * <code>string draft_url = 1;</code>
   */
  private void setDraftUrlBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    draftUrl_ = value.toStringUtf8();

  }

  public static final int CANONICAL_URL_FIELD_NUMBER = 2;
  private String canonicalUrl_;
  /**
   * <code>string canonical_url = 2;</code>
   */
  @Override
  public String getCanonicalUrl() {
    return canonicalUrl_;
  }
  /**
   * <code>string canonical_url = 2;</code>
   */
  @Override
  public ByteString
      getCanonicalUrlBytes() {
    return ByteString.copyFromUtf8(canonicalUrl_);
  }
  /**
   * <code>string canonical_url = 2;</code>
   */
  private void setCanonicalUrl(
      String value) {
    value.getClass();

    canonicalUrl_ = value;
  }
  /**
   * <code>string canonical_url = 2;</code>
   */
  private void clearCanonicalUrl() {

    canonicalUrl_ = getDefaultInstance().getCanonicalUrl();
  }
  /**
   * <code>string canonical_url = 2;</code>
   */
  private void setCanonicalUrlBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    canonicalUrl_ = value.toStringUtf8();

  }

  public static final int TTL_FIELD_NUMBER = 3;
  private int ttl_;
  @Override
  public int getTtl() {
    return ttl_;
  }
  private void setTtl(int value) {

    ttl_ = value;
  }
  private void clearTtl() {

    ttl_ = 0;
  }

  public static final int HAD_LARGE_FIELD_NUMBER = 4;
  private boolean hadLarge_;
  /**
   * <code>bool had_large = 4;</code>
   */
  @Override
  public boolean getHadLarge() {
    return hadLarge_;
  }
  /**
   * <code>bool had_large = 4;</code>
   */
  private void setHadLarge(boolean value) {

    hadLarge_ = value;
  }
  /**
   * <code>bool had_large = 4;</code>
   */
  private void clearHadLarge() {

    hadLarge_ = false;
  }

  public static final int HAD_MEDIUM_FIELD_NUMBER = 5;
  private boolean hadMedium_;
  /**
   * <code>bool had_medium = 5;</code>
   */
  @Override
  public boolean getHadMedium() {
    return hadMedium_;
  }
  /**
   * <code>bool had_medium = 5;</code>
   */
  private void setHadMedium(boolean value) {

    hadMedium_ = value;
  }
  /**
   * <code>bool had_medium = 5;</code>
   */
  private void clearHadMedium() {

    hadMedium_ = false;
  }

  public static final int HAD_TINY_FIELD_NUMBER = 6;
  private boolean hadTiny_;
  /**
   * <code>bool had_tiny = 6;</code>
   */
  @Override
  public boolean getHadTiny() {
    return hadTiny_;
  }
  /**
   * <code>bool had_tiny = 6;</code>
   */
  private void setHadTiny(boolean value) {

    hadTiny_ = value;
  }
  /**
   * <code>bool had_tiny = 6;</code>
   */
  private void clearHadTiny() {

    hadTiny_ = false;
  }

  public static UpdateImageUrlProto$UpdateImageUrl parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UpdateImageUrlProto$UpdateImageUrl parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UpdateImageUrlProto$UpdateImageUrl parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UpdateImageUrlProto$UpdateImageUrl parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UpdateImageUrlProto$UpdateImageUrl parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UpdateImageUrlProto$UpdateImageUrl parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UpdateImageUrlProto$UpdateImageUrl parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UpdateImageUrlProto$UpdateImageUrl parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UpdateImageUrlProto$UpdateImageUrl parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UpdateImageUrlProto$UpdateImageUrl parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UpdateImageUrlProto$UpdateImageUrl parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UpdateImageUrlProto$UpdateImageUrl parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UpdateImageUrlProto$UpdateImageUrl prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        UpdateImageUrlProto$UpdateImageUrl, Builder> implements
      UpdateImageUrlProto$UpdateImageUrlOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string draft_url = 1;</code>
     */
    @Override
    public final String getDraftUrl() {
      return ((UpdateImageUrlProto$UpdateImageUrl) instance).getDraftUrl();
    }
    /**
     * <code>string draft_url = 1;</code>
     */
    @Override
    public final ByteString
        getDraftUrlBytes() {
      return ((UpdateImageUrlProto$UpdateImageUrl) instance).getDraftUrlBytes();
    }

    /**
     * <code>string canonical_url = 2;</code>
     */
    @Override
    public final String getCanonicalUrl() {
      return ((UpdateImageUrlProto$UpdateImageUrl) instance).getCanonicalUrl();
    }
    /**
     * <code>string canonical_url = 2;</code>
     */
    @Override
    public final ByteString
        getCanonicalUrlBytes() {
      return ((UpdateImageUrlProto$UpdateImageUrl) instance).getCanonicalUrlBytes();
    }

    @Override
    public final int getTtl() {
      return ((UpdateImageUrlProto$UpdateImageUrl) instance).getTtl();
    }

    /**
     * <code>bool had_large = 4;</code>
     */
    @Override
    public final boolean getHadLarge() {
      return ((UpdateImageUrlProto$UpdateImageUrl) instance).getHadLarge();
    }

    /**
     * <code>bool had_medium = 5;</code>
     */
    @Override
    public final boolean getHadMedium() {
      return ((UpdateImageUrlProto$UpdateImageUrl) instance).getHadMedium();
    }

    /**
     * <code>bool had_tiny = 6;</code>
     */
    @Override
    public final boolean getHadTiny() {
      return ((UpdateImageUrlProto$UpdateImageUrl) instance).getHadTiny();
    }

  }
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UpdateImageUrlProto$UpdateImageUrl();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "draftUrl_",
            "canonicalUrl_",
            "ttl_",
            "hadLarge_",
            "hadMedium_",
            "hadTiny_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ"
              + "\u0003\u000b\u0004\u0007\u0005\u0007\u0006\u0007";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
              info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Shared parser, created lazily with double-checked locking
        Parser<UpdateImageUrlProto$UpdateImageUrl> parser = PARSER;
        if (parser == null) {
          synchronized (UpdateImageUrlProto$UpdateImageUrl.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<UpdateImageUrlProto$UpdateImageUrl>(DEFAULT_INSTANCE);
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

  private static final UpdateImageUrlProto$UpdateImageUrl DEFAULT_INSTANCE;
  static {
    UpdateImageUrlProto$UpdateImageUrl defaultInstance = new UpdateImageUrlProto$UpdateImageUrl();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        UpdateImageUrlProto$UpdateImageUrl.class, defaultInstance);
  }

  public static UpdateImageUrlProto$UpdateImageUrl getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<UpdateImageUrlProto$UpdateImageUrl> PARSER;

  public static Parser<UpdateImageUrlProto$UpdateImageUrl> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
