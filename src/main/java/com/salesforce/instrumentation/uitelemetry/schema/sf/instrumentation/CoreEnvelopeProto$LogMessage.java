package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class CoreEnvelopeProto$LogMessage extends
    GeneratedMessageLite<
        CoreEnvelopeProto$LogMessage, CoreEnvelopeProto$LogMessage.LogMessageBuilder> implements
    CoreEnvelopeProto$LogMessageOrBuilder {
  private CoreEnvelopeProto$LogMessage() {
  }
  private int bitField0_;
  public static final int TIMESTAMP_FIELD_NUMBER = 1;
  private double timestamp_;
  @Override
  public double getTimestamp() {
    return timestamp_;
  }
  private void setTimestamp(double value) {
    
    timestamp_ = value;
  }
  private void clearTimestamp() {
    
    timestamp_ = 0D;
  }

  public static final int DATA_FIELD_NUMBER = 2;
  private ByteString data_ = ByteString.EMPTY;
  @Override
  public ByteString getData() {
    return data_;
  }
  private void setData(ByteString value) {
    value.getClass();
    
    data_ = value;
  }
  private void clearData() {
    
    data_ = getDefaultInstance().getData();
  }

  public static final int AGE_FIELD_NUMBER = 3;
  private double age_;
  @Override
  public double getAge() {
    return age_;
  }
  private void setAge(double value) {
    
    age_ = value;
  }
  private void clearAge() {
    
    age_ = 0D;
  }

  public static final int ROOT_ID_FIELD_NUMBER = 4;
  private String rootId_ = "";
  @Override
  public String getRootId() {
    return rootId_;
  }
  @Override
  public ByteString
      getRootIdBytes() {
    return ByteString.copyFromUtf8(rootId_);
  }
  private void setRootId(
      String value) {
    value.getClass();
    
    rootId_ = value;
  }
  private void setRootIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    rootId_ = value.toStringUtf8();
  }
  private void clearRootId() {
    
    rootId_ = getDefaultInstance().getRootId();
  }

  public static final int SEQ_FIELD_NUMBER = 5;
  private int seq_;
  @Override
  public int getSeq() {
    return seq_;
  }
  private void setSeq(int value) {
    
    seq_ = value;
  }
  private void clearSeq() {
    
    seq_ = 0;
  }

  public static final int LOGGER_NAME_FIELD_NUMBER = 6;
  private String loggerName_ = "";
  @Override
  public String getLoggerName() {
    return loggerName_;
  }
  @Override
  public ByteString
      getLoggerNameBytes() {
    return ByteString.copyFromUtf8(loggerName_);
  }
  private void setLoggerName(
      String value) {
    value.getClass();
    
    loggerName_ = value;
  }
  private void setLoggerNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    loggerName_ = value.toStringUtf8();
  }
  private void clearLoggerName() {
    
    loggerName_ = getDefaultInstance().getLoggerName();
  }

  public static final int PAGE_PAYLOAD_FIELD_NUMBER = 7;
  private PayloadProto$Payload pagePayload_;
  @Override
  public boolean hasPagePayload() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @Override
  public PayloadProto$Payload getPagePayload() {
    return pagePayload_ == null ? PayloadProto$Payload.getDefaultInstance() : pagePayload_;
  }
  private void setPagePayload(PayloadProto$Payload value) {
    value.getClass();
  pagePayload_ = value;
    bitField0_ |= 0x00000001;
  }
  private void clearPagePayload() {  pagePayload_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }
  private void mergePagePayload(PayloadProto$Payload value) {
    value.getClass();
  if (pagePayload_ != null &&
        pagePayload_ != PayloadProto$Payload.getDefaultInstance()) {
      pagePayload_ = (PayloadProto$Payload)
        PayloadProto$Payload.newBuilder(pagePayload_).mergeFrom((PayloadProto$Payload) value)
            .buildPartial();
    } else {
      pagePayload_ = (PayloadProto$Payload) value;
    }
    bitField0_ |= 0x00000001;
  }

  public static final int LOGGER_APP_NAME_FIELD_NUMBER = 8;
  private String loggerAppName_ = "";
  @Override
  public String getLoggerAppName() {
    return loggerAppName_;
  }
  @Override
  public ByteString
      getLoggerAppNameBytes() {
    return ByteString.copyFromUtf8(loggerAppName_);
  }
  private void setLoggerAppName(
      String value) {
    value.getClass();
    
    loggerAppName_ = value;
  }
  private void setLoggerAppNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    loggerAppName_ = value.toStringUtf8();
  }
  private void clearLoggerAppName() {
    
    loggerAppName_ = getDefaultInstance().getLoggerAppName();
  }

  public static final int CONNECTION_TYPE_FIELD_NUMBER = 9;
  private String connectionType_ = "";
  @Override
  public String getConnectionType() {
    return connectionType_;
  }
  @Override
  public ByteString
      getConnectionTypeBytes() {
    return ByteString.copyFromUtf8(connectionType_);
  }
  private void setConnectionType(
      String value) {
    value.getClass();
    
    connectionType_ = value;
  }
  private void setConnectionTypeBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    connectionType_ = value.toStringUtf8();
  }
  private void clearConnectionType() {
    
    connectionType_ = getDefaultInstance().getConnectionType();
  }

  public static final int APP_PAYLOAD_FIELD_NUMBER = 10;
  private PayloadProto$Payload appPayload_;
  @Override
  public boolean hasAppPayload() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @Override
  public PayloadProto$Payload getAppPayload() {
    return appPayload_ == null ? PayloadProto$Payload.getDefaultInstance() : appPayload_;
  }
  private void setAppPayload(PayloadProto$Payload value) {
    value.getClass();
  appPayload_ = value;
    bitField0_ |= 0x00000002;
  }
  private void clearAppPayload() {  appPayload_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }
  private void mergeAppPayload(PayloadProto$Payload value) {
    value.getClass();
  if (appPayload_ != null &&
        appPayload_ != PayloadProto$Payload.getDefaultInstance()) {
      appPayload_ = (PayloadProto$Payload)
        PayloadProto$Payload.newBuilder(appPayload_).mergeFrom((PayloadProto$Payload) value)
            .buildPartial();
    } else {
      appPayload_ = (PayloadProto$Payload) value;
    }
    bitField0_ |= 0x00000002;
  }

  public static final int SSEQ_FIELD_NUMBER = 11;
  private int sseq_;
  @Override
  public int getSseq() {
    return sseq_;
  }
  private void setSseq(int value) {
    
    sseq_ = value;
  }
  private void clearSseq() {
    
    sseq_ = 0;
  }

  public static final int CS_ID_FIELD_NUMBER = 12;
  private String csId_ = "";
  @Override
  public String getCsId() {
    return csId_;
  }
  @Override
  public ByteString
      getCsIdBytes() {
    return ByteString.copyFromUtf8(csId_);
  }
  private void setCsId(
      String value) {
    value.getClass();
    
    csId_ = value;
  }
  private void setCsIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    csId_ = value.toStringUtf8();
  }
  private void clearCsId() {
    
    csId_ = getDefaultInstance().getCsId();
  }

  public static final int REC_CS_ID_FIELD_NUMBER = 13;
  private String recCsId_ = "";
  @Override
  public String getRecCsId() {
    return recCsId_;
  }
  @Override
  public ByteString
      getRecCsIdBytes() {
    return ByteString.copyFromUtf8(recCsId_);
  }
  private void setRecCsId(
      String value) {
    value.getClass();
    
    recCsId_ = value;
  }
  private void setRecCsIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    recCsId_ = value.toStringUtf8();
  }
  private void clearRecCsId() {
    
    recCsId_ = getDefaultInstance().getRecCsId();
  }

  public static final int REC_ROOT_ID_FIELD_NUMBER = 14;
  private String recRootId_ = "";
  @Override
  public String getRecRootId() {
    return recRootId_;
  }
  @Override
  public ByteString
      getRecRootIdBytes() {
    return ByteString.copyFromUtf8(recRootId_);
  }
  private void setRecRootId(
      String value) {
    value.getClass();
    
    recRootId_ = value;
  }
  private void setRecRootIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    recRootId_ = value.toStringUtf8();
  }
  private void clearRecRootId() {
    
    recRootId_ = getDefaultInstance().getRecRootId();
  }

  public static CoreEnvelopeProto$LogMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CoreEnvelopeProto$LogMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CoreEnvelopeProto$LogMessage parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CoreEnvelopeProto$LogMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CoreEnvelopeProto$LogMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CoreEnvelopeProto$LogMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CoreEnvelopeProto$LogMessage parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CoreEnvelopeProto$LogMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CoreEnvelopeProto$LogMessage parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CoreEnvelopeProto$LogMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CoreEnvelopeProto$LogMessage parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CoreEnvelopeProto$LogMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static LogMessageBuilder newBuilder() {
    return (LogMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static LogMessageBuilder newBuilder(CoreEnvelopeProto$LogMessage prototype) {
    return (LogMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static final class LogMessageBuilder extends
      GeneratedMessageLite.Builder<
        CoreEnvelopeProto$LogMessage, LogMessageBuilder> implements
      CoreEnvelopeProto$LogMessageOrBuilder {
    public LogMessageBuilder(int ignored) {
      this();
    }

    private LogMessageBuilder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public final double getTimestamp() {
      return ((CoreEnvelopeProto$LogMessage) instance).getTimestamp();
    }

    @Override
    public final ByteString getData() {
      return ((CoreEnvelopeProto$LogMessage) instance).getData();
    }

    @Override
    public final double getAge() {
      return ((CoreEnvelopeProto$LogMessage) instance).getAge();
    }

    @Override
    public final String getRootId() {
      return ((CoreEnvelopeProto$LogMessage) instance).getRootId();
    }
    @Override
    public final ByteString
        getRootIdBytes() {
      return ((CoreEnvelopeProto$LogMessage) instance).getRootIdBytes();
    }

    @Override
    public final int getSeq() {
      return ((CoreEnvelopeProto$LogMessage) instance).getSeq();
    }

    @Override
    public final String getLoggerName() {
      return ((CoreEnvelopeProto$LogMessage) instance).getLoggerName();
    }
    @Override
    public final ByteString
        getLoggerNameBytes() {
      return ((CoreEnvelopeProto$LogMessage) instance).getLoggerNameBytes();
    }

    @Override
    public final boolean hasPagePayload() {
      return ((CoreEnvelopeProto$LogMessage) instance).hasPagePayload();
    }
    @Override
    public final PayloadProto$Payload getPagePayload() {
      return ((CoreEnvelopeProto$LogMessage) instance).getPagePayload();
    }

    @Override
    public final String getLoggerAppName() {
      return ((CoreEnvelopeProto$LogMessage) instance).getLoggerAppName();
    }
    @Override
    public final ByteString
        getLoggerAppNameBytes() {
      return ((CoreEnvelopeProto$LogMessage) instance).getLoggerAppNameBytes();
    }

    @Override
    public final String getConnectionType() {
      return ((CoreEnvelopeProto$LogMessage) instance).getConnectionType();
    }
    @Override
    public final ByteString
        getConnectionTypeBytes() {
      return ((CoreEnvelopeProto$LogMessage) instance).getConnectionTypeBytes();
    }

    @Override
    public final boolean hasAppPayload() {
      return ((CoreEnvelopeProto$LogMessage) instance).hasAppPayload();
    }
    @Override
    public final PayloadProto$Payload getAppPayload() {
      return ((CoreEnvelopeProto$LogMessage) instance).getAppPayload();
    }

    @Override
    public final int getSseq() {
      return ((CoreEnvelopeProto$LogMessage) instance).getSseq();
    }

    @Override
    public final String getCsId() {
      return ((CoreEnvelopeProto$LogMessage) instance).getCsId();
    }
    @Override
    public final ByteString
        getCsIdBytes() {
      return ((CoreEnvelopeProto$LogMessage) instance).getCsIdBytes();
    }

    @Override
    public final String getRecCsId() {
      return ((CoreEnvelopeProto$LogMessage) instance).getRecCsId();
    }
    @Override
    public final ByteString
        getRecCsIdBytes() {
      return ((CoreEnvelopeProto$LogMessage) instance).getRecCsIdBytes();
    }

    @Override
    public final String getRecRootId() {
      return ((CoreEnvelopeProto$LogMessage) instance).getRecRootId();
    }
    @Override
    public final ByteString
        getRecRootIdBytes() {
      return ((CoreEnvelopeProto$LogMessage) instance).getRecRootIdBytes();
    }

      public LogMessageBuilder setData(ByteString value) {
          copyOnWrite();
          ((CoreEnvelopeProto$LogMessage) instance).setData(value);
          return this;
      }

      public LogMessageBuilder setTimestamp(double value) {
          copyOnWrite();
          ((CoreEnvelopeProto$LogMessage) instance).setTimestamp(value);
          return this;
      }

      public LogMessageBuilder setRootId(String value) {
          copyOnWrite();
          ((CoreEnvelopeProto$LogMessage) instance).setRootId(value);
          return this;
      }

      public LogMessageBuilder setLoggerAppName(String value) {
          copyOnWrite();
          ((CoreEnvelopeProto$LogMessage) instance).setLoggerAppName(value);
          return this;
      }

      public LogMessageBuilder setSeq(int value) {
          copyOnWrite();
          ((CoreEnvelopeProto$LogMessage) instance).setSeq(value);
          return this;
      }

      public LogMessageBuilder setLoggerName(String value) {
          copyOnWrite();
          ((CoreEnvelopeProto$LogMessage) instance).setLoggerName(value);
          return this;
      }

      public LogMessageBuilder setConnectionType(String value) {
          copyOnWrite();
          ((CoreEnvelopeProto$LogMessage) instance).setConnectionType(value);
          return this;
      }

      public LogMessageBuilder setAppPayload(PayloadProto$Payload value) {
          copyOnWrite();
          ((CoreEnvelopeProto$LogMessage) instance).setAppPayload(value);
          return this;
      }

  }
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CoreEnvelopeProto$LogMessage();
      }
      case NEW_BUILDER: {
        return new LogMessageBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] { 
            "bitField0_",
            "timestamp_",
            "data_",
            "age_",
            "rootId_",
            "seq_",
            "loggerName_",
            "pagePayload_",
            "loggerAppName_",
            "connectionType_",
            "appPayload_",
            "sseq_",
            "csId_",
            "recCsId_",
            "recRootId_",
          };
          String info =
              "\u0000\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0000\u0000\u0001\u0000\u0002\n" +
              "\u0003\u0000\u0004\u0208\u0005\u000b\u0006\u0208\u0007\u1009\u0000\b\u0208\t\u0208" +
              "\n\u1009\u0001\u000b\u000b\f\u0208\r\u0208\u000e\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<CoreEnvelopeProto$LogMessage> parser = PARSER;
        if (parser == null) {
          synchronized (CoreEnvelopeProto$LogMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<CoreEnvelopeProto$LogMessage>(DEFAULT_INSTANCE);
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


  private static final CoreEnvelopeProto$LogMessage DEFAULT_INSTANCE;
  static {
    CoreEnvelopeProto$LogMessage defaultInstance = new CoreEnvelopeProto$LogMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      CoreEnvelopeProto$LogMessage.class, defaultInstance);
  }

  public static CoreEnvelopeProto$LogMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Static entry points that let code outside this class reach the private setters.
  public static void applyAppPayload(CoreEnvelopeProto$LogMessage message, PayloadProto$Payload payload) {
    message.setAppPayload(payload);
  }

  public static void applyConnectionType(CoreEnvelopeProto$LogMessage message, String value) {
    message.setConnectionType(value);
  }

  public static void applyData(CoreEnvelopeProto$LogMessage message, ByteString value) {
    message.setData(value);
  }

  public static void applyLoggerAppName(CoreEnvelopeProto$LogMessage message, String value) {
    message.setLoggerAppName(value);
  }

  public static void applyLoggerName(CoreEnvelopeProto$LogMessage message, String value) {
    message.setLoggerName(value);
  }

  public static void applyRootId(CoreEnvelopeProto$LogMessage message, String value) {
    message.setRootId(value);
  }

  public static void applySeq(int value, CoreEnvelopeProto$LogMessage message) {
    message.setSeq(value);
  }

  public static void applyTimestamp(CoreEnvelopeProto$LogMessage message, double value) {
    message.setTimestamp(value);
  }

  public static CoreEnvelopeProto$LogMessage defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CoreEnvelopeProto$LogMessage> PARSER;

  public static Parser<CoreEnvelopeProto$LogMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
