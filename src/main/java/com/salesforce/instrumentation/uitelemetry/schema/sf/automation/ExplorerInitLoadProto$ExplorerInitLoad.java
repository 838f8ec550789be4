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

public final class ExplorerInitLoadProto$ExplorerInitLoad extends GeneratedMessageLite
        implements ExplorerInitLoadProto$ExplorerInitLoadOrBuilder {
    private static final ExplorerInitLoadProto$ExplorerInitLoad DEFAULT_INSTANCE;
    private static volatile Parser<ExplorerInitLoadProto$ExplorerInitLoad> PARSER;
    public static final int OBJECT_LOAD_SOURCE_FIELD_NUMBER = 3;
    public static final int RECORD_TRIGGER_TYPE_FIELD_NUMBER = 2;
    public static final int S_OBJECT_TYPE_FIELD_NUMBER = 1;
    public static final int TRIGGER_LOAD_SOURCE_FIELD_NUMBER = 4;
    private String sObjectType_;
    private String recordTriggerType_;
    private String objectLoadSource_;
    private String triggerLoadSource_;

    static {
        ExplorerInitLoadProto$ExplorerInitLoad defaultInstance = new ExplorerInitLoadProto$ExplorerInitLoad();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ExplorerInitLoadProto$ExplorerInitLoad.class, defaultInstance);
    }

    private ExplorerInitLoadProto$ExplorerInitLoad() {
        sObjectType_ = "";
        recordTriggerType_ = "";
        objectLoadSource_ = "";
        triggerLoadSource_ = "";
    }

    private void clearObjectLoadSource() {
        objectLoadSource_ = getDefaultInstance().getObjectLoadSource();
    }

    private void clearRecordTriggerType() {
        recordTriggerType_ = getDefaultInstance().getRecordTriggerType();
    }

    private void clearSObjectType() {
        sObjectType_ = getDefaultInstance().getSObjectType();
    }

    private void clearTriggerLoadSource() {
        triggerLoadSource_ = getDefaultInstance().getTriggerLoadSource();
    }

    public static ExplorerInitLoadProto$ExplorerInitLoad defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ExplorerInitLoadProto$ExplorerInitLoad getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ExplorerInitLoadProto$ExplorerInitLoad> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void setObjectLoadSource(final String v) {
        v.getClass();
        objectLoadSource_ = v;
    }

    private void setObjectLoadSourceBytes(final ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        objectLoadSource_ = bytes.toStringUtf8();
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

    private void setTriggerLoadSource(final String v) {
        v.getClass();
        triggerLoadSource_ = v;
    }

    private void setTriggerLoadSourceBytes(final ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        triggerLoadSource_ = bytes.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE:
            return new ExplorerInitLoadProto$ExplorerInitLoad();
        case NEW_BUILDER:
            return new ExplorerInitLoadBuilder(0);
        case BUILD_MESSAGE_INFO:
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208", new Object[]{"sObjectType_", "recordTriggerType_", "objectLoadSource_", "triggerLoadSource_"});
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER: {
            Parser<ExplorerInitLoadProto$ExplorerInitLoad> tmp = PARSER;
            if (tmp == null) {
                synchronized (ExplorerInitLoadProto$ExplorerInitLoad.class) {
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
    public String getObjectLoadSource() {
        return objectLoadSource_;
    }

    @Override
    public ByteString getObjectLoadSourceBytes() {
        return ByteString.copyFromUtf8(objectLoadSource_);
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

    @Override
    public String getTriggerLoadSource() {
        return triggerLoadSource_;
    }

    @Override
    public ByteString getTriggerLoadSourceBytes() {
        return ByteString.copyFromUtf8(triggerLoadSource_);
    }

    public static ExplorerInitLoadBuilder newBuilder() {
        return (ExplorerInitLoadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ExplorerInitLoadProto$ExplorerInitLoad parseDelimitedFrom(final InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ExplorerInitLoadProto$ExplorerInitLoad parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExplorerInitLoadBuilder newBuilder(final ExplorerInitLoadProto$ExplorerInitLoad prototype) {
        return (ExplorerInitLoadBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ExplorerInitLoadProto$ExplorerInitLoad parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExplorerInitLoadProto$ExplorerInitLoad parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExplorerInitLoadProto$ExplorerInitLoad parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExplorerInitLoadProto$ExplorerInitLoad parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExplorerInitLoadProto$ExplorerInitLoad parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExplorerInitLoadProto$ExplorerInitLoad parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExplorerInitLoadProto$ExplorerInitLoad parseFrom(final InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ExplorerInitLoadProto$ExplorerInitLoad parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExplorerInitLoadProto$ExplorerInitLoad parseFrom(final CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ExplorerInitLoadProto$ExplorerInitLoad parseFrom(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class ExplorerInitLoadBuilder extends GeneratedMessageLite.Builder implements ExplorerInitLoadProto$ExplorerInitLoadOrBuilder {
        @Override
        public final String getObjectLoadSource() {
            return ((ExplorerInitLoadProto$ExplorerInitLoad) instance).getObjectLoadSource();
        }

        @Override
        public final ByteString getObjectLoadSourceBytes() {
            return ((ExplorerInitLoadProto$ExplorerInitLoad) instance).getObjectLoadSourceBytes();
        }

        @Override
        public final String getRecordTriggerType() {
            return ((ExplorerInitLoadProto$ExplorerInitLoad) instance).getRecordTriggerType();
        }

        @Override
        public final ByteString getRecordTriggerTypeBytes() {
            return ((ExplorerInitLoadProto$ExplorerInitLoad) instance).getRecordTriggerTypeBytes();
        }

        @Override
        public final String getSObjectType() {
            return ((ExplorerInitLoadProto$ExplorerInitLoad) instance).getSObjectType();
        }

        @Override
        public final ByteString getSObjectTypeBytes() {
            return ((ExplorerInitLoadProto$ExplorerInitLoad) instance).getSObjectTypeBytes();
        }

        @Override
        public final String getTriggerLoadSource() {
            return ((ExplorerInitLoadProto$ExplorerInitLoad) instance).getTriggerLoadSource();
        }

        @Override
        public final ByteString getTriggerLoadSourceBytes() {
            return ((ExplorerInitLoadProto$ExplorerInitLoad) instance).getTriggerLoadSourceBytes();
        }

        private ExplorerInitLoadBuilder() {
            super(ExplorerInitLoadProto$ExplorerInitLoad.defaultInstance());
        }

        public ExplorerInitLoadBuilder(final int i) {
            this();
        }
    }

}
