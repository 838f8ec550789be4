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

public final class SearchResultProto$SearchResult extends GeneratedMessageLite implements SearchResultProto$SearchResultOrBuilder {
   public static final int CORRELATION_ID_FIELD_NUMBER = 3;
   public static final int EVENT_TYPE_FIELD_NUMBER = 2;
   public static final int PRODUCT_ID_FIELD_NUMBER = 7;
   public static final int PRODUCT_RANK_FIELD_NUMBER = 9;
   public static final int PRODUCT_TYPE_FIELD_NUMBER = 6;
   public static final int RESULTS_COUNT_FIELD_NUMBER = 5;
   public static final int SEARCH_TERM_FIELD_NUMBER = 4;
   public static final int SEARCH_TYPE_FIELD_NUMBER = 8;
   public static final int WEBSTORE_ID_FIELD_NUMBER = 1;
   private static final SearchResultProto$SearchResult DEFAULT_INSTANCE = new SearchResultProto$SearchResult();
   private static volatile Parser<SearchResultProto$SearchResult> PARSER;
   private String correlationId_ = "";
   private String eventType_ = "";
   private String productId_ = "";
   private String productRank_ = "";
   private String productType_ = "";
   private int resultsCount_;
   private String searchTerm_ = "";
   private String searchType_ = "";
   private String webstoreId_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(SearchResultProto$SearchResult.class, DEFAULT_INSTANCE);
   }

   public static SearchResultProto$SearchResult.SearchResultBuilder newBuilder() {
      return (SearchResultProto$SearchResult.SearchResultBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static SearchResultProto$SearchResult parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return (SearchResultProto$SearchResult)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static SearchResultProto$SearchResult parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return (SearchResultProto$SearchResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static SearchResultProto$SearchResult.SearchResultBuilder newBuilder(SearchResultProto$SearchResult prototype) {
      return (SearchResultProto$SearchResult.SearchResultBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static SearchResultProto$SearchResult parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (SearchResultProto$SearchResult)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static SearchResultProto$SearchResult parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (SearchResultProto$SearchResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static SearchResultProto$SearchResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (SearchResultProto$SearchResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SearchResultProto$SearchResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (SearchResultProto$SearchResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static SearchResultProto$SearchResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (SearchResultProto$SearchResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SearchResultProto$SearchResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (SearchResultProto$SearchResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static SearchResultProto$SearchResult parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return (SearchResultProto$SearchResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static SearchResultProto$SearchResult parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (SearchResultProto$SearchResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static SearchResultProto$SearchResult parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (SearchResultProto$SearchResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static SearchResultProto$SearchResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (SearchResultProto$SearchResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   private SearchResultProto$SearchResult() {
   }

   private void clearCorrelationId() {
      this.correlationId_ = getDefaultInstance().getCorrelationId();
   }

   private void clearEventType() {
      this.eventType_ = getDefaultInstance().getEventType();
   }

   private void clearProductId() {
      this.productId_ = getDefaultInstance().getProductId();
   }

   private void clearProductRank() {
      this.productRank_ = getDefaultInstance().getProductRank();
   }

   private void clearProductType() {
      this.productType_ = getDefaultInstance().getProductType();
   }

   private void clearResultsCount() {
      this.resultsCount_ = 0;
   }

   private void clearSearchTerm() {
      this.searchTerm_ = getDefaultInstance().getSearchTerm();
   }

   private void clearSearchType() {
      this.searchType_ = getDefaultInstance().getSearchType();
   }

   private void clearWebstoreId() {
      this.webstoreId_ = getDefaultInstance().getWebstoreId();
   }

   public static SearchResultProto$SearchResult defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static SearchResultProto$SearchResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<SearchResultProto$SearchResult> parser() {
      return (Parser<SearchResultProto$SearchResult>)(Parser)DEFAULT_INSTANCE.getParserForType();
   }

   private void setCorrelationId(String correlationId) {
      correlationId.getClass();
      this.correlationId_ = correlationId;
   }

   private void setCorrelationIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.correlationId_ = value.toStringUtf8();
   }

   private void setEventType(String eventType) {
      eventType.getClass();
      this.eventType_ = eventType;
   }

   private void setEventTypeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.eventType_ = value.toStringUtf8();
   }

   private void setProductId(String productId) {
      productId.getClass();
      this.productId_ = productId;
   }

   private void setProductIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.productId_ = value.toStringUtf8();
   }

   private void setProductRank(String productRank) {
      productRank.getClass();
      this.productRank_ = productRank;
   }

   private void setProductRankBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.productRank_ = value.toStringUtf8();
   }

   private void setProductType(String productType) {
      productType.getClass();
      this.productType_ = productType;
   }

   private void setProductTypeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.productType_ = value.toStringUtf8();
   }

   private void setResultsCount(int resultsCount) {
      this.resultsCount_ = resultsCount;
   }

   private void setSearchTerm(String searchTerm) {
      searchTerm.getClass();
      this.searchTerm_ = searchTerm;
   }

   private void setSearchTermBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.searchTerm_ = value.toStringUtf8();
   }

   private void setSearchType(String searchType) {
      searchType.getClass();
      this.searchType_ = searchType;
   }

   private void setSearchTypeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.searchType_ = value.toStringUtf8();
   }

   private void setWebstoreId(String webstoreId) {
      webstoreId.getClass();
      this.webstoreId_ = webstoreId;
   }

   private void setWebstoreIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.webstoreId_ = value.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new SearchResultProto$SearchResult();
      case NEW_BUILDER:
         return new SearchResultProto$SearchResult.SearchResultBuilder(0);
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"webstoreId_", "eventType_", "correlationId_", "searchTerm_", "resultsCount_", "productType_", "productId_", "searchType_", "productRank_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005\u000b\u0006Ȉ\u0007Ȉ\b\u0208\t\u0208", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Lazily create the shared parser with double-checked locking.
         Parser<SearchResultProto$SearchResult> parser = PARSER;
         if (parser == null) {
            synchronized(SearchResultProto$SearchResult.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      default:
         throw null;
      }
   }

   @Override
   public String getCorrelationId() {
      return this.correlationId_;
   }

   @Override
   public ByteString getCorrelationIdBytes() {
      return ByteString.copyFromUtf8(this.correlationId_);
   }

   @Override
   public String getEventType() {
      return this.eventType_;
   }

   @Override
   public ByteString getEventTypeBytes() {
      return ByteString.copyFromUtf8(this.eventType_);
   }

   @Override
   public String getProductId() {
      return this.productId_;
   }

   @Override
   public ByteString getProductIdBytes() {
      return ByteString.copyFromUtf8(this.productId_);
   }

   @Override
   public String getProductRank() {
      return this.productRank_;
   }

   @Override
   public ByteString getProductRankBytes() {
      return ByteString.copyFromUtf8(this.productRank_);
   }

   @Override
   public String getProductType() {
      return this.productType_;
   }

   @Override
   public ByteString getProductTypeBytes() {
      return ByteString.copyFromUtf8(this.productType_);
   }

   @Override
   public int getResultsCount() {
      return this.resultsCount_;
   }

   @Override
   public String getSearchTerm() {
      return this.searchTerm_;
   }

   @Override
   public ByteString getSearchTermBytes() {
      return ByteString.copyFromUtf8(this.searchTerm_);
   }

   @Override
   public String getSearchType() {
      return this.searchType_;
   }

   @Override
   public ByteString getSearchTypeBytes() {
      return ByteString.copyFromUtf8(this.searchType_);
   }

   @Override
   public String getWebstoreId() {
      return this.webstoreId_;
   }

   @Override
   public ByteString getWebstoreIdBytes() {
      return ByteString.copyFromUtf8(this.webstoreId_);
   }

   public static final class SearchResultBuilder extends GeneratedMessageLite.Builder implements SearchResultProto$SearchResultOrBuilder {
      public SearchResultBuilder(int unused) {
         this();
      }

      private SearchResultBuilder() {
         super(SearchResultProto$SearchResult.defaultInstance());
      }

      @Override
      public final String getCorrelationId() {
         return ((SearchResultProto$SearchResult)this.instance).getCorrelationId();
      }

      @Override
      public final ByteString getCorrelationIdBytes() {
         return ((SearchResultProto$SearchResult)this.instance).getCorrelationIdBytes();
      }

      @Override
      public final String getEventType() {
         return ((SearchResultProto$SearchResult)this.instance).getEventType();
      }

      @Override
      public final ByteString getEventTypeBytes() {
         return ((SearchResultProto$SearchResult)this.instance).getEventTypeBytes();
      }

      @Override
      public final String getProductId() {
         return ((SearchResultProto$SearchResult)this.instance).getProductId();
      }

      @Override
      public final ByteString getProductIdBytes() {
         return ((SearchResultProto$SearchResult)this.instance).getProductIdBytes();
      }

      @Override
      public final String getProductRank() {
         return ((SearchResultProto$SearchResult)this.instance).getProductRank();
      }

      @Override
      public final ByteString getProductRankBytes() {
         return ((SearchResultProto$SearchResult)this.instance).getProductRankBytes();
      }

      @Override
      public final String getProductType() {
         return ((SearchResultProto$SearchResult)this.instance).getProductType();
      }

      @Override
      public final ByteString getProductTypeBytes() {
         return ((SearchResultProto$SearchResult)this.instance).getProductTypeBytes();
      }

      @Override
      public final int getResultsCount() {
         return ((SearchResultProto$SearchResult)this.instance).getResultsCount();
      }

      @Override
      public final String getSearchTerm() {
         return ((SearchResultProto$SearchResult)this.instance).getSearchTerm();
      }

      @Override
      public final ByteString getSearchTermBytes() {
         return ((SearchResultProto$SearchResult)this.instance).getSearchTermBytes();
      }

      @Override
      public final String getSearchType() {
         return ((SearchResultProto$SearchResult)this.instance).getSearchType();
      }

      @Override
      public final ByteString getSearchTypeBytes() {
         return ((SearchResultProto$SearchResult)this.instance).getSearchTypeBytes();
      }

      @Override
      public final String getWebstoreId() {
         return ((SearchResultProto$SearchResult)this.instance).getWebstoreId();
      }

      @Override
      public final ByteString getWebstoreIdBytes() {
         return ((SearchResultProto$SearchResult)this.instance).getWebstoreIdBytes();
      }
   }
}
