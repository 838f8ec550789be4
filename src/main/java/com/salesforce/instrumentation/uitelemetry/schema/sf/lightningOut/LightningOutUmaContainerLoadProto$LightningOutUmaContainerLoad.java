package com.salesforce.instrumentation.uitelemetry.schema.sf.lightningOut;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LightningOutUmaContainerLoadProto$LightningOutUmaContainerLoad
    extends GeneratedMessageLite<
        LightningOutUmaContainerLoadProto$LightningOutUmaContainerLoad,
            LightningOutUmaContainerLoadProto$LightningOutUmaContainerLoad.Builder>
    implements LightningOutUmaContainerLoadProto$LightningOutUmaContainerLoadOrBuilder {

  public static final class Builder
        extends GeneratedMessageLite.Builder<
            LightningOutUmaContainerLoadProto$LightningOutUmaContainerLoad,
                Builder>
        implements LightningOutUmaContainerLoadProto$LightningOutUmaContainerLoadOrBuilder {
    // Construct using com.salesforce.instrumentation.uitelemetry.schema.sf.lightningOut.LightningOutUmaContainerLoadProto$LightningOutUmaContainerLoad.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>string embeddedCmpName = 1;</code>
     */
    @Override
    public final String getEmbeddedCmpName() {
      return instance.getEmbeddedCmpName();
    }

    /**
     * <code>string embeddedCmpName = 1;</code>
     */
    @Override
    public final ByteString
        getEmbeddedCmpNameBytes() {
      return instance.getEmbeddedCmpNameBytes();
    }

    /**
     * <code>string hostDomain = 3;</code>
     */
    @Override
    public final String getHostDomain() {
      return instance.getHostDomain();
    }

    /**
     * <code>string hostDomain = 3;</code>
     */
    @Override
    public final ByteString
        getHostDomainBytes() {
      return instance.getHostDomainBytes();
    }

    /**
     * <code>string iframeSrc = 2;</code>
     */
    @Override
    public final String getIframeSrc() {
      return instance.getIframeSrc();
    }

    /**
     * <code>string iframeSrc = 2;</code>
     */
    @Override
    public final ByteString
        getIframeSrcBytes() {
      return instance.getIframeSrcBytes();
    }

  }

  private LightningOutUmaContainerLoadProto$LightningOutUmaContainerLoad() {}

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LightningOutUmaContainerLoadProto$LightningOutUmaContainerLoad();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "embeddedCmpName_",
            "iframeSrc_",
            "hostDomain_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208"
                  + "\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<LightningOutUmaContainerLoadProto$LightningOutUmaContainerLoad> parser = PARSER;
        if (parser == null) {
          synchronized (LightningOutUmaContainerLoadProto$LightningOutUmaContainerLoad.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<LightningOutUmaContainerLoadProto$LightningOutUmaContainerLoad>(DEFAULT_INSTANCE);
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

  public static final int EMBEDDED_CMP_NAME_FIELD_NUMBER = 1;
  private String embeddedCmpName_ = "";
  /**
   * <code>string embeddedCmpName = 1;</code>
   */
  @Override
  public String getEmbeddedCmpName() {
    return embeddedCmpName_;
  }
  /**
   * <code>string embeddedCmpName = 1;</code>
   */
  @Override
  public ByteString
      getEmbeddedCmpNameBytes() {
    return ByteString.copyFromUtf8(embeddedCmpName_);
  }
  private void clearEmbeddedCmpName() {

    embeddedCmpName_ = getDefaultInstance().getEmbeddedCmpName();
  }
  /**
   * <code>string embeddedCmpName = 1;</code>
   * @param value not to be null.
   */
  private void setEmbeddedCmpName(
      String value) {
    value.getClass();

    embeddedCmpName_ = value;
  }
  /**
   * <code>string embeddedCmpName = 1;</code>
   * @param value to be set.
   */
  private void setEmbeddedCmpNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    embeddedCmpName_ = value.toStringUtf8();
  }

  public static final int IFRAME_SRC_FIELD_NUMBER = 2;
  private String iframeSrc_ = "";
  /**
   * <code>string iframeSrc = 2;</code>
   */
  @Override
  public String getIframeSrc() {
    return iframeSrc_;
  }
  /**
   * <code>string iframeSrc = 2;</code>
   */
  @Override
  public ByteString
      getIframeSrcBytes() {
    return ByteString.copyFromUtf8(iframeSrc_);
  }
  private void clearIframeSrc() {

    iframeSrc_ = getDefaultInstance().getIframeSrc();
  }
  /**
   * <code>string iframeSrc = 2;</code>
   * @param value not to be null.
   */
  private void setIframeSrc(
      String value) {
    value.getClass();

    iframeSrc_ = value;
  }
  /**
   * <code>string iframeSrc = 2;</code>
   * @param value to be set.
   */
  private void setIframeSrcBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    iframeSrc_ = value.toStringUtf8();
  }

  public static final int HOST_DOMAIN_FIELD_NUMBER = 3;
  private String hostDomain_ = "";
  /**
   * <code>string hostDomain = 3;</code>
   */
  @Override
  public String getHostDomain() {
    return hostDomain_;
  }
  /**
   * <code>string hostDomain = 3;</code>
   */
  @Override
  public ByteString
      getHostDomainBytes() {
    return ByteString.copyFromUtf8(hostDomain_);
  }
  private void clearHostDomain() {

    hostDomain_ = getDefaultInstance().getHostDomain();
  }
  /**
   * <code>string hostDomain = 3;</code>
   * @param value not to be null.
   */
  private void setHostDomain(
      String value) {
    value.getClass();

    hostDomain_ = value;
  }
  /**
   * <code>string hostDomain = 3;</code>
   * @param value to be set.
   */
  private void setHostDomainBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    hostDomain_ = value.toStringUtf8();
  }

  public static LightningOutUmaContainerLoadProto$LightningOutUmaContainerLoad getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(
      LightningOutUmaContainerLoadProto$LightningOutUmaContainerLoad prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static LightningOutUmaContainerLoadProto$LightningOutUmaContainerLoad parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LightningOutUmaContainerLoadProto$LightningOutUmaContainerLoad parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite e)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, e);
  }
  public static LightningOutUmaContainerLoadProto$LightningOutUmaContainerLoad parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LightningOutUmaContainerLoadProto$LightningOutUmaContainerLoad parseFrom(
      ByteString data,
      ExtensionRegistryLite e)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, e);
  }
  public static LightningOutUmaContainerLoadProto$LightningOutUmaContainerLoad parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LightningOutUmaContainerLoadProto$LightningOutUmaContainerLoad parseFrom(
      byte[] data,
      ExtensionRegistryLite e)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, e);
  }
  public static LightningOutUmaContainerLoadProto$LightningOutUmaContainerLoad parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LightningOutUmaContainerLoadProto$LightningOutUmaContainerLoad parseFrom(
      InputStream input,
      ExtensionRegistryLite e)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, e);
  }
  public static LightningOutUmaContainerLoadProto$LightningOutUmaContainerLoad parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LightningOutUmaContainerLoadProto$LightningOutUmaContainerLoad parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LightningOutUmaContainerLoadProto$LightningOutUmaContainerLoad parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LightningOutUmaContainerLoadProto$LightningOutUmaContainerLoad parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static com.google.protobuf.Parser<LightningOutUmaContainerLoadProto$LightningOutUmaContainerLoad> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static volatile Parser<LightningOutUmaContainerLoadProto$LightningOutUmaContainerLoad> PARSER;

  private static final LightningOutUmaContainerLoadProto$LightningOutUmaContainerLoad DEFAULT_INSTANCE =
      new LightningOutUmaContainerLoadProto$LightningOutUmaContainerLoad();

  static {
    GeneratedMessageLite.registerDefaultInstance(LightningOutUmaContainerLoadProto$LightningOutUmaContainerLoad.class, DEFAULT_INSTANCE);
  }

}
