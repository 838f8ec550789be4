package com.salesforce.instrumentation.uitelemetry.schema.sf.sci;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Lite protobuf message carrying the record id, case id and developer name
 * of a knowledge field update.
 */
public  final class KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates extends
        GeneratedMessageLite<
        KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates, KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates.Builder> implements
        KnowledgeFieldUpdatesProto$KnowledgeFieldUpdatesOrBuilder {
    private KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates() {
        recordId_ = "";
        caseId_ = "";
        developerName_ = "";
    }
    public static final int RECORD_ID_FIELD_NUMBER = 1;
    private String recordId_;
    @Override
    public String getRecordId() {
        return recordId_;
    }
    @Override
    public ByteString
        getRecordIdBytes() {
        return ByteString.copyFromUtf8(recordId_);
    }
    private void setRecordId(
            String value) {
        value.getClass();

        recordId_ = value;
    }
    private void clearRecordId() {

        recordId_ = getDefaultInstance().getRecordId();
    }
    private void setRecordIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        recordId_ = value.toStringUtf8();

    }

    public static final int CASE_ID_FIELD_NUMBER = 2;
    private String caseId_;
    @Override
    public String getCaseId() {
        return caseId_;
    }
    @Override
    public ByteString
        getCaseIdBytes() {
        return ByteString.copyFromUtf8(caseId_);
    }
    private void setCaseId(
            String value) {
        value.getClass();

        caseId_ = value;
    }
    private void clearCaseId() {

        caseId_ = getDefaultInstance().getCaseId();
    }
    private void setCaseIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        caseId_ = value.toStringUtf8();

    }

    public static final int DEVELOPER_NAME_FIELD_NUMBER = 3;
    private String developerName_;
    @Override
    public String getDeveloperName() {
        return developerName_;
    }
    @Override
    public ByteString
        getDeveloperNameBytes() {
        return ByteString.copyFromUtf8(developerName_);
    }
    private void setDeveloperName(
            String value) {
        value.getClass();

        developerName_ = value;
    }
    private void clearDeveloperName() {

        developerName_ = getDefaultInstance().getDeveloperName();
    }
    private void setDeveloperNameBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        developerName_ = value.toStringUtf8();

    }

    public static KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates.Builder newBuilder() {
        return (KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates.Builder newBuilder(KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates prototype) {
        return (KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }
    public static KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates();
            }
            case NEW_BUILDER: {
                return new KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates.Builder(0);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "recordId_",
                        "caseId_",
                        "developerName_",
                };
                // Encoded field layout matching the field names above.
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                                "\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates> parser = PARSER;
                if (parser == null) {
                    synchronized (KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<
                                            KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates>(DEFAULT_INSTANCE);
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


    private static final KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates DEFAULT_INSTANCE;
    static {
        KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates defaultInstance = new KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates.class, defaultInstance);
    }

    public static Parser<KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile Parser<KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<
            KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates, Builder> implements
            KnowledgeFieldUpdatesProto$KnowledgeFieldUpdatesOrBuilder {
        public Builder(int unused) {
            this();
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        @Override
        public String getRecordId() {
            return ((KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates) instance).getRecordId();
        }
        @Override
        public ByteString
            getRecordIdBytes() {
            return ((KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates) instance).getRecordIdBytes();
        }
        @Override
        public String getCaseId() {
            return ((KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates) instance).getCaseId();
        }
        @Override
        public ByteString
            getCaseIdBytes() {
            return ((KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates) instance).getCaseIdBytes();
        }
        @Override
        public String getDeveloperName() {
            return ((KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates) instance).getDeveloperName();
        }
        @Override
        public ByteString
            getDeveloperNameBytes() {
            return ((KnowledgeFieldUpdatesProto$KnowledgeFieldUpdates) instance).getDeveloperNameBytes();
        }
    }

}
