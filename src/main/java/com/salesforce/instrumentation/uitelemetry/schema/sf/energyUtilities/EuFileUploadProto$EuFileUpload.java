package com.salesforce.instrumentation.uitelemetry.schema.sf.energyUtilities;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EuFileUploadProto$EuFileUpload extends GeneratedMessageLite implements EuFileUploadProto$EuFileUploadOrBuilder {
    public static final int ACTION_NAME_FIELD_NUMBER = 2;
    public static final int CONTENT_DOCUMENT_ID_FIELD_NUMBER = 4;
    public static final int CONTENT_DOCUMENT_NAME_FIELD_NUMBER = 5;
    public static final int CONTENT_TYPE_FIELD_NUMBER = 6;
    private static final EuFileUploadProto$EuFileUpload DEFAULT_INSTANCE;
    public static final int EVENT_NAME_FIELD_NUMBER = 3;
    public static final int NAMESPACE_FIELD_NUMBER = 7;
    private static volatile Parser<EuFileUploadProto$EuFileUpload> PARSER = null;
    public static final int RECORD_ID_FIELD_NUMBER = 1;
    private String recordId_ = "";
    private String actionName_ = "";
    private String eventName_ = "";
    private String contentDocumentId_ = "";
    private String contentDocumentName_ = "";
    private String contentType_ = "";
    private String namespace_ = "";

    static {
        EuFileUploadProto$EuFileUpload defaultInstance = new EuFileUploadProto$EuFileUpload();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EuFileUploadProto$EuFileUpload.class, defaultInstance);
    }

    /** Default instance handed to new builders. */
    public static EuFileUploadProto$EuFileUpload getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static EuFileUploadProto$EuFileUpload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EuFileUploadProto$EuFileUpload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private EuFileUploadProto$EuFileUpload() {
    }

    public String getRecordId() {
        return this.recordId_;
    }

    public ByteString getRecordIdBytes() {
        return ByteString.copyFromUtf8(this.recordId_);
    }

    private void setRecordId(String str) {
        str.getClass();
        this.recordId_ = str;
    }

    private void setRecordIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.recordId_ = byteString.toStringUtf8();
    }

    private void clearRecordId() {
        this.recordId_ = getDefaultInstance().getRecordId();
    }

    public String getActionName() {
        return this.actionName_;
    }

    public ByteString getActionNameBytes() {
        return ByteString.copyFromUtf8(this.actionName_);
    }

    private void setActionName(String str) {
        str.getClass();
        this.actionName_ = str;
    }

    private void setActionNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.actionName_ = byteString.toStringUtf8();
    }

    private void clearActionName() {
        this.actionName_ = getDefaultInstance().getActionName();
    }

    public String getEventName() {
        return this.eventName_;
    }

    public ByteString getEventNameBytes() {
        return ByteString.copyFromUtf8(this.eventName_);
    }

    private void setEventName(String str) {
        str.getClass();
        this.eventName_ = str;
    }

    private void setEventNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.eventName_ = byteString.toStringUtf8();
    }

    private void clearEventName() {
        this.eventName_ = getDefaultInstance().getEventName();
    }

    public String getContentDocumentId() {
        return this.contentDocumentId_;
    }

    public ByteString getContentDocumentIdBytes() {
        return ByteString.copyFromUtf8(this.contentDocumentId_);
    }

    private void setContentDocumentId(String str) {
        str.getClass();
        this.contentDocumentId_ = str;
    }

    private void setContentDocumentIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.contentDocumentId_ = byteString.toStringUtf8();
    }

    private void clearContentDocumentId() {
        this.contentDocumentId_ = getDefaultInstance().getContentDocumentId();
    }

    public String getContentDocumentName() {
        return this.contentDocumentName_;
    }

    public ByteString getContentDocumentNameBytes() {
        return ByteString.copyFromUtf8(this.contentDocumentName_);
    }

    private void setContentDocumentName(String str) {
        str.getClass();
        this.contentDocumentName_ = str;
    }

    private void setContentDocumentNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.contentDocumentName_ = byteString.toStringUtf8();
    }

    private void clearContentDocumentName() {
        this.contentDocumentName_ = getDefaultInstance().getContentDocumentName();
    }

    public String getContentType() {
        return this.contentType_;
    }

    public ByteString getContentTypeBytes() {
        return ByteString.copyFromUtf8(this.contentType_);
    }

    private void setContentType(String str) {
        str.getClass();
        this.contentType_ = str;
    }

    private void setContentTypeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.contentType_ = byteString.toStringUtf8();
    }

    private void clearContentType() {
        this.contentType_ = getDefaultInstance().getContentType();
    }

    public String getNamespace() {
        return this.namespace_;
    }

    public ByteString getNamespaceBytes() {
        return ByteString.copyFromUtf8(this.namespace_);
    }

    private void setNamespace(String str) {
        str.getClass();
        this.namespace_ = str;
    }

    private void setNamespaceBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.namespace_ = byteString.toStringUtf8();
    }

    private void clearNamespace() {
        this.namespace_ = getDefaultInstance().getNamespace();
    }

    public static EuFileUploadProto$EuFileUpload parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (EuFileUploadProto$EuFileUpload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EuFileUploadProto$EuFileUpload parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EuFileUploadProto$EuFileUpload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static EuFileUploadProto$EuFileUpload parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (EuFileUploadProto$EuFileUpload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EuFileUploadProto$EuFileUpload parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EuFileUploadProto$EuFileUpload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static EuFileUploadProto$EuFileUpload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (EuFileUploadProto$EuFileUpload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EuFileUploadProto$EuFileUpload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EuFileUploadProto$EuFileUpload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EuFileUploadProto$EuFileUpload parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (EuFileUploadProto$EuFileUpload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EuFileUploadProto$EuFileUpload parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EuFileUploadProto$EuFileUpload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EuFileUploadProto$EuFileUpload parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (EuFileUploadProto$EuFileUpload) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EuFileUploadProto$EuFileUpload parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EuFileUploadProto$EuFileUpload) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EuFileUploadProto$EuFileUpload parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (EuFileUploadProto$EuFileUpload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EuFileUploadProto$EuFileUpload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EuFileUploadProto$EuFileUpload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EuFileUploadProto$EuFileUpload prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements EuFileUploadProto$EuFileUploadOrBuilder {
        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.energyUtilities.EuFileUploadProto$EuFileUploadOrBuilder
        public final String getActionName() {
            return ((EuFileUploadProto$EuFileUpload) this.instance).getActionName();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.energyUtilities.EuFileUploadProto$EuFileUploadOrBuilder
        public final ByteString getActionNameBytes() {
            return ((EuFileUploadProto$EuFileUpload) this.instance).getActionNameBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.energyUtilities.EuFileUploadProto$EuFileUploadOrBuilder
        public final String getContentDocumentId() {
            return ((EuFileUploadProto$EuFileUpload) this.instance).getContentDocumentId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.energyUtilities.EuFileUploadProto$EuFileUploadOrBuilder
        public final ByteString getContentDocumentIdBytes() {
            return ((EuFileUploadProto$EuFileUpload) this.instance).getContentDocumentIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.energyUtilities.EuFileUploadProto$EuFileUploadOrBuilder
        public final String getContentDocumentName() {
            return ((EuFileUploadProto$EuFileUpload) this.instance).getContentDocumentName();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.energyUtilities.EuFileUploadProto$EuFileUploadOrBuilder
        public final ByteString getContentDocumentNameBytes() {
            return ((EuFileUploadProto$EuFileUpload) this.instance).getContentDocumentNameBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.energyUtilities.EuFileUploadProto$EuFileUploadOrBuilder
        public final String getContentType() {
            return ((EuFileUploadProto$EuFileUpload) this.instance).getContentType();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.energyUtilities.EuFileUploadProto$EuFileUploadOrBuilder
        public final ByteString getContentTypeBytes() {
            return ((EuFileUploadProto$EuFileUpload) this.instance).getContentTypeBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.energyUtilities.EuFileUploadProto$EuFileUploadOrBuilder
        public final String getEventName() {
            return ((EuFileUploadProto$EuFileUpload) this.instance).getEventName();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.energyUtilities.EuFileUploadProto$EuFileUploadOrBuilder
        public final ByteString getEventNameBytes() {
            return ((EuFileUploadProto$EuFileUpload) this.instance).getEventNameBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.energyUtilities.EuFileUploadProto$EuFileUploadOrBuilder
        public final String getNamespace() {
            return ((EuFileUploadProto$EuFileUpload) this.instance).getNamespace();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.energyUtilities.EuFileUploadProto$EuFileUploadOrBuilder
        public final ByteString getNamespaceBytes() {
            return ((EuFileUploadProto$EuFileUpload) this.instance).getNamespaceBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.energyUtilities.EuFileUploadProto$EuFileUploadOrBuilder
        public final String getRecordId() {
            return ((EuFileUploadProto$EuFileUpload) this.instance).getRecordId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.energyUtilities.EuFileUploadProto$EuFileUploadOrBuilder
        public final ByteString getRecordIdBytes() {
            return ((EuFileUploadProto$EuFileUpload) this.instance).getRecordIdBytes();
        }

        public Builder(int i) {
            this();
        }

        private Builder() {
            super(EuFileUploadProto$EuFileUpload.getDefaultInstanceForBuilder());
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EuFileUploadProto$EuFileUpload();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0007\0\0\u0001\u0007\u0007\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208", new Object[]{"recordId_", "actionName_", "eventName_", "contentDocumentId_", "contentDocumentName_", "contentType_", "namespace_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EuFileUploadProto$EuFileUpload> parser = PARSER;
                if (parser == null) {
                    synchronized (EuFileUploadProto$EuFileUpload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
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
}
