package com.salesforce.instrumentation.uitelemetry.schema.sf.revenue;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TltInstantPriceProto$TltInstantPrice extends GeneratedMessageLite
  implements TltInstantPriceProto$TltInstantPriceOrBuilder
{
  public static final int INTERACTION_NAME_FIELD_NUMBER = 1;
  public static final int RECORD_ID_FIELD_NUMBER = 2;
  public static final int OBJECT_NAME_FIELD_NUMBER = 3;
  private static final TltInstantPriceProto$TltInstantPrice DEFAULT_INSTANCE = new TltInstantPriceProto$TltInstantPrice();
  private static volatile Parser<TltInstantPriceProto$TltInstantPrice> PARSER;
  private String interactionName_ = "";
  private String recordId_ = "";
  private String objectName_ = "";
  
  static
  {
    GeneratedMessageLite.registerDefaultInstance(TltInstantPriceProto$TltInstantPrice.class, DEFAULT_INSTANCE);
  }
  
  public static TltInstantPriceProto$TltInstantPrice.TltInstantPriceBuilder newBuilder()
  {
    return (TltInstantPriceProto$TltInstantPrice.TltInstantPriceBuilder)DEFAULT_INSTANCE.createBuilder();
  }
  
  public static TltInstantPriceProto$TltInstantPrice parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (TltInstantPriceProto$TltInstantPrice)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  
  public static TltInstantPriceProto$TltInstantPrice parseFrom(ByteBuffer data)
    throws InvalidProtocolBufferException
  {
    return (TltInstantPriceProto$TltInstantPrice)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static TltInstantPriceProto$TltInstantPrice.TltInstantPriceBuilder newBuilder(TltInstantPriceProto$TltInstantPrice prototype)
  {
    return (TltInstantPriceProto$TltInstantPrice.TltInstantPriceBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
  }
  
  public static TltInstantPriceProto$TltInstantPrice parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (TltInstantPriceProto$TltInstantPrice)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static TltInstantPriceProto$TltInstantPrice parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (TltInstantPriceProto$TltInstantPrice)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static TltInstantPriceProto$TltInstantPrice parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return (TltInstantPriceProto$TltInstantPrice)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static TltInstantPriceProto$TltInstantPrice parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (TltInstantPriceProto$TltInstantPrice)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static TltInstantPriceProto$TltInstantPrice parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return (TltInstantPriceProto$TltInstantPrice)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static TltInstantPriceProto$TltInstantPrice parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (TltInstantPriceProto$TltInstantPrice)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static TltInstantPriceProto$TltInstantPrice parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (TltInstantPriceProto$TltInstantPrice)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static TltInstantPriceProto$TltInstantPrice parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (TltInstantPriceProto$TltInstantPrice)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static TltInstantPriceProto$TltInstantPrice parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return (TltInstantPriceProto$TltInstantPrice)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static TltInstantPriceProto$TltInstantPrice parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (TltInstantPriceProto$TltInstantPrice)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static TltInstantPriceProto$TltInstantPrice getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static Parser<TltInstantPriceProto$TltInstantPrice> parser()
  {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  @Override
  public String getInteractionName()
  {
    return this.interactionName_;
  }
  
  @Override
  public ByteString getInteractionNameBytes()
  {
    return ByteString.copyFromUtf8(this.interactionName_);
  }
  
  private void setInteractionName(String value)
  {
    value.getClass();
    this.interactionName_ = value;
  }
  
  private void clearInteractionName()
  {
    this.interactionName_ = getDefaultInstance().getInteractionName();
  }
  
  private void setInteractionNameBytes(ByteString value)
  {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.interactionName_ = value.toStringUtf8();
  }
  
  @Override
  public String getRecordId()
  {
    return this.recordId_;
  }
  
  @Override
  public ByteString getRecordIdBytes()
  {
    return ByteString.copyFromUtf8(this.recordId_);
  }
  
  private void setRecordId(String value)
  {
    value.getClass();
    this.recordId_ = value;
  }
  
  private void clearRecordId()
  {
    this.recordId_ = getDefaultInstance().getRecordId();
  }
  
  private void setRecordIdBytes(ByteString value)
  {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.recordId_ = value.toStringUtf8();
  }
  
  @Override
  public String getObjectName()
  {
    return this.objectName_;
  }
  
  @Override
  public ByteString getObjectNameBytes()
  {
    return ByteString.copyFromUtf8(this.objectName_);
  }
  
  private void setObjectName(String value)
  {
    value.getClass();
    this.objectName_ = value;
  }
  
  private void clearObjectName()
  {
    this.objectName_ = getDefaultInstance().getObjectName();
  }
  
  private void setObjectNameBytes(ByteString value)
  {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.objectName_ = value.toStringUtf8();
  }
  
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
  {
    switch (method)
    {
    case NEW_MUTABLE_INSTANCE: 
      return new TltInstantPriceProto$TltInstantPrice();
    case NEW_BUILDER: 
      return new TltInstantPriceBuilder(0);
    case BUILD_MESSAGE_INFO: 
      Object[] objects = {
        "interactionName_", 
        "recordId_", 
        "objectName_" };
      String info = "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208";
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
    case GET_DEFAULT_INSTANCE: 
      return DEFAULT_INSTANCE;
    case GET_PARSER: 
      Parser<TltInstantPriceProto$TltInstantPrice> parser = PARSER;
      if (parser == null)
      {
        synchronized (TltInstantPriceProto$TltInstantPrice.class)
        {
          parser = PARSER;
          if (parser == null)
          {
            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            PARSER = parser;
          }
        }
      }
      return parser;
    case GET_MEMOIZED_IS_INITIALIZED: 
      return Byte.valueOf((byte)1);
    case SET_MEMOIZED_IS_INITIALIZED: 
      break;
    }
    throw null;
  }
  
  public static TltInstantPriceProto$TltInstantPrice sharedDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  private TltInstantPriceProto$TltInstantPrice() {}
  
  public static final class TltInstantPriceBuilder
    extends GeneratedMessageLite.Builder
    implements TltInstantPriceProto$TltInstantPriceOrBuilder
  {
    // Entry point used by dynamicMethod for NEW_BUILDER; the argument is not used.
    public TltInstantPriceBuilder(int ignored)
    {
      this();
    }
    
    private TltInstantPriceBuilder()
    {
      super(TltInstantPriceProto$TltInstantPrice.sharedDefaultInstance());
    }
    
    @Override
    public String getInteractionName()
    {
      return ((TltInstantPriceProto$TltInstantPrice)this.instance).getInteractionName();
    }
    
    @Override
    public ByteString getInteractionNameBytes()
    {
      return ((TltInstantPriceProto$TltInstantPrice)this.instance).getInteractionNameBytes();
    }
    
    @Override
    public String getRecordId()
    {
      return ((TltInstantPriceProto$TltInstantPrice)this.instance).getRecordId();
    }
    
    @Override
    public ByteString getRecordIdBytes()
    {
      return ((TltInstantPriceProto$TltInstantPrice)this.instance).getRecordIdBytes();
    }
    
    @Override
    public String getObjectName()
    {
      return ((TltInstantPriceProto$TltInstantPrice)this.instance).getObjectName();
    }
    
    @Override
    public ByteString getObjectNameBytes()
    {
      return ((TltInstantPriceProto$TltInstantPrice)this.instance).getObjectNameBytes();
    }
  }
}
