package com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code PerfTest0422Schema17}
 */
public  final class PerfTest0422Schema17Proto$PerfTest0422Schema17 extends
    GeneratedMessageLite<
        PerfTest0422Schema17Proto$PerfTest0422Schema17,
    PerfTest0422Schema17Proto$PerfTest0422Schema17.Builder> implements
    PerfTest0422Schema17Proto$PerfTest0422Schema17OrBuilder {
  private PerfTest0422Schema17Proto$PerfTest0422Schema17() {
    globalId_ = "";
    metaRecordLayoutQualifiedName_ = "";
  }
  public static final int GLOBAL_ID_FIELD_NUMBER = 1;
  private String globalId_;
  /**
   * string global_id = 1;
   * @return The globalId.
   */
  @Override
  public String getGlobalId() {
    return globalId_;
  }
  /**
   * string global_id = 1;
   * @return The bytes for globalId.
   */
  @Override
  public ByteString
      getGlobalIdBytes() {
    return ByteString.copyFromUtf8(globalId_);
  }
  /**
   * string global_id = 1;
   * @param value The globalId to set.
   */
  private void setGlobalId(
      String value) {
    value.getClass();

    globalId_ = value;
  }
  /**
   * string global_id = 1;
   */
  private void clearGlobalId() {

    globalId_ = getDefaultInstance().getGlobalId();
  }
  /**
   * string global_id = 1;
   * @param value The bytes for globalId to set.
   */
  private void setGlobalIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    globalId_ = value.toStringUtf8();
  }

  public static final int META_RECORD_LAYOUT_QUALIFIED_NAME_FIELD_NUMBER = 2;
  private String metaRecordLayoutQualifiedName_;
  /**
   * string meta_record_layout_qualified_name = 2;
   * @return The metaRecordLayoutQualifiedName.
   */
  @Override
  public String getMetaRecordLayoutQualifiedName() {
    return metaRecordLayoutQualifiedName_;
  }
  /**
   * string meta_record_layout_qualified_name = 2;
   * @return The bytes for metaRecordLayoutQualifiedName.
   */
  @Override
  public ByteString
      getMetaRecordLayoutQualifiedNameBytes() {
    return ByteString.copyFromUtf8(metaRecordLayoutQualifiedName_);
  }
  /**
   * string meta_record_layout_qualified_name = 2;
   * @param value The metaRecordLayoutQualifiedName to set.
   */
  private void setMetaRecordLayoutQualifiedName(
      String value) {
    value.getClass();

    metaRecordLayoutQualifiedName_ = value;
  }
  /**
   * string meta_record_layout_qualified_name = 2;
   */
  private void clearMetaRecordLayoutQualifiedName() {

    metaRecordLayoutQualifiedName_ = getDefaultInstance().getMetaRecordLayoutQualifiedName();
  }
  /**
   * string meta_record_layout_qualified_name = 2;
   * @param value The bytes for metaRecordLayoutQualifiedName to set.
   */
  private void setMetaRecordLayoutQualifiedNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    metaRecordLayoutQualifiedName_ = value.toStringUtf8();
  }

  public static PerfTest0422Schema17Proto$PerfTest0422Schema17 parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PerfTest0422Schema17Proto$PerfTest0422Schema17 parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerfTest0422Schema17Proto$PerfTest0422Schema17 parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PerfTest0422Schema17Proto$PerfTest0422Schema17 parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerfTest0422Schema17Proto$PerfTest0422Schema17 parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PerfTest0422Schema17Proto$PerfTest0422Schema17 parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerfTest0422Schema17Proto$PerfTest0422Schema17 parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PerfTest0422Schema17Proto$PerfTest0422Schema17 parseFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PerfTest0422Schema17Proto$PerfTest0422Schema17 parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PerfTest0422Schema17Proto$PerfTest0422Schema17 parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PerfTest0422Schema17Proto$PerfTest0422Schema17 parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PerfTest0422Schema17Proto$PerfTest0422Schema17 parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PerfTest0422Schema17Proto$PerfTest0422Schema17 prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code PerfTest0422Schema17}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          PerfTest0422Schema17Proto$PerfTest0422Schema17, Builder> implements
      PerfTest0422Schema17Proto$PerfTest0422Schema17OrBuilder {
    // Construct using PerfTest0422Schema17Proto$PerfTest0422Schema17.newBuilder()
    private Builder() {
      super(getDefaultInstanceForBuilder());
    }


    /**
     * string global_id = 1;
     * @return The globalId.
     */
    @Override
    public String getGlobalId() {
      return ((PerfTest0422Schema17Proto$PerfTest0422Schema17) instance).getGlobalId();
    }
    /**
     * string global_id = 1;
     * @return The bytes for globalId.
     */
    @Override
    public ByteString
        getGlobalIdBytes() {
      return ((PerfTest0422Schema17Proto$PerfTest0422Schema17) instance).getGlobalIdBytes();
    }

    /**
     * string meta_record_layout_qualified_name = 2;
     * @return The metaRecordLayoutQualifiedName.
     */
    @Override
    public String getMetaRecordLayoutQualifiedName() {
      return ((PerfTest0422Schema17Proto$PerfTest0422Schema17) instance).getMetaRecordLayoutQualifiedName();
    }
    /**
     * string meta_record_layout_qualified_name = 2;
     * @return The bytes for metaRecordLayoutQualifiedName.
     */
    @Override
    public ByteString
        getMetaRecordLayoutQualifiedNameBytes() {
      return ((PerfTest0422Schema17Proto$PerfTest0422Schema17) instance).getMetaRecordLayoutQualifiedNameBytes();
    }
  }
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PerfTest0422Schema17Proto$PerfTest0422Schema17();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "globalId_",
            "metaRecordLayoutQualifiedName_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<PerfTest0422Schema17Proto$PerfTest0422Schema17> parser = PARSER;
        if (parser == null) {
          synchronized (PerfTest0422Schema17Proto$PerfTest0422Schema17.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<PerfTest0422Schema17Proto$PerfTest0422Schema17>(DEFAULT_INSTANCE);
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

  private static final PerfTest0422Schema17Proto$PerfTest0422Schema17 DEFAULT_INSTANCE;
  static {
    PerfTest0422Schema17Proto$PerfTest0422Schema17 defaultInstance = new PerfTest0422Schema17Proto$PerfTest0422Schema17();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        PerfTest0422Schema17Proto$PerfTest0422Schema17.class, defaultInstance);
  }

  public static PerfTest0422Schema17Proto$PerfTest0422Schema17 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PerfTest0422Schema17Proto$PerfTest0422Schema17> PARSER;

  /**
   * Returns the shared default instance, used to seed new builders.
   */
  public static PerfTest0422Schema17Proto$PerfTest0422Schema17 getDefaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }
  public static Parser<PerfTest0422Schema17Proto$PerfTest0422Schema17> parser() {
    return (Parser)
        DEFAULT_INSTANCE.getParserForType();
  }
}
