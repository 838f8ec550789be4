package com.salesforce.instrumentation.uitelemetry.schema.sf.support;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class RelatedRecordUsageProto$RelatedRecordUsage extends
    GeneratedMessageLite<
        RelatedRecordUsageProto$RelatedRecordUsage, RelatedRecordUsageProto$RelatedRecordUsage.Builder> implements
    RelatedRecordUsageProto$RelatedRecordUsageOrBuilder {
  private RelatedRecordUsageProto$RelatedRecordUsage() {
    lookupField_ = "";
    action_ = "";
    errorMessage_ = "";
  }
  public static final int LOOKUP_FIELD_FIELD_NUMBER = 1;
  private String lookupField_;
  @Override
  public String getLookupField() {
    return lookupField_;
  }
  @Override
  public ByteString
      getLookupFieldBytes() {
    return ByteString.copyFromUtf8(lookupField_);
  }
  private void setLookupField(
      String value) {
    value.getClass();

    lookupField_ = value;
  }
  private void clearLookupField() {

    lookupField_ = getDefaultInstance().getLookupField();
  }
  private void setLookupFieldBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);

    lookupField_ = value.toStringUtf8();
  }

  public static final int ACTION_FIELD_NUMBER = 2;
  private String action_;
  @Override
  public String getAction() {
    return action_;
  }
  @Override
  public ByteString
      getActionBytes() {
    return ByteString.copyFromUtf8(action_);
  }
  private void setAction(
      String value) {
    value.getClass();

    action_ = value;
  }
  private void clearAction() {

    action_ = getDefaultInstance().getAction();
  }
  private void setActionBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);

    action_ = value.toStringUtf8();
  }

  public static final int ERROR_MESSAGE_FIELD_NUMBER = 3;
  private String errorMessage_;
  @Override
  public String getErrorMessage() {
    return errorMessage_;
  }
  @Override
  public ByteString
      getErrorMessageBytes() {
    return ByteString.copyFromUtf8(errorMessage_);
  }
  private void setErrorMessage(
      String value) {
    value.getClass();

    errorMessage_ = value;
  }
  private void clearErrorMessage() {

    errorMessage_ = getDefaultInstance().getErrorMessage();
  }
  private void setErrorMessageBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);

    errorMessage_ = value.toStringUtf8();
  }

  public static RelatedRecordUsageProto$RelatedRecordUsage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RelatedRecordUsageProto$RelatedRecordUsage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RelatedRecordUsageProto$RelatedRecordUsage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RelatedRecordUsageProto$RelatedRecordUsage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RelatedRecordUsageProto$RelatedRecordUsage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RelatedRecordUsageProto$RelatedRecordUsage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RelatedRecordUsageProto$RelatedRecordUsage parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RelatedRecordUsageProto$RelatedRecordUsage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RelatedRecordUsageProto$RelatedRecordUsage parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RelatedRecordUsageProto$RelatedRecordUsage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RelatedRecordUsageProto$RelatedRecordUsage parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RelatedRecordUsageProto$RelatedRecordUsage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(RelatedRecordUsageProto$RelatedRecordUsage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RelatedRecordUsageProto$RelatedRecordUsage, Builder> implements
      RelatedRecordUsageProto$RelatedRecordUsageOrBuilder {
    // Called from dynamicMethod for NEW_BUILDER; the argument is ignored.
    public Builder(int i) {
      this();
    }

    private Builder() {
      super(RelatedRecordUsageProto$RelatedRecordUsage.defaultInstance());
    }


    @Override
    public final String getLookupField() {
      return instance.getLookupField();
    }
    @Override
    public final ByteString
        getLookupFieldBytes() {
      return instance.getLookupFieldBytes();
    }


    @Override
    public final String getAction() {
      return instance.getAction();
    }
    @Override
    public final ByteString
        getActionBytes() {
      return instance.getActionBytes();
    }


    @Override
    public final String getErrorMessage() {
      return instance.getErrorMessage();
    }
    @Override
    public final ByteString
        getErrorMessageBytes() {
      return instance.getErrorMessageBytes();
    }
  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RelatedRecordUsageProto$RelatedRecordUsage();
      }
      case NEW_BUILDER: {
        return new Builder(0);
      }
      case BUILD_MESSAGE_INFO: {
          // Field names in the order the encoded schema info refers to them.
          Object[] objects = new Object[] {
            "lookupField_",
            "action_",
            "errorMessage_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<RelatedRecordUsageProto$RelatedRecordUsage> parser = PARSER;
        if (parser == null) {
          synchronized (RelatedRecordUsageProto$RelatedRecordUsage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<RelatedRecordUsageProto$RelatedRecordUsage>(DEFAULT_INSTANCE);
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

  private static final RelatedRecordUsageProto$RelatedRecordUsage DEFAULT_INSTANCE;
  static {
    RelatedRecordUsageProto$RelatedRecordUsage defaultInstance = new RelatedRecordUsageProto$RelatedRecordUsage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      RelatedRecordUsageProto$RelatedRecordUsage.class, defaultInstance);
  }

  public static RelatedRecordUsageProto$RelatedRecordUsage defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RelatedRecordUsageProto$RelatedRecordUsage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<RelatedRecordUsageProto$RelatedRecordUsage> PARSER;

  public static Parser<RelatedRecordUsageProto$RelatedRecordUsage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
