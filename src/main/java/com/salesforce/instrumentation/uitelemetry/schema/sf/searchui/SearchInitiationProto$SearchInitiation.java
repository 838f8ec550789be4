package com.salesforce.instrumentation.uitelemetry.schema.sf.searchui;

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
 * Telemetry message holding the session id of an initiated search.
 */
public final class SearchInitiationProto$SearchInitiation extends GeneratedMessageLite <SearchInitiationProto$SearchInitiation, SearchInitiationProto$SearchInitiation.Builder> implements SearchInitiationProto$SearchInitiationOrBuilder {
   private SearchInitiationProto$SearchInitiation () {
      super();
   }
   private void clearSrchSessionId () {
      srchSessionId_ = getDefaultInstance().getSrchSessionId();
   }
   public static SearchInitiationProto$SearchInitiation getDefaultInstance () {
      return (SearchInitiationProto$SearchInitiation) DEFAULT_INSTANCE;
   }
   public static Builder newBuilder () {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }
   public static Builder newBuilder (SearchInitiationProto$SearchInitiation prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }
   public static SearchInitiationProto$SearchInitiation parseDelimitedFrom (InputStream input) throws InvalidProtocolBufferException {
      return parseDelimitedFrom((SearchInitiationProto$SearchInitiation) DEFAULT_INSTANCE, input);
   }
   public static SearchInitiationProto$SearchInitiation parseFrom (ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }
   public static SearchInitiationProto$SearchInitiation parseDelimitedFrom (InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseDelimitedFrom((SearchInitiationProto$SearchInitiation) DEFAULT_INSTANCE, input, extensionRegistry);
   }
   public static SearchInitiationProto$SearchInitiation parseFrom (ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }
   public static SearchInitiationProto$SearchInitiation parseFrom (ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }
   public static SearchInitiationProto$SearchInitiation parseFrom (ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }
   public static SearchInitiationProto$SearchInitiation parseFrom (byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }
   public static SearchInitiationProto$SearchInitiation parseFrom (byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }
   public static SearchInitiationProto$SearchInitiation parseFrom (InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }
   public static SearchInitiationProto$SearchInitiation parseFrom (InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
   public static SearchInitiationProto$SearchInitiation parseFrom (CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }
   public static SearchInitiationProto$SearchInitiation parseFrom (CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
   public static Parser <SearchInitiationProto$SearchInitiation> parser () {
      return (Parser <SearchInitiationProto$SearchInitiation>) DEFAULT_INSTANCE.getParserForType();
   }
   private void setSrchSessionId (String value) {
      value.getClass();
      srchSessionId_ = value;
   }
   private void setSrchSessionIdBytes (ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      srchSessionId_ = value.toStringUtf8();
   }
   // Answers the protobuf runtime's requests for instances, builders, schema info and the parser.
   @Override
   public final Object dynamicMethod (GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE: {
            return new SearchInitiationProto$SearchInitiation();
         }
         case NEW_BUILDER: {
            return new Builder();
         }
         case BUILD_MESSAGE_INFO: {
            Object objects[] = {"srchSessionId_"};
            String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         }
         case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
         }
         case GET_PARSER: {
            Parser <SearchInitiationProto$SearchInitiation> parser = PARSER;
            if (parser == null) {
               synchronized (SearchInitiationProto$SearchInitiation.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser (DEFAULT_INSTANCE);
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
   @Override
   public String getSrchSessionId () {
      return srchSessionId_;
   }
   @Override
   public ByteString getSrchSessionIdBytes () {
      return ByteString.copyFromUtf8(srchSessionId_);
   }
   private static final SearchInitiationProto$SearchInitiation DEFAULT_INSTANCE;
   private static volatile Parser <SearchInitiationProto$SearchInitiation> PARSER;
   public static final int SRCH_SESSION_ID_FIELD_NUMBER = 1;
   private String srchSessionId_ = "";
   static {
      SearchInitiationProto$SearchInitiation defaultInstance = new SearchInitiationProto$SearchInitiation();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(SearchInitiationProto$SearchInitiation.class, DEFAULT_INSTANCE);
   }
   public static final class Builder extends GeneratedMessageLite.Builder<SearchInitiationProto$SearchInitiation, Builder> implements SearchInitiationProto$SearchInitiationOrBuilder {
      private Builder () {
         super((SearchInitiationProto$SearchInitiation)DEFAULT_INSTANCE);
      }
      @Override
      public final String getSrchSessionId () {
         return ((SearchInitiationProto$SearchInitiation) this.instance).getSrchSessionId();
      }
      @Override
      public final ByteString getSrchSessionIdBytes () {
         return ((SearchInitiationProto$SearchInitiation) this.instance).getSrchSessionIdBytes();
      }
   }
}
