package com.salesforce.instrumentation.uitelemetry.schema.sf.sApp;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ContactsProto$Contacts extends GeneratedMessageLite
  implements ContactsProto$ContactsOrBuilder
{
  public static final int SOURCE_FIELD_NUMBER = 1;
  public static final int CONTACTS_COUNT_FIELD_NUMBER = 2;
  private static final ContactsProto$Contacts DEFAULT_INSTANCE = new ContactsProto$Contacts();
  private static volatile Parser<ContactsProto$Contacts> PARSER;
  private String source_ = "";
  private int contactsCount_;
  
  static
  {
    GeneratedMessageLite.registerDefaultInstance(ContactsProto$Contacts.class, DEFAULT_INSTANCE);
  }
  
  public static ContactsProto$Contacts.ContactsBuilder newBuilder()
  {
    return (ContactsProto$Contacts.ContactsBuilder)DEFAULT_INSTANCE.createBuilder();
  }
  
  public static ContactsProto$Contacts parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (ContactsProto$Contacts)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  
  public static ContactsProto$Contacts parseFrom(ByteBuffer data)
    throws InvalidProtocolBufferException
  {
    return (ContactsProto$Contacts)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static ContactsProto$Contacts.ContactsBuilder newBuilder(ContactsProto$Contacts prototype)
  {
    return (ContactsProto$Contacts.ContactsBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
  }
  
  public static ContactsProto$Contacts parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (ContactsProto$Contacts)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static ContactsProto$Contacts parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (ContactsProto$Contacts)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static ContactsProto$Contacts parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return (ContactsProto$Contacts)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static ContactsProto$Contacts parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (ContactsProto$Contacts)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static ContactsProto$Contacts parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return (ContactsProto$Contacts)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static ContactsProto$Contacts parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (ContactsProto$Contacts)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static ContactsProto$Contacts parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (ContactsProto$Contacts)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static ContactsProto$Contacts parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (ContactsProto$Contacts)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static ContactsProto$Contacts parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return (ContactsProto$Contacts)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static ContactsProto$Contacts parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (ContactsProto$Contacts)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static ContactsProto$Contacts getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static Parser<ContactsProto$Contacts> parser()
  {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  @Override
  public String getSource()
  {
    return this.source_;
  }
  
  @Override
  public ByteString getSourceBytes()
  {
    return ByteString.copyFromUtf8(this.source_);
  }
  
  private void setSource(String value)
  {
    value.getClass();
    this.source_ = value;
  }
  
  private void clearSource()
  {
    this.source_ = getDefaultInstance().getSource();
  }
  
  private void setSourceBytes(ByteString value)
  {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.source_ = value.toStringUtf8();
  }
  
  @Override
  public int getContactsCount()
  {
    return this.contactsCount_;
  }
  
  private void setContactsCount(int value)
  {
    this.contactsCount_ = value;
  }
  
  private void clearContactsCount()
  {
    this.contactsCount_ = 0;
  }
  
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
  {
    switch (method)
    {
    case NEW_MUTABLE_INSTANCE: 
      return new ContactsProto$Contacts();
    case NEW_BUILDER: 
      return new ContactsProto$Contacts.ContactsBuilder(0);
    case BUILD_MESSAGE_INFO: 
      Object[] objects = {
        "source_", 
        "contactsCount_" };
      String info = "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u000b";
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
    case GET_DEFAULT_INSTANCE: 
      return DEFAULT_INSTANCE;
    case GET_PARSER: 
      Parser<ContactsProto$Contacts> parser = PARSER;
      if (parser == null)
      {
        synchronized (ContactsProto$Contacts.class)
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
  
  public static ContactsProto$Contacts sharedDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  private ContactsProto$Contacts() {}
  
  public static final class ContactsBuilder
    extends GeneratedMessageLite.Builder
    implements ContactsProto$ContactsOrBuilder
  {
    // Entry point used by dynamicMethod for NEW_BUILDER; the argument is not used.
    public ContactsBuilder(int ignored)
    {
      this();
    }
    
    private ContactsBuilder()
    {
      super(ContactsProto$Contacts.sharedDefaultInstance());
    }
    
    @Override
    public String getSource()
    {
      return ((ContactsProto$Contacts)this.instance).getSource();
    }
    
    @Override
    public ByteString getSourceBytes()
    {
      return ((ContactsProto$Contacts)this.instance).getSourceBytes();
    }
    
    @Override
    public int getContactsCount()
    {
      return ((ContactsProto$Contacts)this.instance).getContactsCount();
    }
  }
}
