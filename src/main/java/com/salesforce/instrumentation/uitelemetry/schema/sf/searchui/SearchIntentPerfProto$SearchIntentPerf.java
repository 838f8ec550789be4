package com.salesforce.instrumentation.uitelemetry.schema.sf.searchui;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Telemetry message for search intent performance: session id, results, state and whether the search was abandoned.
 */
public final class SearchIntentPerfProto$SearchIntentPerf extends GeneratedMessageLite <SearchIntentPerfProto$SearchIntentPerf, SearchIntentPerfProto$SearchIntentPerf.Builder> implements SearchIntentPerfProto$SearchIntentPerfOrBuilder {
   private SearchIntentPerfProto$SearchIntentPerf () {
      super();
   }
   private void addAllResult (Iterable <String> values) {
      ensureResultIsMutable();
      AbstractMessageLite.addAll(values, this.result_);
   }
   private void addResult (String value) {
      value.getClass();
      ensureResultIsMutable();
      this.result_.add(value);
   }
   private void addResultBytes (ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      ensureResultIsMutable();
      this.result_.add(value.toStringUtf8());
   }
   private void clearResult () {
      this.result_ = GeneratedMessageLite.emptyProtobufList();
   }
   private void clearSrchSessionId () {
      srchSessionId_ = getDefaultInstance().getSrchSessionId();
   }
   private void clearState () {
      state_ = getDefaultInstance().getState();
   }
   private void clearWasAbandoned () {
      wasAbandoned_ = false;
   }
   private void ensureResultIsMutable () {
      Internal.ProtobufList <String> tmp = this.result_;
      if (!tmp.isModifiable()) {
         this.result_ = GeneratedMessageLite.mutableCopy(tmp);
      }
   }
   public static SearchIntentPerfProto$SearchIntentPerf getDefaultInstance () {
      return (SearchIntentPerfProto$SearchIntentPerf) DEFAULT_INSTANCE;
   }
   public static Builder newBuilder () {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }
   public static Builder newBuilder (SearchIntentPerfProto$SearchIntentPerf prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }
   public static SearchIntentPerfProto$SearchIntentPerf parseDelimitedFrom (InputStream input) throws InvalidProtocolBufferException {
      return parseDelimitedFrom((SearchIntentPerfProto$SearchIntentPerf) DEFAULT_INSTANCE, input);
   }
   public static SearchIntentPerfProto$SearchIntentPerf parseFrom (ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }
   public static SearchIntentPerfProto$SearchIntentPerf parseDelimitedFrom (InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseDelimitedFrom((SearchIntentPerfProto$SearchIntentPerf) DEFAULT_INSTANCE, input, extensionRegistry);
   }
   public static SearchIntentPerfProto$SearchIntentPerf parseFrom (ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }
   public static SearchIntentPerfProto$SearchIntentPerf parseFrom (ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }
   public static SearchIntentPerfProto$SearchIntentPerf parseFrom (ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }
   public static SearchIntentPerfProto$SearchIntentPerf parseFrom (byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }
   public static SearchIntentPerfProto$SearchIntentPerf parseFrom (byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }
   public static SearchIntentPerfProto$SearchIntentPerf parseFrom (InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }
   public static SearchIntentPerfProto$SearchIntentPerf parseFrom (InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
   public static SearchIntentPerfProto$SearchIntentPerf parseFrom (CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }
   public static SearchIntentPerfProto$SearchIntentPerf parseFrom (CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
   public static Parser <SearchIntentPerfProto$SearchIntentPerf> parser () {
      return (Parser <SearchIntentPerfProto$SearchIntentPerf>) DEFAULT_INSTANCE.getParserForType();
   }
   private void setResult (int index, String value) {
      value.getClass();
      ensureResultIsMutable();
      this.result_.set(index, value);
   }
   private void setSrchSessionId (String value) {
      value.getClass();
      srchSessionId_ = value;
   }
   private void setSrchSessionIdBytes (ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      srchSessionId_ = value.toStringUtf8();
   }
   private void setState (String value) {
      value.getClass();
      state_ = value;
   }
   private void setStateBytes (ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      state_ = value.toStringUtf8();
   }
   private void setWasAbandoned (boolean value) {
      wasAbandoned_ = value;
   }
   // Answers the protobuf runtime's requests for instances, builders, schema info and the parser.
   @Override
   public final Object dynamicMethod (GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE: {
            return new SearchIntentPerfProto$SearchIntentPerf();
         }
         case NEW_BUILDER: {
            return new Builder();
         }
         case BUILD_MESSAGE_INFO: {
            Object objects[] = {"srchSessionId_", "result_", "state_", "wasAbandoned_"};
            String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208\u0002\u021a\u0003\u0208\u0004\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         }
         case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
         }
         case GET_PARSER: {
            Parser <SearchIntentPerfProto$SearchIntentPerf> parser = PARSER;
            if (parser == null) {
               synchronized (SearchIntentPerfProto$SearchIntentPerf.class) {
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
   public String getResult (int index) {
      return (String)this.result_.get(index);
   }
   @Override
   public ByteString getResultBytes (int index) {
      return ByteString.copyFromUtf8(this.result_.get(index));
   }
   @Override
   public int getResultCount () {
      return this.result_.size();
   }
   @Override
   public List<String> getResultList () {
      return this.result_;
   }
   @Override
   public String getSrchSessionId () {
      return srchSessionId_;
   }
   @Override
   public ByteString getSrchSessionIdBytes () {
      return ByteString.copyFromUtf8(srchSessionId_);
   }
   @Override
   public String getState () {
      return state_;
   }
   @Override
   public ByteString getStateBytes () {
      return ByteString.copyFromUtf8(state_);
   }
   @Override
   public boolean getWasAbandoned () {
      return wasAbandoned_;
   }
   private static final SearchIntentPerfProto$SearchIntentPerf DEFAULT_INSTANCE;
   private static volatile Parser <SearchIntentPerfProto$SearchIntentPerf> PARSER;
   public static final int RESULT_FIELD_NUMBER = 2;
   public static final int SRCH_SESSION_ID_FIELD_NUMBER = 1;
   public static final int STATE_FIELD_NUMBER = 3;
   public static final int WAS_ABANDONED_FIELD_NUMBER = 4;
   private Internal.ProtobufList <String> result_ = GeneratedMessageLite.emptyProtobufList();
   private String srchSessionId_ = "";
   private String state_ = "";
   private boolean wasAbandoned_;
   static {
      SearchIntentPerfProto$SearchIntentPerf defaultInstance = new SearchIntentPerfProto$SearchIntentPerf();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(SearchIntentPerfProto$SearchIntentPerf.class, DEFAULT_INSTANCE);
   }
   public static final class Builder extends GeneratedMessageLite.Builder<SearchIntentPerfProto$SearchIntentPerf, Builder> implements SearchIntentPerfProto$SearchIntentPerfOrBuilder {
      private Builder () {
         super((SearchIntentPerfProto$SearchIntentPerf)DEFAULT_INSTANCE);
      }
      @Override
      public final String getResult (int index) {
         return ((SearchIntentPerfProto$SearchIntentPerf) this.instance).getResult(index);
      }
      @Override
      public final ByteString getResultBytes (int index) {
         return ((SearchIntentPerfProto$SearchIntentPerf) this.instance).getResultBytes(index);
      }
      @Override
      public final int getResultCount () {
         return ((SearchIntentPerfProto$SearchIntentPerf) this.instance).getResultCount();
      }
      @Override
      public final List<String> getResultList () {
         return Collections.unmodifiableList(((SearchIntentPerfProto$SearchIntentPerf) this.instance).getResultList());
      }
      @Override
      public final String getSrchSessionId () {
         return ((SearchIntentPerfProto$SearchIntentPerf) this.instance).getSrchSessionId();
      }
      @Override
      public final ByteString getSrchSessionIdBytes () {
         return ((SearchIntentPerfProto$SearchIntentPerf) this.instance).getSrchSessionIdBytes();
      }
      @Override
      public final String getState () {
         return ((SearchIntentPerfProto$SearchIntentPerf) this.instance).getState();
      }
      @Override
      public final ByteString getStateBytes () {
         return ((SearchIntentPerfProto$SearchIntentPerf) this.instance).getStateBytes();
      }
      @Override
      public final boolean getWasAbandoned () {
         return ((SearchIntentPerfProto$SearchIntentPerf) this.instance).getWasAbandoned();
      }
   }
}
