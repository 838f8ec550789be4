package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class StoreSetupAssistantProto$StoreSetupAssistant extends
        GeneratedMessageLite<
            StoreSetupAssistantProto$StoreSetupAssistant,
            StoreSetupAssistantProto$StoreSetupAssistant.StoreSetupAssistantBuilder>
        implements
        StoreSetupAssistantProto$StoreSetupAssistantOrBuilder {
  private StoreSetupAssistantProto$StoreSetupAssistant() {
    eventName_ = "";
    webstoreId_ = "";
    taskId_ = "";
    taskStatus_ = "";
    featurePage_ = "";
  }

  public static final int EVENT_NAME_FIELD_NUMBER = 1;
  private String eventName_;

  @Override
  public String getEventName() {
    return eventName_;
  }

  @Override
  public ByteString
      getEventNameBytes() {
    return ByteString.copyFromUtf8(eventName_);
  }

  private void setEventName(
      String value) {
    value.getClass();
  
    eventName_ = value;
  }

  private void clearEventName() {
    
    eventName_ = getDefaultInstance().getEventName();
  }

  private void setEventNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    eventName_ = value.toStringUtf8();
    
  }

  public static final int WEBSTORE_ID_FIELD_NUMBER = 2;
  private String webstoreId_;

  @Override
  public String getWebstoreId() {
    return webstoreId_;
  }

  @Override
  public ByteString
      getWebstoreIdBytes() {
    return ByteString.copyFromUtf8(webstoreId_);
  }

  private void setWebstoreId(
      String value) {
    value.getClass();
  
    webstoreId_ = value;
  }

  private void clearWebstoreId() {
    
    webstoreId_ = getDefaultInstance().getWebstoreId();
  }

  private void setWebstoreIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    webstoreId_ = value.toStringUtf8();
    
  }

  public static final int TASK_ID_FIELD_NUMBER = 3;
  private String taskId_;

  @Override
  public String getTaskId() {
    return taskId_;
  }

  @Override
  public ByteString
      getTaskIdBytes() {
    return ByteString.copyFromUtf8(taskId_);
  }

  private void setTaskId(
      String value) {
    value.getClass();
  
    taskId_ = value;
  }

  private void clearTaskId() {
    
    taskId_ = getDefaultInstance().getTaskId();
  }

  private void setTaskIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    taskId_ = value.toStringUtf8();
    
  }

  public static final int TASK_STATUS_FIELD_NUMBER = 4;
  private String taskStatus_;

  @Override
  public String getTaskStatus() {
    return taskStatus_;
  }

  @Override
  public ByteString
      getTaskStatusBytes() {
    return ByteString.copyFromUtf8(taskStatus_);
  }

  private void setTaskStatus(
      String value) {
    value.getClass();
  
    taskStatus_ = value;
  }

  private void clearTaskStatus() {
    
    taskStatus_ = getDefaultInstance().getTaskStatus();
  }

  private void setTaskStatusBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    taskStatus_ = value.toStringUtf8();
    
  }

  public static final int FEATURE_PAGE_FIELD_NUMBER = 5;
  private String featurePage_;

  @Override
  public String getFeaturePage() {
    return featurePage_;
  }

  @Override
  public ByteString
      getFeaturePageBytes() {
    return ByteString.copyFromUtf8(featurePage_);
  }

  private void setFeaturePage(
      String value) {
    value.getClass();
  
    featurePage_ = value;
  }

  private void clearFeaturePage() {
    
    featurePage_ = getDefaultInstance().getFeaturePage();
  }

  private void setFeaturePageBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    featurePage_ = value.toStringUtf8();
    
  }

  public static StoreSetupAssistantProto$StoreSetupAssistant parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StoreSetupAssistantProto$StoreSetupAssistant parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StoreSetupAssistantProto$StoreSetupAssistant parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StoreSetupAssistantProto$StoreSetupAssistant parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StoreSetupAssistantProto$StoreSetupAssistant parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StoreSetupAssistantProto$StoreSetupAssistant parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StoreSetupAssistantProto$StoreSetupAssistant parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StoreSetupAssistantProto$StoreSetupAssistant parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StoreSetupAssistantProto$StoreSetupAssistant parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static StoreSetupAssistantProto$StoreSetupAssistant parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StoreSetupAssistantProto$StoreSetupAssistant parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StoreSetupAssistantProto$StoreSetupAssistant parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static StoreSetupAssistantBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static StoreSetupAssistantBuilder newBuilder(StoreSetupAssistantProto$StoreSetupAssistant prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class StoreSetupAssistantBuilder extends
      GeneratedMessageLite.Builder<
          StoreSetupAssistantProto$StoreSetupAssistant, StoreSetupAssistantBuilder> implements
      StoreSetupAssistantProto$StoreSetupAssistantOrBuilder {
    // The int argument is ignored; it only makes this constructor public.
    public StoreSetupAssistantBuilder(int i) {
      this();
    }

    private StoreSetupAssistantBuilder() {
      super(StoreSetupAssistantProto$StoreSetupAssistant.defaultInstance());
    }


    @Override
    public final String getEventName() {
      return ((StoreSetupAssistantProto$StoreSetupAssistant) instance).getEventName();
    }

    @Override
    public final ByteString
        getEventNameBytes() {
      return ((StoreSetupAssistantProto$StoreSetupAssistant) instance).getEventNameBytes();
    }

    @Override
    public final String getWebstoreId() {
      return ((StoreSetupAssistantProto$StoreSetupAssistant) instance).getWebstoreId();
    }

    @Override
    public final ByteString
        getWebstoreIdBytes() {
      return ((StoreSetupAssistantProto$StoreSetupAssistant) instance).getWebstoreIdBytes();
    }

    @Override
    public final String getTaskId() {
      return ((StoreSetupAssistantProto$StoreSetupAssistant) instance).getTaskId();
    }

    @Override
    public final ByteString
        getTaskIdBytes() {
      return ((StoreSetupAssistantProto$StoreSetupAssistant) instance).getTaskIdBytes();
    }

    @Override
    public final String getTaskStatus() {
      return ((StoreSetupAssistantProto$StoreSetupAssistant) instance).getTaskStatus();
    }

    @Override
    public final ByteString
        getTaskStatusBytes() {
      return ((StoreSetupAssistantProto$StoreSetupAssistant) instance).getTaskStatusBytes();
    }

    @Override
    public final String getFeaturePage() {
      return ((StoreSetupAssistantProto$StoreSetupAssistant) instance).getFeaturePage();
    }

    @Override
    public final ByteString
        getFeaturePageBytes() {
      return ((StoreSetupAssistantProto$StoreSetupAssistant) instance).getFeaturePageBytes();
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new StoreSetupAssistantProto$StoreSetupAssistant();
      }
      case NEW_BUILDER: {
        return new StoreSetupAssistantBuilder(0);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "eventName_",
            "webstoreId_",
            "taskId_",
            "taskStatus_",
            "featurePage_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u0208\u0005\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<StoreSetupAssistantProto$StoreSetupAssistant> parser = PARSER;
        if (parser == null) {
          synchronized (StoreSetupAssistantProto$StoreSetupAssistant.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<StoreSetupAssistantProto$StoreSetupAssistant>(DEFAULT_INSTANCE);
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

  public static StoreSetupAssistantProto$StoreSetupAssistant defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final StoreSetupAssistantProto$StoreSetupAssistant DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new StoreSetupAssistantProto$StoreSetupAssistant();
    GeneratedMessageLite.registerDefaultInstance(
      StoreSetupAssistantProto$StoreSetupAssistant.class, DEFAULT_INSTANCE);
  }

  public static StoreSetupAssistantProto$StoreSetupAssistant getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<StoreSetupAssistantProto$StoreSetupAssistant> PARSER;

  public static Parser<StoreSetupAssistantProto$StoreSetupAssistant> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
