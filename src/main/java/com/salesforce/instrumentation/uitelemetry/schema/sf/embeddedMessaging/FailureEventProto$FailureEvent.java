package com.salesforce.instrumentation.uitelemetry.schema.sf.embeddedMessaging;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FailureEventProto$FailureEvent extends GeneratedMessageLite<FailureEventProto$FailureEvent, FailureEventProto$FailureEvent.Builder> implements FailureEventProto$FailureEventOrBuilder {
  private FailureEventProto$FailureEvent() {
    configDev_ = "";
    method_ = "";
    errMessage_ = "";
    convId_ = "";
    convEntryId_ = "";
    convType_ = "";
    jwtClaims_ = "";
    hostUrl_ = "";
  }
  private int bitField0_;
  public static final int CONFIG_DEV_FIELD_NUMBER = 1;
  private String configDev_;
  public String getConfigDev() {
    return configDev_;
  }
  public ByteString getConfigDevBytes() {
    return ByteString.copyFromUtf8(configDev_);
  }
  private void setConfigDev(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    configDev_ = value;
    
 }
  private void clearConfigDev() {
  
    configDev_ = getDefaultInstance().getConfigDev();
    
 }
  private void setConfigDevBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    
    configDev_ = value.toStringUtf8();
    
}
  public static final int METHOD_FIELD_NUMBER = 2;
  private String method_;
  public String getMethod() {
    return method_;
  }
  public ByteString getMethodBytes() {
    return ByteString.copyFromUtf8(method_);
  }
  private void setMethod(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    method_ = value;
    
 }
  private void clearMethod() {
  
    method_ = getDefaultInstance().getMethod();
    
 }
  private void setMethodBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    
    method_ = value.toStringUtf8();
    
}
  public static final int ERR_MESSAGE_FIELD_NUMBER = 3;
  private String errMessage_;
  public String getErrMessage() {
    return errMessage_;
  }
  public ByteString getErrMessageBytes() {
    return ByteString.copyFromUtf8(errMessage_);
  }
  private void setErrMessage(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    errMessage_ = value;
    
 }
  private void clearErrMessage() {
  
    errMessage_ = getDefaultInstance().getErrMessage();
    
 }
  private void setErrMessageBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    
    errMessage_ = value.toStringUtf8();
    
}
  public static final int CONV_ID_FIELD_NUMBER = 4;
  private String convId_;
  public String getConvId() {
    return convId_;
  }
  public ByteString getConvIdBytes() {
    return ByteString.copyFromUtf8(convId_);
  }
  private void setConvId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    convId_ = value;
    
 }
  private void clearConvId() {
  
    convId_ = getDefaultInstance().getConvId();
    
 }
  private void setConvIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    
    convId_ = value.toStringUtf8();
    
}
  public static final int ERR_CODE_FIELD_NUMBER = 5;
  private int errCode_;

  public int getErrCode() {
    return errCode_;
  }
  private void setErrCode(int value) {
    
    errCode_ = value;
    
  }
  private void clearErrCode() {
    
    errCode_ = 0;
    
  }
  public static final int CONV_ENTRY_ID_FIELD_NUMBER = 6;
  private String convEntryId_;
  public String getConvEntryId() {
    return convEntryId_;
  }
  public ByteString getConvEntryIdBytes() {
    return ByteString.copyFromUtf8(convEntryId_);
  }
  private void setConvEntryId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
    convEntryId_ = value;
    
 }
  private void clearConvEntryId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    convEntryId_ = getDefaultInstance().getConvEntryId();
    
 }
  public boolean hasConvEntryId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  private void setConvEntryIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    bitField0_ |= 0x00000001;
    convEntryId_ = value.toStringUtf8();
    
}
  public static final int CONV_TYPE_FIELD_NUMBER = 7;
  private String convType_;
  public String getConvType() {
    return convType_;
  }
  public ByteString getConvTypeBytes() {
    return ByteString.copyFromUtf8(convType_);
  }
  private void setConvType(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    convType_ = value;
    
 }
  private void clearConvType() {
  
    convType_ = getDefaultInstance().getConvType();
    
 }
  private void setConvTypeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    
    convType_ = value.toStringUtf8();
    
}
  public static final int JWT_CLAIMS_FIELD_NUMBER = 8;
  private String jwtClaims_;
  public String getJwtClaims() {
    return jwtClaims_;
  }
  public ByteString getJwtClaimsBytes() {
    return ByteString.copyFromUtf8(jwtClaims_);
  }
  private void setJwtClaims(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    jwtClaims_ = value;
    
 }
  private void clearJwtClaims() {
  
    jwtClaims_ = getDefaultInstance().getJwtClaims();
    
 }
  private void setJwtClaimsBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    
    jwtClaims_ = value.toStringUtf8();
    
}
  public static final int HOST_URL_FIELD_NUMBER = 9;
  private String hostUrl_;
  public String getHostUrl() {
    return hostUrl_;
  }
  public ByteString getHostUrlBytes() {
    return ByteString.copyFromUtf8(hostUrl_);
  }
  private void setHostUrl(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    hostUrl_ = value;
    
 }
  private void clearHostUrl() {
  
    hostUrl_ = getDefaultInstance().getHostUrl();
    
 }
  private void setHostUrlBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    
    hostUrl_ = value.toStringUtf8();
    
}

  public static FailureEventProto$FailureEvent parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FailureEventProto$FailureEvent parseFrom(
      ByteBuffer data, 
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static FailureEventProto$FailureEvent parseFrom(
          byte[] data) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static FailureEventProto$FailureEvent parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static FailureEventProto$FailureEvent parseFrom(
      InputStream input) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static FailureEventProto$FailureEvent parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);

  }
  
  public static FailureEventProto$FailureEvent parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FailureEventProto$FailureEvent parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FailureEventProto$FailureEvent parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static FailureEventProto$FailureEvent parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static FailureEventProto$FailureEvent parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static FailureEventProto$FailureEvent parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(FailureEventProto$FailureEvent prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static FailureEventProto$FailureEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<FailureEventProto$FailureEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new FailureEventProto$FailureEvent();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "configDev_",
            "method_",
            "errMessage_",
            "convId_",
            "errCode_",
            "convEntryId_",
            "convType_",
            "jwtClaims_",
            "hostUrl_",
          };
          String info =
              "\u0000\t\u0000\u0001\u0001\t\t\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
              "\u0208\u0004\u0208\u0005\u000b\u0006\u1208\u0000\u0007\u0208\b\u0208\t\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<FailureEventProto$FailureEvent> parser = PARSER;
        if (parser == null) {
          synchronized (FailureEventProto$FailureEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  private static final FailureEventProto$FailureEvent DEFAULT_INSTANCE;
  static {
    FailureEventProto$FailureEvent defaultInstance = new FailureEventProto$FailureEvent();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(FailureEventProto$FailureEvent.class, DEFAULT_INSTANCE);
  }

  public static FailureEventProto$FailureEvent getDefault() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<FailureEventProto$FailureEvent> PARSER;
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        FailureEventProto$FailureEvent, Builder>
      implements FailureEventProto$FailureEventOrBuilder {
    // The argument is ignored; this only delegates to the default constructor.
    public Builder(int i) {
      this();
    }

    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public String getConfigDev() {
      return instance.getConfigDev();
    }
    public ByteString getConfigDevBytes() {
      return instance.getConfigDevBytes();
    }

    public String getMethod() {
      return instance.getMethod();
    }
    public ByteString getMethodBytes() {
      return instance.getMethodBytes();
    }

    public String getErrMessage() {
      return instance.getErrMessage();
    }
    public ByteString getErrMessageBytes() {
      return instance.getErrMessageBytes();
    }

    public String getConvId() {
      return instance.getConvId();
    }
    public ByteString getConvIdBytes() {
      return instance.getConvIdBytes();
    }

    public int getErrCode() {
      return instance.getErrCode();
    }

    public String getConvEntryId() {
      return instance.getConvEntryId();
    }
    public ByteString getConvEntryIdBytes() {
      return instance.getConvEntryIdBytes();
    }

    public boolean hasConvEntryId() {
      return instance.hasConvEntryId();
    }

    public String getConvType() {
      return instance.getConvType();
    }
    public ByteString getConvTypeBytes() {
      return instance.getConvTypeBytes();
    }

    public String getJwtClaims() {
      return instance.getJwtClaims();
    }
    public ByteString getJwtClaimsBytes() {
      return instance.getJwtClaimsBytes();
    }

    public String getHostUrl() {
      return instance.getHostUrl();
    }
    public ByteString getHostUrlBytes() {
      return instance.getHostUrlBytes();
    }
  }



}
