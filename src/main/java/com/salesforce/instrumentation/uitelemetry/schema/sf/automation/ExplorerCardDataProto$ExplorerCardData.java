package com.salesforce.instrumentation.uitelemetry.schema.sf.automation;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExplorerCardDataProto$ExplorerCardData extends GeneratedMessageLite
        implements ExplorerCardDataProto$ExplorerCardDataOrBuilder {
    private static final ExplorerCardDataProto$ExplorerCardData DEFAULT_INSTANCE;
    private static volatile Parser<ExplorerCardDataProto$ExplorerCardData> PARSER;
    public static final int CARD_TYPE_FIELD_NUMBER = 3;
    public static final int COUNT_FIELD_NUMBER = 4;
    public static final int RECORD_TRIGGER_TYPE_FIELD_NUMBER = 2;
    public static final int S_OBJECT_TYPE_FIELD_NUMBER = 1;
    private int count_;
    private String sObjectType_;
    private String recordTriggerType_;
    private String cardType_;

    static {
        ExplorerCardDataProto$ExplorerCardData defaultInstance = new ExplorerCardDataProto$ExplorerCardData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ExplorerCardDataProto$ExplorerCardData.class, defaultInstance);
    }

    private ExplorerCardDataProto$ExplorerCardData() {
        sObjectType_ = "";
        recordTriggerType_ = "";
        cardType_ = "";
    }

    private void clearCardType() {
        cardType_ = getDefaultInstance().getCardType();
    }

    private void clearCount() {
        count_ = 0;
    }

    private void clearRecordTriggerType() {
        recordTriggerType_ = getDefaultInstance().getRecordTriggerType();
    }

    private void clearSObjectType() {
        sObjectType_ = getDefaultInstance().getSObjectType();
    }

    public static ExplorerCardDataProto$ExplorerCardData defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ExplorerCardDataProto$ExplorerCardData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ExplorerCardDataProto$ExplorerCardData> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void setCardType(final String v) {
        v.getClass();
        cardType_ = v;
    }

    private void setCardTypeBytes(final ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        cardType_ = bytes.toStringUtf8();
    }

    private void setCount(final int v) {
        count_ = v;
    }

    private void setRecordTriggerType(final String v) {
        v.getClass();
        recordTriggerType_ = v;
    }

    private void setRecordTriggerTypeBytes(final ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        recordTriggerType_ = bytes.toStringUtf8();
    }

    private void setSObjectType(final String v) {
        v.getClass();
        sObjectType_ = v;
    }

    private void setSObjectTypeBytes(final ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        sObjectType_ = bytes.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE:
            return new ExplorerCardDataProto$ExplorerCardData();
        case NEW_BUILDER:
            return new ExplorerCardDataBuilder(0);
        case BUILD_MESSAGE_INFO:
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u000b", new Object[]{"sObjectType_", "recordTriggerType_", "cardType_", "count_"});
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER: {
            Parser<ExplorerCardDataProto$ExplorerCardData> tmp = PARSER;
            if (tmp == null) {
                synchronized (ExplorerCardDataProto$ExplorerCardData.class) {
                    tmp = PARSER;
                    if (tmp == null) {
                        tmp = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = tmp;
                    }
                }
            }
            return tmp;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
            return (byte) 1;
        default:
            throw null;
        }
    }

    @Override
    public String getCardType() {
        return cardType_;
    }

    @Override
    public ByteString getCardTypeBytes() {
        return ByteString.copyFromUtf8(cardType_);
    }

    @Override
    public int getCount() {
        return count_;
    }

    @Override
    public String getRecordTriggerType() {
        return recordTriggerType_;
    }

    @Override
    public ByteString getRecordTriggerTypeBytes() {
        return ByteString.copyFromUtf8(recordTriggerType_);
    }

    @Override
    public String getSObjectType() {
        return sObjectType_;
    }

    @Override
    public ByteString getSObjectTypeBytes() {
        return ByteString.copyFromUtf8(sObjectType_);
    }

    public static ExplorerCardDataBuilder newBuilder() {
        return (ExplorerCardDataBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ExplorerCardDataProto$ExplorerCardData parseDelimitedFrom(final InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ExplorerCardDataProto$ExplorerCardData parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExplorerCardDataBuilder newBuilder(final ExplorerCardDataProto$ExplorerCardData prototype) {
        return (ExplorerCardDataBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ExplorerCardDataProto$ExplorerCardData parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExplorerCardDataProto$ExplorerCardData parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExplorerCardDataProto$ExplorerCardData parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExplorerCardDataProto$ExplorerCardData parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExplorerCardDataProto$ExplorerCardData parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExplorerCardDataProto$ExplorerCardData parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExplorerCardDataProto$ExplorerCardData parseFrom(final InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ExplorerCardDataProto$ExplorerCardData parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExplorerCardDataProto$ExplorerCardData parseFrom(final CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ExplorerCardDataProto$ExplorerCardData parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class ExplorerCardDataBuilder extends GeneratedMessageLite.Builder implements ExplorerCardDataProto$ExplorerCardDataOrBuilder {
        @Override
        public final String getCardType() {
            return ((ExplorerCardDataProto$ExplorerCardData) this.instance).getCardType();
        }

        @Override
        public final ByteString getCardTypeBytes() {
            return ((ExplorerCardDataProto$ExplorerCardData) this.instance).getCardTypeBytes();
        }

        @Override
        public final int getCount() {
            return ((ExplorerCardDataProto$ExplorerCardData) this.instance).getCount();
        }

        @Override
        public final String getRecordTriggerType() {
            return ((ExplorerCardDataProto$ExplorerCardData) this.instance).getRecordTriggerType();
        }

        @Override
        public final ByteString getRecordTriggerTypeBytes() {
            return ((ExplorerCardDataProto$ExplorerCardData) this.instance).getRecordTriggerTypeBytes();
        }

        @Override
        public final String getSObjectType() {
            return ((ExplorerCardDataProto$ExplorerCardData) this.instance).getSObjectType();
        }

        @Override
        public final ByteString getSObjectTypeBytes() {
            return ((ExplorerCardDataProto$ExplorerCardData) this.instance).getSObjectTypeBytes();
        }

        private ExplorerCardDataBuilder() {
            super(ExplorerCardDataProto$ExplorerCardData.defaultInstance());
        }

        public ExplorerCardDataBuilder(final int i) {
            this();
        }
    }

}
