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

public final class ExplorerReorderProto$ExplorerReorder extends GeneratedMessageLite implements ExplorerReorderProto$ExplorerReorderOrBuilder {
    public static final int ACTIVE_COUNT_FIELD_NUMBER = 3;
    public static final int CARD_TYPE_FIELD_NUMBER = 5;
    private static final ExplorerReorderProto$ExplorerReorder DEFAULT_INSTANCE;
    public static final int MANUAL_COUNT_FIELD_NUMBER = 2;
    public static final int OLDER_VERSION_COUNT_FIELD_NUMBER = 4;
    private static volatile Parser<ExplorerReorderProto$ExplorerReorder> PARSER = null;
    public static final int TOTAL_COUNT_FIELD_NUMBER = 1;
    private int activeCount_;
    private String cardType_;
    private int manualCount_;
    private int olderVersionCount_;
    private int totalCount_;

    public static final class ExplorerReorderBuilder extends GeneratedMessageLite.Builder implements ExplorerReorderProto$ExplorerReorderOrBuilder {
        public ExplorerReorderBuilder(int i) {
            this();
        }

        private ExplorerReorderBuilder() {
            super(ExplorerReorderProto$ExplorerReorder.DEFAULT_INSTANCE);
        }

        @Override
        public final int getTotalCount() {
            return ((ExplorerReorderProto$ExplorerReorder) this.instance).getTotalCount();
        }

        @Override
        public final int getManualCount() {
            return ((ExplorerReorderProto$ExplorerReorder) this.instance).getManualCount();
        }

        @Override
        public final int getActiveCount() {
            return ((ExplorerReorderProto$ExplorerReorder) this.instance).getActiveCount();
        }

        @Override
        public final int getOlderVersionCount() {
            return ((ExplorerReorderProto$ExplorerReorder) this.instance).getOlderVersionCount();
        }

        @Override
        public final String getCardType() {
            return ((ExplorerReorderProto$ExplorerReorder) this.instance).getCardType();
        }

        @Override
        public final ByteString getCardTypeBytes() {
            return ((ExplorerReorderProto$ExplorerReorder) this.instance).getCardTypeBytes();
        }
    }

    public static ExplorerReorderBuilder newBuilder() {
        return (ExplorerReorderBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    private ExplorerReorderProto$ExplorerReorder() {
        this.cardType_ = "";
    }

    private void setTotalCount(int value) {
        this.totalCount_ = value;
    }

    private void clearTotalCount() {
        this.totalCount_ = 0;
    }

    private void setManualCount(int value) {
        this.manualCount_ = value;
    }

    private void clearManualCount() {
        this.manualCount_ = 0;
    }

    private void setActiveCount(int value) {
        this.activeCount_ = value;
    }

    private void clearActiveCount() {
        this.activeCount_ = 0;
    }

    private void setOlderVersionCount(int value) {
        this.olderVersionCount_ = value;
    }

    private void clearOlderVersionCount() {
        this.olderVersionCount_ = 0;
    }

    private void setCardType(String value) {
        if (value != null) {
            this.cardType_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearCardType() {
        this.cardType_ = getDefaultInstance().getCardType();
    }

    private void setCardTypeBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.cardType_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    static {
        DEFAULT_INSTANCE = new ExplorerReorderProto$ExplorerReorder();
        GeneratedMessageLite.registerDefaultInstance(ExplorerReorderProto$ExplorerReorder.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ExplorerReorderProto$ExplorerReorder();
            case NEW_BUILDER:
                return new ExplorerReorderBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u0208", new Object[]{"totalCount_", "manualCount_", "activeCount_", "olderVersionCount_", "cardType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ExplorerReorderProto$ExplorerReorder.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }

    @Override
    public int getTotalCount() {
        return this.totalCount_;
    }

    @Override
    public int getManualCount() {
        return this.manualCount_;
    }

    @Override
    public int getActiveCount() {
        return this.activeCount_;
    }

    @Override
    public int getOlderVersionCount() {
        return this.olderVersionCount_;
    }

    @Override
    public String getCardType() {
        return this.cardType_;
    }

    @Override
    public ByteString getCardTypeBytes() {
        return ByteString.copyFromUtf8(this.cardType_);
    }

    public static ExplorerReorderProto$ExplorerReorder parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ExplorerReorderProto$ExplorerReorder) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExplorerReorderProto$ExplorerReorder parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ExplorerReorderProto$ExplorerReorder) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExplorerReorderProto$ExplorerReorder parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ExplorerReorderProto$ExplorerReorder) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExplorerReorderProto$ExplorerReorder parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ExplorerReorderProto$ExplorerReorder) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExplorerReorderProto$ExplorerReorder parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ExplorerReorderProto$ExplorerReorder) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExplorerReorderProto$ExplorerReorder parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ExplorerReorderProto$ExplorerReorder) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExplorerReorderProto$ExplorerReorder parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ExplorerReorderProto$ExplorerReorder) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ExplorerReorderProto$ExplorerReorder parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ExplorerReorderProto$ExplorerReorder) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExplorerReorderProto$ExplorerReorder parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ExplorerReorderProto$ExplorerReorder) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ExplorerReorderProto$ExplorerReorder parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ExplorerReorderProto$ExplorerReorder) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExplorerReorderProto$ExplorerReorder parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (ExplorerReorderProto$ExplorerReorder) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ExplorerReorderProto$ExplorerReorder parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ExplorerReorderProto$ExplorerReorder) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExplorerReorderBuilder newBuilder(ExplorerReorderProto$ExplorerReorder prototype) {
        return (ExplorerReorderBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ExplorerReorderProto$ExplorerReorder defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ExplorerReorderProto$ExplorerReorder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ExplorerReorderProto$ExplorerReorder> parser() {
        return (Parser<ExplorerReorderProto$ExplorerReorder>) (Parser) DEFAULT_INSTANCE.getParserForType();
    }
}
