package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CoreEnvelopeProto$CoreEnvelopeDiagnostics extends GeneratedMessageLite implements CoreEnvelopeProto$CoreEnvelopeDiagnosticsOrBuilder {
    public static final int BUCKET_HISTOGRAM_COUNT_FIELD_NUMBER = 7;
    public static final int BUNDLE_COUNT_FIELD_NUMBER = 3;
    private static final CoreEnvelopeProto$CoreEnvelopeDiagnostics DEFAULT_INSTANCE;
    public static final int GENERATED_TIMESTAMP_FIELD_NUMBER = 2;
    public static final int KEY_FIELD_NUMBER = 1;
    private static volatile Parser<CoreEnvelopeProto$CoreEnvelopeDiagnostics> PARSER = null;
    public static final int SCHEMA_VERSION_FIELD_NUMBER = 6;
    public static final int UP_COUNTER_COUNT_FIELD_NUMBER = 4;
    public static final int VALUE_RECORDER_COUNT_FIELD_NUMBER = 5;
    private int bucketHistogramCount_;
    private int bundleCount_;
    private double generatedTimestamp_;
    private String key_ = "";
    private String schemaVersion_ = "";
    private int upCounterCount_;
    private int valueRecorderCount_;

    public static final class Builder extends GeneratedMessageLite.Builder implements CoreEnvelopeProto$CoreEnvelopeDiagnosticsOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(CoreEnvelopeProto$CoreEnvelopeDiagnostics.defaultInstance());
        }

        public final int getBucketHistogramCount() {
            return ((CoreEnvelopeProto$CoreEnvelopeDiagnostics) this.instance).getBucketHistogramCount();
        }

        public final int getBundleCount() {
            return ((CoreEnvelopeProto$CoreEnvelopeDiagnostics) this.instance).getBundleCount();
        }

        public final double getGeneratedTimestamp() {
            return ((CoreEnvelopeProto$CoreEnvelopeDiagnostics) this.instance).getGeneratedTimestamp();
        }

        public final String getKey() {
            return ((CoreEnvelopeProto$CoreEnvelopeDiagnostics) this.instance).getKey();
        }

        public final ByteString getKeyBytes() {
            return ((CoreEnvelopeProto$CoreEnvelopeDiagnostics) this.instance).getKeyBytes();
        }

        public final String getSchemaVersion() {
            return ((CoreEnvelopeProto$CoreEnvelopeDiagnostics) this.instance).getSchemaVersion();
        }

        public final ByteString getSchemaVersionBytes() {
            return ((CoreEnvelopeProto$CoreEnvelopeDiagnostics) this.instance).getSchemaVersionBytes();
        }

        public final int getUpCounterCount() {
            return ((CoreEnvelopeProto$CoreEnvelopeDiagnostics) this.instance).getUpCounterCount();
        }

        public final int getValueRecorderCount() {
            return ((CoreEnvelopeProto$CoreEnvelopeDiagnostics) this.instance).getValueRecorderCount();
        }

        public Builder setDefaultKey() {
            copyOnWrite();
            applyObservabilityKey((CoreEnvelopeProto$CoreEnvelopeDiagnostics) instance);
            return this;
        }

        public Builder setGeneratedTimestamp(double value) {
            copyOnWrite();
            ((CoreEnvelopeProto$CoreEnvelopeDiagnostics) instance).setGeneratedTimestamp(value);
            return this;
        }

        public Builder setBundleCount(int value) {
            copyOnWrite();
            ((CoreEnvelopeProto$CoreEnvelopeDiagnostics) instance).setBundleCount(value);
            return this;
        }

        public Builder setUpCounterCount(int value) {
            copyOnWrite();
            ((CoreEnvelopeProto$CoreEnvelopeDiagnostics) instance).setUpCounterCount(value);
            return this;
        }

        public Builder setValueRecorderCount(int value) {
            copyOnWrite();
            ((CoreEnvelopeProto$CoreEnvelopeDiagnostics) instance).setValueRecorderCount(value);
            return this;
        }

        public Builder setBucketHistogramCount(int value) {
            copyOnWrite();
            ((CoreEnvelopeProto$CoreEnvelopeDiagnostics) instance).setBucketHistogramCount(value);
            return this;
        }

    }

    // Static helpers that set fields on a given instance.
    public static void applyBucketHistogramCount(CoreEnvelopeProto$CoreEnvelopeDiagnostics instance, int value) {
        instance.setBucketHistogramCount(value);
    }

    private void clearBucketHistogramCount() {
        this.bucketHistogramCount_ = 0;
    }

    public static CoreEnvelopeProto$CoreEnvelopeDiagnostics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setBucketHistogramCount(int value) {
        this.bucketHistogramCount_ = value;
    }

    public static CoreEnvelopeProto$CoreEnvelopeDiagnostics defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        CoreEnvelopeProto$CoreEnvelopeDiagnostics ced = new CoreEnvelopeProto$CoreEnvelopeDiagnostics();
        DEFAULT_INSTANCE = ced;
        GeneratedMessageLite.registerDefaultInstance(CoreEnvelopeProto$CoreEnvelopeDiagnostics.class, ced);
    }

    private CoreEnvelopeProto$CoreEnvelopeDiagnostics() {
    }

    public static void applyUpCounterCount(CoreEnvelopeProto$CoreEnvelopeDiagnostics instance, int value) {
        instance.setUpCounterCount(value);
    }

    public static void applyBundleCount(CoreEnvelopeProto$CoreEnvelopeDiagnostics instance, int value) {
        instance.setBundleCount(value);
    }

    public static void applyValueRecorderCount(CoreEnvelopeProto$CoreEnvelopeDiagnostics instance, int value) {
        instance.setValueRecorderCount(value);
    }

    private void clearKey() {
        this.key_ = getDefaultInstance().getKey();
    }

    private void clearBundleCount() {
        this.bundleCount_ = 0;
    }

    private void clearGeneratedTimestamp() {
        this.generatedTimestamp_ = 0.0d;
    }

    private void clearUpCounterCount() {
        this.upCounterCount_ = 0;
    }

    private void clearValueRecorderCount() {
        this.valueRecorderCount_ = 0;
    }

    private void clearSchemaVersion() {
        this.schemaVersion_ = getDefaultInstance().getSchemaVersion();
    }

    public static void applyObservabilityKey(CoreEnvelopeProto$CoreEnvelopeDiagnostics instance) {
        instance.setKey("o11y");
    }

    public static void applyGeneratedTimestamp(CoreEnvelopeProto$CoreEnvelopeDiagnostics instance, double value) {
        instance.setGeneratedTimestamp(value);
    }

    public String getKey() {
        return this.key_;
    }

    public ByteString getKeyBytes() {
        return ByteString.copyFromUtf8(this.key_);
    }

    private void setKey(String value) {
        value.getClass();
        this.key_ = value;
    }

    private void setKeyBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.key_ = value.toStringUtf8();
    }

    public int getBundleCount() {
        return this.bundleCount_;
    }

    public double getGeneratedTimestamp() {
        return this.generatedTimestamp_;
    }

    private void setGeneratedTimestamp(double value) {
        this.generatedTimestamp_ = value;
    }

    private void setBundleCount(int value) {
        this.bundleCount_ = value;
    }

    public int getUpCounterCount() {
        return this.upCounterCount_;
    }

    private void setUpCounterCount(int value) {
        this.upCounterCount_ = value;
    }

    public int getValueRecorderCount() {
        return this.valueRecorderCount_;
    }

    private void setValueRecorderCount(int value) {
        this.valueRecorderCount_ = value;
    }

    public String getSchemaVersion() {
        return this.schemaVersion_;
    }

    public ByteString getSchemaVersionBytes() {
        return ByteString.copyFromUtf8(this.schemaVersion_);
    }

    private void setSchemaVersion(String value) {
        value.getClass();
        this.schemaVersion_ = value;
    }

    private void setSchemaVersionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.schemaVersion_ = value.toStringUtf8();
    }

    public int getBucketHistogramCount() {
        return this.bucketHistogramCount_;
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CoreEnvelopeProto$CoreEnvelopeDiagnostics();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001Ȉ\u0002\u0000\u0003\u000b\u0004\u000b\u0005\u000b\u0006Ȉ\u0007\u000b", new Object[]{"key_", "generatedTimestamp_", "bundleCount_", "upCounterCount_", "valueRecorderCount_", "schemaVersion_", "bucketHistogramCount_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CoreEnvelopeProto$CoreEnvelopeDiagnostics> tmp = PARSER;
                if (tmp == null) {
                    synchronized (CoreEnvelopeProto$CoreEnvelopeDiagnostics.class) {
                        tmp = PARSER;
                        if (tmp == null) {
                            tmp = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = tmp;
                        }
                    }
                }
                return tmp;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public static CoreEnvelopeProto$CoreEnvelopeDiagnostics parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CoreEnvelopeProto$CoreEnvelopeDiagnostics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CoreEnvelopeProto$CoreEnvelopeDiagnostics parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CoreEnvelopeProto$CoreEnvelopeDiagnostics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CoreEnvelopeProto$CoreEnvelopeDiagnostics parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CoreEnvelopeProto$CoreEnvelopeDiagnostics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CoreEnvelopeProto$CoreEnvelopeDiagnostics parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CoreEnvelopeProto$CoreEnvelopeDiagnostics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CoreEnvelopeProto$CoreEnvelopeDiagnostics parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (CoreEnvelopeProto$CoreEnvelopeDiagnostics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CoreEnvelopeProto$CoreEnvelopeDiagnostics parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CoreEnvelopeProto$CoreEnvelopeDiagnostics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CoreEnvelopeProto$CoreEnvelopeDiagnostics parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (CoreEnvelopeProto$CoreEnvelopeDiagnostics) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CoreEnvelopeProto$CoreEnvelopeDiagnostics parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CoreEnvelopeProto$CoreEnvelopeDiagnostics) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CoreEnvelopeProto$CoreEnvelopeDiagnostics parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (CoreEnvelopeProto$CoreEnvelopeDiagnostics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CoreEnvelopeProto$CoreEnvelopeDiagnostics parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CoreEnvelopeProto$CoreEnvelopeDiagnostics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CoreEnvelopeProto$CoreEnvelopeDiagnostics parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (CoreEnvelopeProto$CoreEnvelopeDiagnostics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CoreEnvelopeProto$CoreEnvelopeDiagnostics parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CoreEnvelopeProto$CoreEnvelopeDiagnostics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CoreEnvelopeProto$CoreEnvelopeDiagnostics prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<CoreEnvelopeProto$CoreEnvelopeDiagnostics> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }
}
