package com.salesforce.instrumentation.uitelemetry.schema.sf.userDefinedLabel;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RecordLabelActionProto$RecordLabelAction extends GeneratedMessageLite implements
        RecordLabelActionProto$RecordLabelActionOrBuilder {

    public static final class RecordLabelActionBuilder extends GeneratedMessageLite.Builder
            implements RecordLabelActionProto$RecordLabelActionOrBuilder {
        public RecordLabelActionBuilder(int i) {
            this();
        }

        private RecordLabelActionBuilder() {
            super(RecordLabelActionProto$RecordLabelAction.defaultInstance());
        }

        @Override
        public final String getActionName() {
            return ((RecordLabelActionProto$RecordLabelAction) instance).getActionName();
        }

        @Override
        public final ByteString getActionNameBytes() {
            return ((RecordLabelActionProto$RecordLabelAction) instance).getActionNameBytes();
        }

        @Override
        public final int getAssignmentChangeCount() {
            return ((RecordLabelActionProto$RecordLabelAction) instance).getAssignmentChangeCount();
        }

        @Override
        public final String getEntityType() {
            return ((RecordLabelActionProto$RecordLabelAction) instance).getEntityType();
        }

        @Override
        public final ByteString getEntityTypeBytes() {
            return ((RecordLabelActionProto$RecordLabelAction) instance).getEntityTypeBytes();
        }

        @Override
        public final String getSourceType() {
            return ((RecordLabelActionProto$RecordLabelAction) instance).getSourceType();
        }

        @Override
        public final ByteString getSourceTypeBytes() {
            return ((RecordLabelActionProto$RecordLabelAction) instance).getSourceTypeBytes();
        }
    }

    private static final RecordLabelActionProto$RecordLabelAction DEFAULT_INSTANCE;
    public static final int ACTION_NAME_FIELD_NUMBER = 1;
    public static final int ASSIGNMENT_CHANGE_COUNT_FIELD_NUMBER = 3;
    public static final int ENTITY_TYPE_FIELD_NUMBER = 4;
    private static volatile Parser<RecordLabelActionProto$RecordLabelAction> PARSER;
    public static final int SOURCE_TYPE_FIELD_NUMBER = 2;
    private int assignmentChangeCount_;
    private String actionName_ = "";
    private String sourceType_ = "";
    private String entityType_ = "";

    static {
        RecordLabelActionProto$RecordLabelAction traceProto = new RecordLabelActionProto$RecordLabelAction();
        DEFAULT_INSTANCE = traceProto;
    }

    private RecordLabelActionProto$RecordLabelAction() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u000b\u0004\u0208", new Object[]{"actionName_", "sourceType_", "assignmentChangeCount_", "entityType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RecordLabelActionProto$RecordLabelAction> parser = PARSER;
                if (parser == null) {
                    synchronized (RecordLabelActionProto$RecordLabelAction.class) {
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
            case NEW_MUTABLE_INSTANCE:
                return new RecordLabelActionProto$RecordLabelAction();
            case NEW_BUILDER:
                return new RecordLabelActionBuilder(0);
            default:
                throw null;
        }
    }

    @Override
    public String getActionName() {
        return actionName_;
    }

    @Override
    public ByteString getActionNameBytes() {
        return ByteString.copyFromUtf8(actionName_);
    }

    @Override
    public int getAssignmentChangeCount() {
        return assignmentChangeCount_;
    }

    @Override
    public String getEntityType() {
        return entityType_;
    }

    @Override
    public ByteString getEntityTypeBytes() {
        return ByteString.copyFromUtf8(entityType_);
    }

    @Override
    public String getSourceType() {
        return sourceType_;
    }

    @Override
    public ByteString getSourceTypeBytes() {
        return ByteString.copyFromUtf8(sourceType_);
    }

    static {
        registerDefaultInstance(RecordLabelActionProto$RecordLabelAction.class, DEFAULT_INSTANCE);
    }

    private void clearActionName() {
        actionName_ = getDefaultInstance().getActionName();
    }

    private void clearAssignmentChangeCount() {
        assignmentChangeCount_ = 0;
    }

    private void clearEntityType() {
        entityType_ = getDefaultInstance().getEntityType();
    }

    private void clearSourceType() {
        sourceType_ = getDefaultInstance().getSourceType();
    }

    public static RecordLabelActionProto$RecordLabelAction defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RecordLabelActionProto$RecordLabelAction getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RecordLabelActionProto$RecordLabelAction> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setActionName(String str) {
        str.getClass();
        actionName_ = str;
    }

    private void setActionNameBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        actionName_ = byteString.toStringUtf8();
    }

    private void setAssignmentChangeCount(int i) {
        assignmentChangeCount_ = i;
    }

    private void setEntityType(String str) {
        str.getClass();
        entityType_ = str;
    }

    private void setEntityTypeBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        entityType_ = byteString.toStringUtf8();
    }

    private void setSourceType(String str) {
        str.getClass();
        sourceType_ = str;
    }

    private void setSourceTypeBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        sourceType_ = byteString.toStringUtf8();
    }

    public static RecordLabelActionProto$RecordLabelAction parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (RecordLabelActionProto$RecordLabelAction) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RecordLabelActionProto$RecordLabelAction parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (RecordLabelActionProto$RecordLabelAction) parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static RecordLabelActionBuilder newBuilder() {
        return (RecordLabelActionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RecordLabelActionProto$RecordLabelAction parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (RecordLabelActionProto$RecordLabelAction) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RecordLabelActionProto$RecordLabelAction parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (RecordLabelActionProto$RecordLabelAction) parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static RecordLabelActionProto$RecordLabelAction parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (RecordLabelActionProto$RecordLabelAction) parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RecordLabelActionProto$RecordLabelAction parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (RecordLabelActionProto$RecordLabelAction) parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static RecordLabelActionProto$RecordLabelAction parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (RecordLabelActionProto$RecordLabelAction) parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static RecordLabelActionProto$RecordLabelAction parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (RecordLabelActionProto$RecordLabelAction) parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static RecordLabelActionProto$RecordLabelAction parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (RecordLabelActionProto$RecordLabelAction) parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RecordLabelActionProto$RecordLabelAction parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (RecordLabelActionProto$RecordLabelAction) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RecordLabelActionProto$RecordLabelAction parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (RecordLabelActionProto$RecordLabelAction) parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RecordLabelActionProto$RecordLabelAction parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (RecordLabelActionProto$RecordLabelAction) parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static RecordLabelActionBuilder newBuilder(RecordLabelActionProto$RecordLabelAction traceProto) {
        return (RecordLabelActionBuilder) DEFAULT_INSTANCE.createBuilder(traceProto);
    }
}
