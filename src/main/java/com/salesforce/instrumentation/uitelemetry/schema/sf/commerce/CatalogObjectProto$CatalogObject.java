package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CatalogObjectProto$CatalogObject extends GeneratedMessageLite implements CatalogObjectProto$CatalogObjectOrBuilder {
   public static final int EVENT_NAME_FIELD_NUMBER = 1;
   private String eventName_ = "";
   public static final int WEBSTORE_ID_FIELD_NUMBER = 2;
   private String webstoreId_ = "";
   public static final int VISITOR_ID_FIELD_NUMBER = 3;
   private String visitorId_ = "";
   public static final int SOURCE_CHANNEL_FIELD_NUMBER = 4;
   private String sourceChannel_ = "";
   public static final int CORRELATION_ID_FIELD_NUMBER = 5;
   private String correlationId_ = "";
   public static final int CHANNEL_TYPE_FIELD_NUMBER = 6;
   private String channelType_ = "";
   public static final int OBJECT_ID_FIELD_NUMBER = 101;
   private String objectId_ = "";
   public static final int OBJECT_TYPE_FIELD_NUMBER = 102;
   private String objectType_ = "";
   public static final int CATEGORY_ID_FIELD_NUMBER = 103;
   private String categoryId_ = "";
   public static final int SEARCH_RESULT_TITLE_FIELD_NUMBER = 104;
   private String searchResultTitle_ = "";
   public static final int SEARCH_RESULT_POSITION_FIELD_NUMBER = 105;
   private int searchResultPosition_;
   public static final int SEARCH_RESULT_PAGE_NUMBER_FIELD_NUMBER = 106;
   private int searchResultPageNumber_;
   public static final int SEARCH_RESULT_POSITION_IN_PAGE_FIELD_NUMBER = 107;
   private int searchResultPositionInPage_;
   private static final CatalogObjectProto$CatalogObject DEFAULT_INSTANCE = new CatalogObjectProto$CatalogObject();
   private static volatile Parser<CatalogObjectProto$CatalogObject> PARSER;

   static {
      GeneratedMessageLite.registerDefaultInstance(CatalogObjectProto$CatalogObject.class, DEFAULT_INSTANCE);
   }

   private CatalogObjectProto$CatalogObject() {
      super();
   }

   @Override
   public String getEventName() {
      return this.eventName_;
   }

   @Override
   public ByteString getEventNameBytes() {
      return ByteString.copyFromUtf8(this.eventName_);
   }

   private void setEventName(String value) {
      if (value == null) {
         throw null;
      } else {
         this.eventName_ = value;
      }
   }

   private void clearEventName() {
      this.eventName_ = getDefaultInstance().getEventName();
   }

   private void setEventNameBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.eventName_ = value.toStringUtf8();
   }

   @Override
   public String getWebstoreId() {
      return this.webstoreId_;
   }

   @Override
   public ByteString getWebstoreIdBytes() {
      return ByteString.copyFromUtf8(this.webstoreId_);
   }

   private void setWebstoreId(String value) {
      if (value == null) {
         throw null;
      } else {
         this.webstoreId_ = value;
      }
   }

   private void clearWebstoreId() {
      this.webstoreId_ = getDefaultInstance().getWebstoreId();
   }

   private void setWebstoreIdBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.webstoreId_ = value.toStringUtf8();
   }

   @Override
   public String getVisitorId() {
      return this.visitorId_;
   }

   @Override
   public ByteString getVisitorIdBytes() {
      return ByteString.copyFromUtf8(this.visitorId_);
   }

   private void setVisitorId(String value) {
      if (value == null) {
         throw null;
      } else {
         this.visitorId_ = value;
      }
   }

   private void clearVisitorId() {
      this.visitorId_ = getDefaultInstance().getVisitorId();
   }

   private void setVisitorIdBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.visitorId_ = value.toStringUtf8();
   }

   @Override
   public String getSourceChannel() {
      return this.sourceChannel_;
   }

   @Override
   public ByteString getSourceChannelBytes() {
      return ByteString.copyFromUtf8(this.sourceChannel_);
   }

   private void setSourceChannel(String value) {
      if (value == null) {
         throw null;
      } else {
         this.sourceChannel_ = value;
      }
   }

   private void clearSourceChannel() {
      this.sourceChannel_ = getDefaultInstance().getSourceChannel();
   }

   private void setSourceChannelBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.sourceChannel_ = value.toStringUtf8();
   }

   @Override
   public String getCorrelationId() {
      return this.correlationId_;
   }

   @Override
   public ByteString getCorrelationIdBytes() {
      return ByteString.copyFromUtf8(this.correlationId_);
   }

   private void setCorrelationId(String value) {
      if (value == null) {
         throw null;
      } else {
         this.correlationId_ = value;
      }
   }

   private void clearCorrelationId() {
      this.correlationId_ = getDefaultInstance().getCorrelationId();
   }

   private void setCorrelationIdBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.correlationId_ = value.toStringUtf8();
   }

   @Override
   public String getChannelType() {
      return this.channelType_;
   }

   @Override
   public ByteString getChannelTypeBytes() {
      return ByteString.copyFromUtf8(this.channelType_);
   }

   private void setChannelType(String value) {
      if (value == null) {
         throw null;
      } else {
         this.channelType_ = value;
      }
   }

   private void clearChannelType() {
      this.channelType_ = getDefaultInstance().getChannelType();
   }

   private void setChannelTypeBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.channelType_ = value.toStringUtf8();
   }

   @Override
   public String getObjectId() {
      return this.objectId_;
   }

   @Override
   public ByteString getObjectIdBytes() {
      return ByteString.copyFromUtf8(this.objectId_);
   }

   private void setObjectId(String value) {
      if (value == null) {
         throw null;
      } else {
         this.objectId_ = value;
      }
   }

   private void clearObjectId() {
      this.objectId_ = getDefaultInstance().getObjectId();
   }

   private void setObjectIdBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.objectId_ = value.toStringUtf8();
   }

   @Override
   public String getObjectType() {
      return this.objectType_;
   }

   @Override
   public ByteString getObjectTypeBytes() {
      return ByteString.copyFromUtf8(this.objectType_);
   }

   private void setObjectType(String value) {
      if (value == null) {
         throw null;
      } else {
         this.objectType_ = value;
      }
   }

   private void clearObjectType() {
      this.objectType_ = getDefaultInstance().getObjectType();
   }

   private void setObjectTypeBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.objectType_ = value.toStringUtf8();
   }

   @Override
   public String getCategoryId() {
      return this.categoryId_;
   }

   @Override
   public ByteString getCategoryIdBytes() {
      return ByteString.copyFromUtf8(this.categoryId_);
   }

   private void setCategoryId(String value) {
      if (value == null) {
         throw null;
      } else {
         this.categoryId_ = value;
      }
   }

   private void clearCategoryId() {
      this.categoryId_ = getDefaultInstance().getCategoryId();
   }

   private void setCategoryIdBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.categoryId_ = value.toStringUtf8();
   }

   @Override
   public String getSearchResultTitle() {
      return this.searchResultTitle_;
   }

   @Override
   public ByteString getSearchResultTitleBytes() {
      return ByteString.copyFromUtf8(this.searchResultTitle_);
   }

   private void setSearchResultTitle(String value) {
      if (value == null) {
         throw null;
      } else {
         this.searchResultTitle_ = value;
      }
   }

   private void clearSearchResultTitle() {
      this.searchResultTitle_ = getDefaultInstance().getSearchResultTitle();
   }

   private void setSearchResultTitleBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.searchResultTitle_ = value.toStringUtf8();
   }

   @Override
   public int getSearchResultPosition() {
      return this.searchResultPosition_;
   }

   private void setSearchResultPosition(int value) {
      this.searchResultPosition_ = value;
   }

   private void clearSearchResultPosition() {
      this.searchResultPosition_ = 0;
   }

   @Override
   public int getSearchResultPageNumber() {
      return this.searchResultPageNumber_;
   }

   private void setSearchResultPageNumber(int value) {
      this.searchResultPageNumber_ = value;
   }

   private void clearSearchResultPageNumber() {
      this.searchResultPageNumber_ = 0;
   }

   @Override
   public int getSearchResultPositionInPage() {
      return this.searchResultPositionInPage_;
   }

   private void setSearchResultPositionInPage(int value) {
      this.searchResultPositionInPage_ = value;
   }

   private void clearSearchResultPositionInPage() {
      this.searchResultPositionInPage_ = 0;
   }

   public static CatalogObjectProto$CatalogObject parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CatalogObjectProto$CatalogObject parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CatalogObjectProto$CatalogObject parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CatalogObjectProto$CatalogObject parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CatalogObjectProto$CatalogObject parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CatalogObjectProto$CatalogObject parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CatalogObjectProto$CatalogObject parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static CatalogObjectProto$CatalogObject parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static CatalogObjectProto$CatalogObject parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static CatalogObjectProto$CatalogObject parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static CatalogObjectProto$CatalogObject parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static CatalogObjectProto$CatalogObject parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static CatalogObjectProto$CatalogObject.CatalogObjectBuilder newBuilder() {
      return (CatalogObjectProto$CatalogObject.CatalogObjectBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static CatalogObjectProto$CatalogObject.CatalogObjectBuilder newBuilder(CatalogObjectProto$CatalogObject prototype) {
      return (CatalogObjectProto$CatalogObject.CatalogObjectBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new CatalogObjectProto$CatalogObject();
      case NEW_BUILDER:
         return new CatalogObjectProto$CatalogObject.CatalogObjectBuilder(0);
      case BUILD_MESSAGE_INFO:
         // Field names in the order the encoded message info lists them
         Object[] objects = new Object[]{"eventName_", "webstoreId_", "visitorId_", "sourceChannel_", "correlationId_", "channelType_", "objectId_", "objectType_", "categoryId_", "searchResultTitle_", "searchResultPosition_", "searchResultPageNumber_", "searchResultPositionInPage_"};
         String newMessageInfo = "\0\r\0\0\u0001k\r\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208e\u0208f\u0208g\u0208h\u0208i\u000bj\u000bk\u000b";
         return newMessageInfo(DEFAULT_INSTANCE, newMessageInfo, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<CatalogObjectProto$CatalogObject> parser = PARSER;
         if (parser == null) {
            synchronized(CatalogObjectProto$CatalogObject.class) {
               parser = PARSER;
               if (parser == null) {
                  PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte) 1;
      default:
         throw null;
      }
   }

   public static CatalogObjectProto$CatalogObject defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static CatalogObjectProto$CatalogObject getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<CatalogObjectProto$CatalogObject> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static final class CatalogObjectBuilder extends GeneratedMessageLite.Builder implements CatalogObjectProto$CatalogObjectOrBuilder {
      // The argument is ignored; it only gives the outer class a non-private constructor to call
      public CatalogObjectBuilder(int i) {
         this();
      }

      private CatalogObjectBuilder() {
         super(CatalogObjectProto$CatalogObject.defaultInstance());
      }

      @Override
      public final String getEventName() {
         return ((CatalogObjectProto$CatalogObject)this.instance).getEventName();
      }

      @Override
      public final ByteString getEventNameBytes() {
         return ((CatalogObjectProto$CatalogObject)this.instance).getEventNameBytes();
      }

      @Override
      public final String getWebstoreId() {
         return ((CatalogObjectProto$CatalogObject)this.instance).getWebstoreId();
      }

      @Override
      public final ByteString getWebstoreIdBytes() {
         return ((CatalogObjectProto$CatalogObject)this.instance).getWebstoreIdBytes();
      }

      @Override
      public final String getVisitorId() {
         return ((CatalogObjectProto$CatalogObject)this.instance).getVisitorId();
      }

      @Override
      public final ByteString getVisitorIdBytes() {
         return ((CatalogObjectProto$CatalogObject)this.instance).getVisitorIdBytes();
      }

      @Override
      public final String getSourceChannel() {
         return ((CatalogObjectProto$CatalogObject)this.instance).getSourceChannel();
      }

      @Override
      public final ByteString getSourceChannelBytes() {
         return ((CatalogObjectProto$CatalogObject)this.instance).getSourceChannelBytes();
      }

      @Override
      public final String getCorrelationId() {
         return ((CatalogObjectProto$CatalogObject)this.instance).getCorrelationId();
      }

      @Override
      public final ByteString getCorrelationIdBytes() {
         return ((CatalogObjectProto$CatalogObject)this.instance).getCorrelationIdBytes();
      }

      @Override
      public final String getChannelType() {
         return ((CatalogObjectProto$CatalogObject)this.instance).getChannelType();
      }

      @Override
      public final ByteString getChannelTypeBytes() {
         return ((CatalogObjectProto$CatalogObject)this.instance).getChannelTypeBytes();
      }

      @Override
      public final String getObjectId() {
         return ((CatalogObjectProto$CatalogObject)this.instance).getObjectId();
      }

      @Override
      public final ByteString getObjectIdBytes() {
         return ((CatalogObjectProto$CatalogObject)this.instance).getObjectIdBytes();
      }

      @Override
      public final String getObjectType() {
         return ((CatalogObjectProto$CatalogObject)this.instance).getObjectType();
      }

      @Override
      public final ByteString getObjectTypeBytes() {
         return ((CatalogObjectProto$CatalogObject)this.instance).getObjectTypeBytes();
      }

      @Override
      public final String getCategoryId() {
         return ((CatalogObjectProto$CatalogObject)this.instance).getCategoryId();
      }

      @Override
      public final ByteString getCategoryIdBytes() {
         return ((CatalogObjectProto$CatalogObject)this.instance).getCategoryIdBytes();
      }

      @Override
      public final String getSearchResultTitle() {
         return ((CatalogObjectProto$CatalogObject)this.instance).getSearchResultTitle();
      }

      @Override
      public final ByteString getSearchResultTitleBytes() {
         return ((CatalogObjectProto$CatalogObject)this.instance).getSearchResultTitleBytes();
      }

      @Override
      public final int getSearchResultPosition() {
         return ((CatalogObjectProto$CatalogObject)this.instance).getSearchResultPosition();
      }

      @Override
      public final int getSearchResultPageNumber() {
         return ((CatalogObjectProto$CatalogObject)this.instance).getSearchResultPageNumber();
      }

      @Override
      public final int getSearchResultPositionInPage() {
         return ((CatalogObjectProto$CatalogObject)this.instance).getSearchResultPositionInPage();
      }
   }
}
