package com.salesforce.instrumentation.uitelemetry.schema.sf.energyUtilities;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EuEventLogProto$EuEventLog extends
        GeneratedMessageLite<EuEventLogProto$EuEventLog,
        EuEventLogProto$EuEventLog.Builder> implements
        EuEventLogProto$EuEventLogOrBuilder {
  private EuEventLogProto$EuEventLog() {
    name_ = "";
    namespace_ = "";
    methodName_ = "";
    recordId_ = "";
    recordType_ = "";
    actionName_ = "";
  }
  public static final int NAME_FIELD_NUMBER = 1;
  private String name_;
  @Override
  public String getName() {
    return name_;
  }
  @Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  private void setName(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    name_ = value;
  }
  private void clearName() {

    name_ = getDefaultInstance().getName();
  }
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();

  }

  public static final int NAMESPACE_FIELD_NUMBER = 2;
  private String namespace_;
  @Override
  public String getNamespace() {
    return namespace_;
  }
  @Override
  public com.google.protobuf.ByteString
      getNamespaceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(namespace_);
  }
  private void setNamespace(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    namespace_ = value;
  }
  private void clearNamespace() {

    namespace_ = getDefaultInstance().getNamespace();
  }
  private void setNamespaceBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    namespace_ = value.toStringUtf8();

  }

  public static final int METHOD_NAME_FIELD_NUMBER = 3;
  private String methodName_;
  @Override
  public String getMethodName() {
    return methodName_;
  }
  @Override
  public com.google.protobuf.ByteString
      getMethodNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(methodName_);
  }
  private void setMethodName(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    methodName_ = value;
  }
  private void clearMethodName() {

    methodName_ = getDefaultInstance().getMethodName();
  }
  private void setMethodNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    methodName_ = value.toStringUtf8();

  }

  public static final int RECORD_ID_FIELD_NUMBER = 4;
  private String recordId_;
  @Override
  public String getRecordId() {
    return recordId_;
  }
  @Override
  public com.google.protobuf.ByteString
      getRecordIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(recordId_);
  }
  private void setRecordId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    recordId_ = value;
  }
  private void clearRecordId() {

    recordId_ = getDefaultInstance().getRecordId();
  }
  private void setRecordIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    recordId_ = value.toStringUtf8();

  }

  public static final int RECORD_TYPE_FIELD_NUMBER = 5;
  private String recordType_;
  @Override
  public String getRecordType() {
    return recordType_;
  }
  @Override
  public com.google.protobuf.ByteString
      getRecordTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(recordType_);
  }
  private void setRecordType(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    recordType_ = value;
  }
  private void clearRecordType() {

    recordType_ = getDefaultInstance().getRecordType();
  }
  private void setRecordTypeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    recordType_ = value.toStringUtf8();

  }

  public static final int ACTION_NAME_FIELD_NUMBER = 6;
  private String actionName_;
  @Override
  public String getActionName() {
    return actionName_;
  }
  @Override
  public com.google.protobuf.ByteString
      getActionNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(actionName_);
  }
  private void setActionName(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    actionName_ = value;
  }
  private void clearActionName() {

    actionName_ = getDefaultInstance().getActionName();
  }
  private void setActionNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    actionName_ = value.toStringUtf8();

  }

  public static EuEventLogProto$EuEventLog parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EuEventLogProto$EuEventLog parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EuEventLogProto$EuEventLog parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EuEventLogProto$EuEventLog parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EuEventLogProto$EuEventLog parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static EuEventLogProto$EuEventLog parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EuEventLogProto$EuEventLog parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static EuEventLogProto$EuEventLog parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EuEventLogProto$EuEventLog parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static EuEventLogProto$EuEventLog parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EuEventLogProto$EuEventLog parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EuEventLogProto$EuEventLog parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(EuEventLogProto$EuEventLog prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        EuEventLogProto$EuEventLog, Builder> implements
      EuEventLogProto$EuEventLogOrBuilder {
    // Used by dynamicMethod; the argument is ignored.
    public Builder(int ignored) {
      this();
    }

    private Builder() {
      super(EuEventLogProto$EuEventLog.defaultInstance());
    }


    @Override
    public final String getName() {
      return ((EuEventLogProto$EuEventLog) instance).getName();
    }
    @Override
    public final com.google.protobuf.ByteString
        getNameBytes() {
      return ((EuEventLogProto$EuEventLog) instance).getNameBytes();
    }

    @Override
    public final String getNamespace() {
      return ((EuEventLogProto$EuEventLog) instance).getNamespace();
    }
    @Override
    public final com.google.protobuf.ByteString
        getNamespaceBytes() {
      return ((EuEventLogProto$EuEventLog) instance).getNamespaceBytes();
    }

    @Override
    public final String getMethodName() {
      return ((EuEventLogProto$EuEventLog) instance).getMethodName();
    }
    @Override
    public final com.google.protobuf.ByteString
        getMethodNameBytes() {
      return ((EuEventLogProto$EuEventLog) instance).getMethodNameBytes();
    }

    @Override
    public final String getRecordId() {
      return ((EuEventLogProto$EuEventLog) instance).getRecordId();
    }
    @Override
    public final com.google.protobuf.ByteString
        getRecordIdBytes() {
      return ((EuEventLogProto$EuEventLog) instance).getRecordIdBytes();
    }

    @Override
    public final String getRecordType() {
      return ((EuEventLogProto$EuEventLog) instance).getRecordType();
    }
    @Override
    public final com.google.protobuf.ByteString
        getRecordTypeBytes() {
      return ((EuEventLogProto$EuEventLog) instance).getRecordTypeBytes();
    }

    @Override
    public final String getActionName() {
      return ((EuEventLogProto$EuEventLog) instance).getActionName();
    }
    @Override
    public final com.google.protobuf.ByteString
        getActionNameBytes() {
      return ((EuEventLogProto$EuEventLog) instance).getActionNameBytes();
    }
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EuEventLogProto$EuEventLog();
      }
      case NEW_BUILDER: {
        return new Builder(0);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "name_",
            "namespace_",
            "methodName_",
            "recordId_",
            "recordType_",
            "actionName_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208"
              + "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<EuEventLogProto$EuEventLog> parser = PARSER;
        if (parser == null) {
          synchronized (EuEventLogProto$EuEventLog.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<EuEventLogProto$EuEventLog>(DEFAULT_INSTANCE);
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
    throw new NullPointerException();
  }


  private static final EuEventLogProto$EuEventLog DEFAULT_INSTANCE;
  static {
    EuEventLogProto$EuEventLog defaultInstance = new EuEventLogProto$EuEventLog();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      EuEventLogProto$EuEventLog.class, defaultInstance);
  }

  public static EuEventLogProto$EuEventLog defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static EuEventLogProto$EuEventLog getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<EuEventLogProto$EuEventLog> PARSER;

  public static Parser<EuEventLogProto$EuEventLog> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
