package com.salesforce.instrumentation.uitelemetry.schema.sf.automation;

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

public final class ProcessBuilderMigrationProto$ProcessBuilderMigration extends GeneratedMessageLite
        implements ProcessBuilderMigrationProto$ProcessBuilderMigrationOrBuilder {
    public static final int FAILURE_COUNT_FIELD_NUMBER = 3;
    private static volatile Parser<ProcessBuilderMigrationProto$ProcessBuilderMigration> PARSER;
    public static final int PHASE_FIELD_NUMBER = 6;
    public static final int PROCESS_ID_FIELD_NUMBER = 1;
    public static final int STATUS_FIELD_NUMBER = 5;
    public static final int SUCCESS_COUNT_FIELD_NUMBER = 2;
    public static final int SWAP_COUNT_FIELD_NUMBER = 4;
    private static final ProcessBuilderMigrationProto$ProcessBuilderMigration DEFAULT_INSTANCE =
            new ProcessBuilderMigrationProto$ProcessBuilderMigration();
    private int failureCount_;
    private int successCount_;
    private int swapCount_;
    private String processId_ = "";
    private String status_ = "";
    private String phase_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(
                ProcessBuilderMigrationProto$ProcessBuilderMigration.class, DEFAULT_INSTANCE);
    }

    public static ProcessBuilderMigrationProto$ProcessBuilderMigration.Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProcessBuilderMigrationProto$ProcessBuilderMigration parseDelimitedFrom(
            InputStream inputStream) throws InvalidProtocolBufferException {

        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ProcessBuilderMigrationProto$ProcessBuilderMigration parseFrom(
            ByteBuffer byteBuffer) throws InvalidProtocolBufferException {

        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ProcessBuilderMigrationProto$ProcessBuilderMigration.Builder newBuilder(
            ProcessBuilderMigrationProto$ProcessBuilderMigration prototype) {

        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ProcessBuilderMigrationProto$ProcessBuilderMigration parseDelimitedFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {

        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ProcessBuilderMigrationProto$ProcessBuilderMigration parseFrom(
            ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {

        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ProcessBuilderMigrationProto$ProcessBuilderMigration parseFrom(
            ByteString byteString) throws InvalidProtocolBufferException {

        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ProcessBuilderMigrationProto$ProcessBuilderMigration parseFrom(
            ByteString byteString,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {

        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ProcessBuilderMigrationProto$ProcessBuilderMigration parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProcessBuilderMigrationProto$ProcessBuilderMigration parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProcessBuilderMigrationProto$ProcessBuilderMigration parseFrom(
            InputStream inputStream)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ProcessBuilderMigrationProto$ProcessBuilderMigration parseFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ProcessBuilderMigrationProto$ProcessBuilderMigration parseFrom(
            CodedInputStream codedInputStream)
            throws InvalidProtocolBufferException {

        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ProcessBuilderMigrationProto$ProcessBuilderMigration parseFrom(
            CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {

        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    private ProcessBuilderMigrationProto$ProcessBuilderMigration() {}

    private void clearFailureCount() {
        this.failureCount_ = 0;
    }

    private void clearPhase() {
        this.phase_ = getDefaultInstance().getPhase();
    }

    private void clearProcessId() {
        this.processId_ = getDefaultInstance().getProcessId();
    }

    private void clearStatus() {
        this.status_ = getDefaultInstance().getStatus();
    }

    private void clearSuccessCount() {
        this.successCount_ = 0;
    }

    private void clearSwapCount() {
        this.swapCount_ = 0;
    }

    // Accessor used by the builder to obtain the default instance.
    public static ProcessBuilderMigrationProto$ProcessBuilderMigration defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProcessBuilderMigrationProto$ProcessBuilderMigration getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ProcessBuilderMigrationProto$ProcessBuilderMigration> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFailureCount(int i) {
        this.failureCount_ = i;
    }

    private void setPhase(String str) {
        str.getClass();
        this.phase_ = str;
    }

    private void setPhaseBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.phase_ = byteString.toStringUtf8();
    }

    private void setProcessId(String str) {
        str.getClass();
        this.processId_ = str;
    }

    private void setProcessIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.processId_ = byteString.toStringUtf8();
    }

    private void setStatus(String str) {
        str.getClass();
        this.status_ = str;
    }

    private void setStatusBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.status_ = byteString.toStringUtf8();
    }

    private void setSuccessCount(int i) {
        this.successCount_ = i;
    }

    private void setSwapCount(int i) {
        this.swapCount_ = i;
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke methodToInvoke,
            Object obj,
            Object obj2) {

        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ProcessBuilderMigrationProto$ProcessBuilderMigration();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000"
                                + "\u0001\u0208\u0002\u000b\u0003\u000b\u0004\u000b"
                                + "\u0005\u0208\u0006\u0208",
                        new Object[] {
                            "processId_", "successCount_", "failureCount_", "swapCount_",
                            "status_", "phase_",
                        });
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ProcessBuilderMigrationProto$ProcessBuilderMigration> parser = PARSER;
                if (parser != null) {
                    return parser;
                }

                synchronized (ProcessBuilderMigrationProto$ProcessBuilderMigration.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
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
    public int getFailureCount() {
        return this.failureCount_;
    }

    @Override
    public String getPhase() {
        return this.phase_;
    }

    @Override
    public ByteString getPhaseBytes() {
        return ByteString.copyFromUtf8(this.phase_);
    }

    @Override
    public String getProcessId() {
        return this.processId_;
    }

    @Override
    public ByteString getProcessIdBytes() {
        return ByteString.copyFromUtf8(this.processId_);
    }

    @Override
    public String getStatus() {
        return this.status_;
    }

    @Override
    public ByteString getStatusBytes() {
        return ByteString.copyFromUtf8(this.status_);
    }

    @Override
    public int getSuccessCount() {
        return this.successCount_;
    }

    @Override
    public int getSwapCount() {
        return this.swapCount_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements ProcessBuilderMigrationProto$ProcessBuilderMigrationOrBuilder {
        private Builder() {
            super(ProcessBuilderMigrationProto$ProcessBuilderMigration.defaultInstance());
        }

        public Builder(int i) {
            this();
        }

        @Override
        public final int getFailureCount() {
            return ((ProcessBuilderMigrationProto$ProcessBuilderMigration) instance)
                    .getFailureCount();
        }

        @Override
        public final String getPhase() {
            return ((ProcessBuilderMigrationProto$ProcessBuilderMigration) instance)
                    .getPhase();
        }

        @Override
        public final ByteString getPhaseBytes() {
            return ((ProcessBuilderMigrationProto$ProcessBuilderMigration) instance)
                    .getPhaseBytes();
        }

        @Override
        public final String getProcessId() {
            return ((ProcessBuilderMigrationProto$ProcessBuilderMigration) instance)
                    .getProcessId();
        }

        @Override
        public final ByteString getProcessIdBytes() {
            return ((ProcessBuilderMigrationProto$ProcessBuilderMigration) instance)
                    .getProcessIdBytes();
        }

        @Override
        public final String getStatus() {
            return ((ProcessBuilderMigrationProto$ProcessBuilderMigration) instance).getStatus();
        }

        @Override
        public final ByteString getStatusBytes() {
            return ((ProcessBuilderMigrationProto$ProcessBuilderMigration) instance)
                    .getStatusBytes();
        }

        @Override
        public final int getSuccessCount() {
            return ((ProcessBuilderMigrationProto$ProcessBuilderMigration) instance)
                    .getSuccessCount();
        }

        @Override
        public final int getSwapCount() {
            return ((ProcessBuilderMigrationProto$ProcessBuilderMigration) instance).getSwapCount();
        }
    }
}
