package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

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

public final class WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory extends GeneratedMessageLite<WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory, WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory.Builder> implements WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategoryOrBuilder {
    public static final int IS_AUTOCOMPLETE_FIELD_NUMBER = 4;
    public static final int IS_OPTIMISTIC_FIELD_NUMBER = 5;
    private static volatile Parser<WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory> PARSER;
    public static final int STATUS_CATEGORY_FIELD_NUMBER = 2;
    public static final int UPDATE_TRIGGER_FIELD_NUMBER = 3;
    public static final int WORK_STEP_ID_FIELD_NUMBER = 1;
    private static final WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory DEFAULT_INSTANCE = new WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory();
    private boolean isAutocomplete_;
    private boolean isOptimistic_;
    private String workStepId_ = "";
    private String statusCategory_ = "";
    private String updateTrigger_ = "";

    private void clearIsAutocomplete() {
        this.isAutocomplete_ = false;
    }

    private void clearIsOptimistic() {
        this.isOptimistic_ = false;
    }

    private void clearStatusCategory() {
        this.statusCategory_ = getDefaultInstance().getStatusCategory();
    }

    private void clearUpdateTrigger() {
        this.updateTrigger_ = getDefaultInstance().getUpdateTrigger();
    }

    private void clearWorkStepId() {
        this.workStepId_ = getDefaultInstance().getWorkStepId();
    }

    /** Gives the builder access to the default instance. */
    public static WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void setIsAutocomplete(boolean isAutocomplete) {
        this.isAutocomplete_ = isAutocomplete;
    }

    private void setIsOptimistic(boolean isOptimistic) {
        this.isOptimistic_ = isOptimistic;
    }

    private void setStatusCategory(String value) {
        if (value != null) {
            this.statusCategory_ = value;
            return;
        }
        throw null;
    }

    private void setStatusCategoryBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.statusCategory_ = byteString.toStringUtf8();
    }

    private void setUpdateTrigger(String value) {
        if (value != null) {
            this.updateTrigger_ = value;
            return;
        }
        throw null;
    }

    private void setUpdateTriggerBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.updateTrigger_ = byteString.toStringUtf8();
    }

    private void setWorkStepId(String value) {
        if (value != null) {
            this.workStepId_ = value;
            return;
        }
        throw null;
    }

    private void setWorkStepIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.workStepId_ = byteString.toStringUtf8();
    }

    public static Parser<WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0007\u0005\u0007", new Object[]{"workStepId_", "statusCategory_", "updateTrigger_", "isAutocomplete_", "isOptimistic_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory> parser = PARSER;
                if (parser == null) {
                    synchronized (WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory.class) {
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

    @Override
    public boolean getIsAutocomplete() {
        return this.isAutocomplete_;
    }

    @Override
    public boolean getIsOptimistic() {
        return this.isOptimistic_;
    }

    @Override
    public String getStatusCategory() {
        return this.statusCategory_;
    }

    @Override
    public ByteString getStatusCategoryBytes() {
        return ByteString.copyFromUtf8(this.statusCategory_);
    }

    @Override
    public String getUpdateTrigger() {
        return this.updateTrigger_;
    }

    @Override
    public ByteString getUpdateTriggerBytes() {
        return ByteString.copyFromUtf8(this.updateTrigger_);
    }

    @Override
    public String getWorkStepId() {
        return this.workStepId_;
    }

    @Override
    public ByteString getWorkStepIdBytes() {
        return ByteString.copyFromUtf8(this.workStepId_);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory.class, DEFAULT_INSTANCE);
    }

    private WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory, Builder> implements WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategoryOrBuilder {
        // The int argument is ignored; it only makes this constructor reachable from the message class.
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory.defaultInstance());
        }

        @Override
        public final boolean getIsAutocomplete() {
            return ((WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory) this.instance).getIsAutocomplete();
        }

        @Override
        public final boolean getIsOptimistic() {
            return ((WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory) this.instance).getIsOptimistic();
        }

        @Override
        public final String getStatusCategory() {
            return ((WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory) this.instance).getStatusCategory();
        }

        @Override
        public final ByteString getStatusCategoryBytes() {
            return ((WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory) this.instance).getStatusCategoryBytes();
        }

        @Override
        public final String getUpdateTrigger() {
            return ((WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory) this.instance).getUpdateTrigger();
        }

        @Override
        public final ByteString getUpdateTriggerBytes() {
            return ((WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory) this.instance).getUpdateTriggerBytes();
        }

        @Override
        public final String getWorkStepId() {
            return ((WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory) this.instance).getWorkStepId();
        }

        @Override
        public final ByteString getWorkStepIdBytes() {
            return ((WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategory) this.instance).getWorkStepIdBytes();
        }
    }
}
