package com.salesforce.instrumentation.uitelemetry.schema.sf.searchui;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SearchResultActionClickProto$SearchResultActionClick extends GeneratedMessageLite implements SearchResultActionClickProto$SearchResultActionClickOrBuilder {
   public static final int ACTION_API_NAME_FIELD_NUMBER = 9;
   public static final int ANSWER_TYPE_FIELD_NUMBER = 10;
   public static final int EXPERIENCE_FIELD_NUMBER = 11;
   public static final int IS_SPL_CORRECT_FIELD_NUMBER = 8;
   public static final int OBJ_API_NAME_FIELD_NUMBER = 4;
   public static final int OBJ_KEY_PREFIX_FIELD_NUMBER = 3;
   public static final int QUERY_FIELD_NUMBER = 12;
   public static final int QUERY_ID_FIELD_NUMBER = 5;
   public static final int QUERY_LEN_FIELD_NUMBER = 6;
   public static final int RESULTS_COUNT_FIELD_NUMBER = 7;
   public static final int RESULTS_TYPE_FIELD_NUMBER = 2;
   public static final int SRCH_SESSION_ID_FIELD_NUMBER = 1;
   private static final SearchResultActionClickProto$SearchResultActionClick DEFAULT_INSTANCE;
   private static volatile Parser<SearchResultActionClickProto$SearchResultActionClick> PARSER;
   private String actionApiName_;
   private String answerType_;
   private String experience_;
   private boolean isSplCorrect_;
   private String objApiName_;
   private String objKeyPrefix_;
   private String queryId_;
   private String resultsType_;
   private String srchSessionId_;
   private String query_;
   private int resultsCount_;
   private int queryLen_;

   private SearchResultActionClickProto$SearchResultActionClick() {
      String empty = "";
      this.srchSessionId_ = empty;
      this.resultsType_ = empty;
      this.objKeyPrefix_ = empty;
      this.objApiName_ = empty;
      this.queryId_ = empty;
      this.actionApiName_ = empty;
      this.answerType_ = empty;
      this.experience_ = empty;
      this.query_ = empty;
   }

   public static SearchResultActionClickProto$SearchResultActionClick parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return (SearchResultActionClickProto$SearchResultActionClick)parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static SearchResultActionClickProto$SearchResultActionClick parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return (SearchResultActionClickProto$SearchResultActionClick)parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static SearchResultActionClickProto$SearchResultActionClick parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (SearchResultActionClickProto$SearchResultActionClick)parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static SearchResultActionClickProto$SearchResultActionClick parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (SearchResultActionClickProto$SearchResultActionClick)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SearchResultActionClickProto$SearchResultActionClick parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (SearchResultActionClickProto$SearchResultActionClick)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static SearchResultActionClickProto$SearchResultActionClick parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (SearchResultActionClickProto$SearchResultActionClick)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SearchResultActionClickProto$SearchResultActionClick parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (SearchResultActionClickProto$SearchResultActionClick)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static SearchResultActionClickProto$SearchResultActionClick parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (SearchResultActionClickProto$SearchResultActionClick)parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static SearchResultActionClickProto$SearchResultActionClick parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (SearchResultActionClickProto$SearchResultActionClick)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static SearchResultActionClickProto$SearchResultActionClick parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (SearchResultActionClickProto$SearchResultActionClick)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static SearchResultActionClickProto$SearchResultActionClick parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return (SearchResultActionClickProto$SearchResultActionClick)parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static SearchResultActionClickProto$SearchResultActionClick parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (SearchResultActionClickProto$SearchResultActionClick)parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   private void clearActionApiName() {
      this.actionApiName_ = getDefaultInstance().getActionApiName();
   }

   private void clearAnswerType() {
      this.answerType_ = getDefaultInstance().getAnswerType();
   }

   private void clearExperience() {
      this.experience_ = getDefaultInstance().getExperience();
   }

   private void clearIsSplCorrect() {
      this.isSplCorrect_ = false;
   }

   private void clearObjApiName() {
      this.objApiName_ = getDefaultInstance().getObjApiName();
   }

   private void clearObjKeyPrefix() {
      this.objKeyPrefix_ = getDefaultInstance().getObjKeyPrefix();
   }

   private void clearQuery() {
      this.query_ = getDefaultInstance().getQuery();
   }

   private void clearQueryId() {
      this.queryId_ = getDefaultInstance().getQueryId();
   }

   private void clearQueryLen() {
      this.queryLen_ = 0;
   }

   private void clearResultsCount() {
      this.resultsCount_ = 0;
   }

   private void clearResultsType() {
      this.resultsType_ = getDefaultInstance().getResultsType();
   }

   private void clearSrchSessionId() {
      this.srchSessionId_ = getDefaultInstance().getSrchSessionId();
   }

   public static SearchResultActionClickProto$SearchResultActionClick defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static SearchResultActionClickProto$SearchResultActionClick getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static SearchResultActionClickProto$SearchResultActionClick.Builder newBuilder() {
      return (SearchResultActionClickProto$SearchResultActionClick.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static SearchResultActionClickProto$SearchResultActionClick.Builder newBuilder(SearchResultActionClickProto$SearchResultActionClick prototype) {
      return (SearchResultActionClickProto$SearchResultActionClick.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static Parser<SearchResultActionClickProto$SearchResultActionClick> parser() {
      return (Parser<SearchResultActionClickProto$SearchResultActionClick>)(Parser)DEFAULT_INSTANCE.getParserForType();
   }

   private void setActionApiName(String value) {
      value.getClass();
      this.actionApiName_ = value;
   }

   private void setActionApiNameBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.actionApiName_ = value.toStringUtf8();
   }

   private void setAnswerType(String value) {
      value.getClass();
      this.answerType_ = value;
   }

   private void setAnswerTypeBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.answerType_ = value.toStringUtf8();
   }

   private void setExperience(String value) {
      value.getClass();
      this.experience_ = value;
   }

   private void setExperienceBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.experience_ = value.toStringUtf8();
   }

   private void setIsSplCorrect(boolean value) {
      this.isSplCorrect_ = value;
   }

   private void setObjApiName(String value) {
      value.getClass();
      this.objApiName_ = value;
   }

   private void setObjApiNameBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.objApiName_ = value.toStringUtf8();
   }

   private void setObjKeyPrefix(String value) {
      value.getClass();
      this.objKeyPrefix_ = value;
   }

   private void setObjKeyPrefixBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.objKeyPrefix_ = value.toStringUtf8();
   }

   private void setQuery(String value) {
      value.getClass();
      this.query_ = value;
   }

   private void setQueryBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.query_ = value.toStringUtf8();
   }

   private void setQueryId(String value) {
      value.getClass();
      this.queryId_ = value;
   }

   private void setQueryIdBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.queryId_ = value.toStringUtf8();
   }

   private void setQueryLen(int value) {
      this.queryLen_ = value;
   }

   private void setResultsCount(int value) {
      this.resultsCount_ = value;
   }

   private void setResultsType(String value) {
      value.getClass();
      this.resultsType_ = value;
   }

   private void setResultsTypeBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.resultsType_ = value.toStringUtf8();
   }

   private void setSrchSessionId(String value) {
      value.getClass();
      this.srchSessionId_ = value;
   }

   private void setSrchSessionIdBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.srchSessionId_ = value.toStringUtf8();
   }

   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new SearchResultActionClickProto$SearchResultActionClick();
      case NEW_BUILDER:
         return new SearchResultActionClickProto$SearchResultActionClick.Builder(0);
      case BUILD_MESSAGE_INFO: {
         Object[] fieldNames = new Object[]{"srchSessionId_", "resultsType_", "objKeyPrefix_", "objApiName_", "queryId_", "queryLen_", "resultsCount_", "isSplCorrect_", "actionApiName_", "answerType_", "experience_", "query_"};
         String messageInfo = "\0\f\0\0\u0001\f\f\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u000b\u0007\u000b\b\u0007\t\u0208\n\u0208\u000b\u0208\f\u0208";
         return newMessageInfo(DEFAULT_INSTANCE, messageInfo, fieldNames);
      }
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         Parser<SearchResultActionClickProto$SearchResultActionClick> parser = PARSER;
         if (parser == null) {
            Parser lockedParser;
            synchronized(SearchResultActionClickProto$SearchResultActionClick.class) {
               lockedParser = PARSER;
               if (lockedParser == null) {
                  lockedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = lockedParser;
               }
            }
            return lockedParser;
         }
         return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
         return Byte.valueOf((byte)1);
      case SET_MEMOIZED_IS_INITIALIZED:
      default:
         throw null;
      }
   }

   public String getActionApiName() {
      return this.actionApiName_;
   }

   public ByteString getActionApiNameBytes() {
      return ByteString.copyFromUtf8(this.actionApiName_);
   }

   public String getAnswerType() {
      return this.answerType_;
   }

   public ByteString getAnswerTypeBytes() {
      return ByteString.copyFromUtf8(this.answerType_);
   }

   public String getExperience() {
      return this.experience_;
   }

   public ByteString getExperienceBytes() {
      return ByteString.copyFromUtf8(this.experience_);
   }

   public boolean getIsSplCorrect() {
      return this.isSplCorrect_;
   }

   public String getObjApiName() {
      return this.objApiName_;
   }

   public ByteString getObjApiNameBytes() {
      return ByteString.copyFromUtf8(this.objApiName_);
   }

   public String getObjKeyPrefix() {
      return this.objKeyPrefix_;
   }

   public ByteString getObjKeyPrefixBytes() {
      return ByteString.copyFromUtf8(this.objKeyPrefix_);
   }

   public String getQuery() {
      return this.query_;
   }

   public ByteString getQueryBytes() {
      return ByteString.copyFromUtf8(this.query_);
   }

   public String getQueryId() {
      return this.queryId_;
   }

   public ByteString getQueryIdBytes() {
      return ByteString.copyFromUtf8(this.queryId_);
   }

   public int getQueryLen() {
      return this.queryLen_;
   }

   public int getResultsCount() {
      return this.resultsCount_;
   }

   public String getResultsType() {
      return this.resultsType_;
   }

   public ByteString getResultsTypeBytes() {
      return ByteString.copyFromUtf8(this.resultsType_);
   }

   public String getSrchSessionId() {
      return this.srchSessionId_;
   }

   public ByteString getSrchSessionIdBytes() {
      return ByteString.copyFromUtf8(this.srchSessionId_);
   }

   static {
      SearchResultActionClickProto$SearchResultActionClick instance = new SearchResultActionClickProto$SearchResultActionClick();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(SearchResultActionClickProto$SearchResultActionClick.class, instance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder implements SearchResultActionClickProto$SearchResultActionClickOrBuilder {
      private Builder() {
         super(SearchResultActionClickProto$SearchResultActionClick.defaultInstance());
      }

      public Builder(int unused) {
         this();
      }

      public String getActionApiName() {
         return ((SearchResultActionClickProto$SearchResultActionClick)this.instance).getActionApiName();
      }

      public ByteString getActionApiNameBytes() {
         return ((SearchResultActionClickProto$SearchResultActionClick)this.instance).getActionApiNameBytes();
      }

      public String getAnswerType() {
         return ((SearchResultActionClickProto$SearchResultActionClick)this.instance).getAnswerType();
      }

      public ByteString getAnswerTypeBytes() {
         return ((SearchResultActionClickProto$SearchResultActionClick)this.instance).getAnswerTypeBytes();
      }

      public String getExperience() {
         return ((SearchResultActionClickProto$SearchResultActionClick)this.instance).getExperience();
      }

      public ByteString getExperienceBytes() {
         return ((SearchResultActionClickProto$SearchResultActionClick)this.instance).getExperienceBytes();
      }

      public boolean getIsSplCorrect() {
         return ((SearchResultActionClickProto$SearchResultActionClick)this.instance).getIsSplCorrect();
      }

      public String getObjApiName() {
         return ((SearchResultActionClickProto$SearchResultActionClick)this.instance).getObjApiName();
      }

      public ByteString getObjApiNameBytes() {
         return ((SearchResultActionClickProto$SearchResultActionClick)this.instance).getObjApiNameBytes();
      }

      public String getObjKeyPrefix() {
         return ((SearchResultActionClickProto$SearchResultActionClick)this.instance).getObjKeyPrefix();
      }

      public ByteString getObjKeyPrefixBytes() {
         return ((SearchResultActionClickProto$SearchResultActionClick)this.instance).getObjKeyPrefixBytes();
      }

      public String getQuery() {
         return ((SearchResultActionClickProto$SearchResultActionClick)this.instance).getQuery();
      }

      public ByteString getQueryBytes() {
         return ((SearchResultActionClickProto$SearchResultActionClick)this.instance).getQueryBytes();
      }

      public String getQueryId() {
         return ((SearchResultActionClickProto$SearchResultActionClick)this.instance).getQueryId();
      }

      public ByteString getQueryIdBytes() {
         return ((SearchResultActionClickProto$SearchResultActionClick)this.instance).getQueryIdBytes();
      }

      public int getQueryLen() {
         return ((SearchResultActionClickProto$SearchResultActionClick)this.instance).getQueryLen();
      }

      public int getResultsCount() {
         return ((SearchResultActionClickProto$SearchResultActionClick)this.instance).getResultsCount();
      }

      public String getResultsType() {
         return ((SearchResultActionClickProto$SearchResultActionClick)this.instance).getResultsType();
      }

      public ByteString getResultsTypeBytes() {
         return ((SearchResultActionClickProto$SearchResultActionClick)this.instance).getResultsTypeBytes();
      }

      public String getSrchSessionId() {
         return ((SearchResultActionClickProto$SearchResultActionClick)this.instance).getSrchSessionId();
      }

      public ByteString getSrchSessionIdBytes() {
         return ((SearchResultActionClickProto$SearchResultActionClick)this.instance).getSrchSessionIdBytes();
      }
   }
}
