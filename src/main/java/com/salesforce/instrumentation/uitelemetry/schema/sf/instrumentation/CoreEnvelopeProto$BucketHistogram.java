package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CoreEnvelopeProto$BucketHistogram extends GeneratedMessageLite<CoreEnvelopeProto$BucketHistogram, CoreEnvelopeProto$BucketHistogram.Builder> implements CoreEnvelopeProto$BucketHistogramOrBuilder {
    public static final int BUCKETS_FIELD_NUMBER = 5;
    private static final CoreEnvelopeProto$BucketHistogram DEFAULT_INSTANCE = new CoreEnvelopeProto$BucketHistogram();
    public static final int CREATED_TIMESTAMP_FIELD_NUMBER = 2;
    public static final int LAST_UPDATED_TIMESTAMP_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int OWNER_APP_NAME_FIELD_NUMBER = 8;
    public static final int OWNER_NAME_FIELD_NUMBER = 7;
    private static volatile Parser<CoreEnvelopeProto$BucketHistogram> PARSER;
    public static final int TAGS_FIELD_NUMBER = 6;
    public static final int VALUES_FIELD_NUMBER = 4;
    private Internal.IntList buckets_ = emptyIntList();
    private int bucketsMemoizedSerializedSize = -1;
    private double createdTimestamp_;
    private double lastUpdatedTimestamp_;
    private String name_ = "";
    private String ownerAppName_ = "";
    private String ownerName_ = "";
    private Internal.ProtobufList<CoreEnvelopeProto$MetricTag> tags_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.DoubleList values_ = emptyDoubleList();
    private int valuesMemoizedSerializedSize = -1;

    private CoreEnvelopeProto$BucketHistogram() {
    }

    public int getValuesCount() {
        return this.values_.size();
    }

    public double getValues(int i) {
        return this.values_.getDouble(i);
    }

    public List<Double> getValuesList() {
        return this.values_;
    }

    private void addValues(double d) {
        ensureValuesIsMutable();
        this.values_.addDouble(d);
    }

    private void addAllValues(Iterable<? extends Double> iterable) {
        ensureValuesIsMutable();
        AbstractMessageLite.addAll(iterable, this.values_);
    }

    private void clearValues() {
        this.values_ = emptyDoubleList();
    }

    private void setValues(int i, double d) {
        ensureValuesIsMutable();
        this.values_.setDouble(i, d);
    }

    public int getBucketsCount() {
        return this.buckets_.size();
    }

    public int getBuckets(int i) {
        return this.buckets_.getInt(i);
    }

    public List<Integer> getBucketsList() {
        return this.buckets_;
    }

    private void addBuckets(int i) {
        ensureBucketsIsMutable();
        this.buckets_.addInt(i);
    }

    private void addAllBuckets(Iterable<? extends Integer> iterable) {
        ensureBucketsIsMutable();
        AbstractMessageLite.addAll(iterable, this.buckets_);
    }

    private void clearBuckets() {
        this.buckets_ = emptyIntList();
    }

    private void setBuckets(int i, int i2) {
        ensureBucketsIsMutable();
        this.buckets_.setInt(i, i2);
    }

    public List<CoreEnvelopeProto$MetricTag> getTagsList() {
        return this.tags_;
    }

    public List<? extends CoreEnvelopeProto$MetricTagOrBuilder> getTagsOrBuilderList() {
        return this.tags_;
    }

    public int getTagsCount() {
        return this.tags_.size();
    }

    public CoreEnvelopeProto$MetricTag getTags(int i) {
        return this.tags_.get(i);
    }

    public CoreEnvelopeProto$MetricTagOrBuilder getTagsOrBuilder(int i) {
        return this.tags_.get(i);
    }

    private void ensureValuesIsMutable() {
        Internal.DoubleList doubleList = this.values_;
        if (!doubleList.isModifiable()) {
            this.values_ = GeneratedMessageLite.mutableCopy(doubleList);
        }
    }

    private void ensureBucketsIsMutable() {
        Internal.IntList intList = this.buckets_;
        if (!intList.isModifiable()) {
            this.buckets_ = GeneratedMessageLite.mutableCopy(intList);
        }
    }

    private void ensureTagsIsMutable() {
        Internal.ProtobufList<CoreEnvelopeProto$MetricTag> protobufList = this.tags_;
        if (!protobufList.isModifiable()) {
            this.tags_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    // Static accessors for the private mutators.
    public static void accessAddAllBuckets(CoreEnvelopeProto$BucketHistogram histogram, Iterable iterable) {
        histogram.addAllBuckets(iterable);
    }

    public static void accessAddAllTags(CoreEnvelopeProto$BucketHistogram histogram, ArrayList list) {
        histogram.addAllTags(list);
    }

    public static void accessAddAllValues(CoreEnvelopeProto$BucketHistogram histogram, Iterable iterable) {
        histogram.addAllValues(iterable);
    }

    public static void accessSetCreatedTimestamp(CoreEnvelopeProto$BucketHistogram histogram, double d) {
        histogram.setCreatedTimestamp(d);
    }

    public static void accessSetLastUpdatedTimestamp(CoreEnvelopeProto$BucketHistogram histogram, double d) {
        histogram.setLastUpdatedTimestamp(d);
    }

    public static void accessSetName(CoreEnvelopeProto$BucketHistogram histogram, String s) {
        histogram.setName(s);
    }

    public static void accessSetOwnerAppName(CoreEnvelopeProto$BucketHistogram histogram, String s) {
        histogram.setOwnerAppName(s);
    }

    public static void accessSetOwnerName(CoreEnvelopeProto$BucketHistogram histogram, String s) {
        histogram.setOwnerName(s);
    }

    public static CoreEnvelopeProto$BucketHistogram accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setTags(int i, CoreEnvelopeProto$MetricTag coreEnvelopeProto$MetricTag) {
        coreEnvelopeProto$MetricTag.getClass();
        ensureTagsIsMutable();
        this.tags_.set(i, coreEnvelopeProto$MetricTag);
    }

    private void addTags(CoreEnvelopeProto$MetricTag coreEnvelopeProto$MetricTag) {
        coreEnvelopeProto$MetricTag.getClass();
        ensureTagsIsMutable();
        this.tags_.add(coreEnvelopeProto$MetricTag);
    }

    private void addTags(int i, CoreEnvelopeProto$MetricTag coreEnvelopeProto$MetricTag) {
        coreEnvelopeProto$MetricTag.getClass();
        ensureTagsIsMutable();
        this.tags_.add(i, coreEnvelopeProto$MetricTag);
    }

    private void addAllTags(Iterable<? extends CoreEnvelopeProto$MetricTag> iterable) {
        ensureTagsIsMutable();
        AbstractMessageLite.addAll(iterable, this.tags_);
    }

    private void clearTags() {
        this.tags_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeTags(int i) {
        ensureTagsIsMutable();
        this.tags_.remove(i);
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String str) {
        str.getClass();
        this.name_ = str;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.name_ = byteString.toStringUtf8();
    }

    public double getCreatedTimestamp() {
        return this.createdTimestamp_;
    }

    private void setCreatedTimestamp(double d) {
        this.createdTimestamp_ = d;
    }

    private void clearCreatedTimestamp() {
        this.createdTimestamp_ = 0.0d;
    }

    public double getLastUpdatedTimestamp() {
        return this.lastUpdatedTimestamp_;
    }

    private void setLastUpdatedTimestamp(double d) {
        this.lastUpdatedTimestamp_ = d;
    }

    private void clearLastUpdatedTimestamp() {
        this.lastUpdatedTimestamp_ = 0.0d;
    }

    public String getOwnerName() {
        return this.ownerName_;
    }

    public ByteString getOwnerNameBytes() {
        return ByteString.copyFromUtf8(this.ownerName_);
    }

    private void setOwnerName(String str) {
        str.getClass();
        this.ownerName_ = str;
    }

    private void clearOwnerName() {
        this.ownerName_ = getDefaultInstance().getOwnerName();
    }

    private void setOwnerNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.ownerName_ = byteString.toStringUtf8();
    }

    public String getOwnerAppName() {
        return this.ownerAppName_;
    }

    public ByteString getOwnerAppNameBytes() {
        return ByteString.copyFromUtf8(this.ownerAppName_);
    }

    private void setOwnerAppName(String str) {
        str.getClass();
        this.ownerAppName_ = str;
    }

    private void clearOwnerAppName() {
        this.ownerAppName_ = getDefaultInstance().getOwnerAppName();
    }

    private void setOwnerAppNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.ownerAppName_ = byteString.toStringUtf8();
    }

    public static CoreEnvelopeProto$BucketHistogram parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static CoreEnvelopeProto$BucketHistogram parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CoreEnvelopeProto$BucketHistogram parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CoreEnvelopeProto$BucketHistogram parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CoreEnvelopeProto$BucketHistogram parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static CoreEnvelopeProto$BucketHistogram parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static CoreEnvelopeProto$BucketHistogram parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CoreEnvelopeProto$BucketHistogram parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CoreEnvelopeProto$BucketHistogram parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CoreEnvelopeProto$BucketHistogram parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CoreEnvelopeProto$BucketHistogram parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CoreEnvelopeProto$BucketHistogram parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CoreEnvelopeProto$BucketHistogram coreEnvelopeProto$BucketHistogram) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(coreEnvelopeProto$BucketHistogram);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CoreEnvelopeProto$BucketHistogram, Builder> implements CoreEnvelopeProto$BucketHistogramOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(CoreEnvelopeProto$BucketHistogram.accessDefaultInstance());
        }

        public List<Double> getValuesList() {
            return Collections.unmodifiableList(((CoreEnvelopeProto$BucketHistogram) this.instance).getValuesList());
        }

        public int getValuesCount() {
            return ((CoreEnvelopeProto$BucketHistogram) this.instance).getValuesCount();
        }

        public double getValues(int i) {
            return ((CoreEnvelopeProto$BucketHistogram) this.instance).getValues(i);
        }

        public List<Integer> getBucketsList() {
            return Collections.unmodifiableList(((CoreEnvelopeProto$BucketHistogram) this.instance).getBucketsList());
        }

        public int getBucketsCount() {
            return ((CoreEnvelopeProto$BucketHistogram) this.instance).getBucketsCount();
        }

        public int getBuckets(int i) {
            return ((CoreEnvelopeProto$BucketHistogram) this.instance).getBuckets(i);
        }

        public List<CoreEnvelopeProto$MetricTag> getTagsList() {
            return Collections.unmodifiableList(((CoreEnvelopeProto$BucketHistogram) this.instance).getTagsList());
        }

        public int getTagsCount() {
            return ((CoreEnvelopeProto$BucketHistogram) this.instance).getTagsCount();
        }

        public CoreEnvelopeProto$MetricTag getTags(int i) {
            return ((CoreEnvelopeProto$BucketHistogram) this.instance).getTags(i);
        }

        public String getName() {
            return ((CoreEnvelopeProto$BucketHistogram) this.instance).getName();
        }

        public ByteString getNameBytes() {
            return ((CoreEnvelopeProto$BucketHistogram) this.instance).getNameBytes();
        }

        public double getCreatedTimestamp() {
            return ((CoreEnvelopeProto$BucketHistogram) this.instance).getCreatedTimestamp();
        }

        public double getLastUpdatedTimestamp() {
            return ((CoreEnvelopeProto$BucketHistogram) this.instance).getLastUpdatedTimestamp();
        }

        public String getOwnerName() {
            return ((CoreEnvelopeProto$BucketHistogram) this.instance).getOwnerName();
        }

        public ByteString getOwnerNameBytes() {
            return ((CoreEnvelopeProto$BucketHistogram) this.instance).getOwnerNameBytes();
        }

        public String getOwnerAppName() {
            return ((CoreEnvelopeProto$BucketHistogram) this.instance).getOwnerAppName();
        }

        public ByteString getOwnerAppNameBytes() {
            return ((CoreEnvelopeProto$BucketHistogram) this.instance).getOwnerAppNameBytes();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((CoreEnvelopeProto$BucketHistogram) instance).setName(value);
            return this;
        }

        public Builder setCreatedTimestamp(double value) {
            copyOnWrite();
            ((CoreEnvelopeProto$BucketHistogram) instance).setCreatedTimestamp(value);
            return this;
        }

        public Builder setLastUpdatedTimestamp(double value) {
            copyOnWrite();
            ((CoreEnvelopeProto$BucketHistogram) instance).setLastUpdatedTimestamp(value);
            return this;
        }

        public Builder setOwnerName(String value) {
            copyOnWrite();
            ((CoreEnvelopeProto$BucketHistogram) instance).setOwnerName(value);
            return this;
        }

        public Builder setOwnerAppName(String value) {
            copyOnWrite();
            ((CoreEnvelopeProto$BucketHistogram) instance).setOwnerAppName(value);
            return this;
        }

        public Builder addAllValues(Iterable<? extends Double> value) {
            copyOnWrite();
            ((CoreEnvelopeProto$BucketHistogram) instance).addAllValues(value);
            return this;
        }

        public Builder addAllBuckets(Iterable<? extends Integer> value) {
            copyOnWrite();
            ((CoreEnvelopeProto$BucketHistogram) instance).addAllBuckets(value);
            return this;
        }

        public Builder addAllTags(Iterable<? extends CoreEnvelopeProto$MetricTag> value) {
            copyOnWrite();
            ((CoreEnvelopeProto$BucketHistogram) instance).addAllTags(value);
            return this;
        }

    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CoreEnvelopeProto$BucketHistogram();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"name_", "createdTimestamp_", "lastUpdatedTimestamp_", "values_", "buckets_",
                        "tags_", CoreEnvelopeProto$MetricTag.class, "ownerName_", "ownerAppName_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\b\0\0\u0001\b\b\0\u0003\0\u0001\u0208\u0002\0\u0003\0\u0004#\u0005+\u0006\u001b\u0007\u0208\b\u0208",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<CoreEnvelopeProto$BucketHistogram> parser = PARSER;
                if (parser == null) {
                    Parser newParser;
                    synchronized (CoreEnvelopeProto$BucketHistogram.class) {
                        newParser = PARSER;
                        if (newParser == null) {
                            newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<CoreEnvelopeProto$BucketHistogram>(DEFAULT_INSTANCE);
                            PARSER = newParser;
                        }
                    }
                    return newParser;
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CoreEnvelopeProto$BucketHistogram.class, DEFAULT_INSTANCE);
    }

    public static CoreEnvelopeProto$BucketHistogram getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CoreEnvelopeProto$BucketHistogram> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }
}
