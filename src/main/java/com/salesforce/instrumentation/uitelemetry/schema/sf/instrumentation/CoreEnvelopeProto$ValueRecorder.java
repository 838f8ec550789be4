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

public final class CoreEnvelopeProto$ValueRecorder extends GeneratedMessageLite
    implements CoreEnvelopeProto$ValueRecorderOrBuilder {
    private CoreEnvelopeProto$ValueRecorder() {
    }

    private Internal.ProtobufList<CoreEnvelopeProto$MetricTag> tags_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.DoubleList values_ = GeneratedMessageLite.emptyDoubleList();

    private int valuesMemoizedSerializedSize = -1;

    private String name_ = "";
    public static final int NAME_FIELD_NUMBER = 1;

    private double createdTimestamp_;
    public static final int CREATED_TIMESTAMP_FIELD_NUMBER = 2;

    private double lastUpdatedTimestamp_;
    public static final int LAST_UPDATED_TIMESTAMP_FIELD_NUMBER = 3;

    public static final int VALUES_FIELD_NUMBER = 4;

    public static final int TAGS_FIELD_NUMBER = 5;

    private String ownerName_ = "";
    public static final int OWNER_NAME_FIELD_NUMBER = 6;

    private String ownerAppName_ = "";
    public static final int OWNER_APP_NAME_FIELD_NUMBER = 7;

    public static CoreEnvelopeProto$ValueRecorder parseDelimitedFrom(
            InputStream input
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CoreEnvelopeProto$ValueRecorder parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CoreEnvelopeProto$ValueRecorder parseFrom(
            ByteBuffer data
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CoreEnvelopeProto$ValueRecorder parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CoreEnvelopeProto$ValueRecorder parseFrom(
            ByteString data
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CoreEnvelopeProto$ValueRecorder parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CoreEnvelopeProto$ValueRecorder parseFrom(
            byte[] data
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CoreEnvelopeProto$ValueRecorder parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CoreEnvelopeProto$ValueRecorder parseFrom(
            CodedInputStream input
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CoreEnvelopeProto$ValueRecorder parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CoreEnvelopeProto$ValueRecorder parseFrom(
            InputStream input
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CoreEnvelopeProto$ValueRecorder parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<CoreEnvelopeProto$ValueRecorder> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    public static CoreEnvelopeProto$ValueRecorder defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CoreEnvelopeProto$ValueRecorder prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }

    private void ensureValuesIsMutable() {
        Internal.DoubleList values = values_;
        if (!values.isModifiable()) {
            values_ = GeneratedMessageLite.mutableCopy(values);
        }
    }

    private void ensureTagsIsMutable() {
        Internal.ProtobufList<CoreEnvelopeProto$MetricTag> tags = tags_;
        if (!tags.isModifiable()) {
            tags_ = GeneratedMessageLite.mutableCopy(tags);
        }
    }

    public static void addAllValuesTo(CoreEnvelopeProto$ValueRecorder object,
            Iterable iterable) {
        object.addAllValues(iterable);
    }

    public static void addAllTagsTo(CoreEnvelopeProto$ValueRecorder object,
            ArrayList iterable) {
        object.addAllTags(iterable);
    }

    public static CoreEnvelopeProto$ValueRecorder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg1,
            Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CoreEnvelopeProto$ValueRecorder();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"name_", "createdTimestamp_", "lastUpdatedTimestamp_", "values_", "tags_",
                        CoreEnvelopeProto$MetricTag.class, "ownerName_", "ownerAppName_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0007\0\0\u0001\u0007\u0007\0\u0002\0\u0001\u0208\u0002\0\u0003\0\u0004#\u0005\u001b\u0006\u0208\u0007\u0208",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<CoreEnvelopeProto$ValueRecorder> parser = PARSER;
                if (parser == null) {
                    Parser newParser;
                    synchronized (CoreEnvelopeProto$ValueRecorder.class) {
                        newParser = PARSER;
                        if (newParser == null) {
                            newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }

    @Override
    public ByteString getOwnerNameBytes() {
        return ByteString.copyFromUtf8(ownerName_);
    }

    @Override
    public String getOwnerName() {
        return ownerName_;
    }

    private void setName(String value) {
        value.getClass();
        name_ = value;
    }

    private void addAllTags(Iterable<? extends CoreEnvelopeProto$MetricTag> values) {
        ensureTagsIsMutable();
        AbstractMessageLite.addAll(values, tags_);
    }

    private void addAllValues(Iterable<? extends Double> values) {
        ensureValuesIsMutable();
        AbstractMessageLite.addAll(values, values_);
    }

    public static void setOwnerAppNameOn(CoreEnvelopeProto$ValueRecorder object, String value) {
        object.setOwnerAppName(value);
    }

    public static void setOwnerNameOn(CoreEnvelopeProto$ValueRecorder object, String value) {
        object.setOwnerName(value);
    }

    public static void setLastUpdatedTimestampOn(CoreEnvelopeProto$ValueRecorder object,
            double value) {
        object.setLastUpdatedTimestamp(value);
    }

    public static void setNameOn(CoreEnvelopeProto$ValueRecorder object, String value) {
        object.setName(value);
    }

    public static void setCreatedTimestampOn(CoreEnvelopeProto$ValueRecorder object, double value) {
        object.setCreatedTimestamp(value);
    }

    private void addTags(CoreEnvelopeProto$MetricTag value) {
        value.getClass();
        ensureTagsIsMutable();
        tags_.add(value);
    }

    private void addValues(double value) {
        ensureValuesIsMutable();
        values_.addDouble(value);
    }

    private void clearOwnerName() {
        ownerName_ = getDefaultInstance().getOwnerName();
    }

    @Override
    public String getOwnerAppName() {
        return ownerAppName_;
    }

    private void addTags(int index, CoreEnvelopeProto$MetricTag value) {
        value.getClass();
        ensureTagsIsMutable();
        tags_.add(index, value);
    }

    @Override
    public ByteString getOwnerAppNameBytes() {
        return ByteString.copyFromUtf8(ownerAppName_);
    }

    private void setOwnerName(String value) {
        value.getClass();
        ownerName_ = value;
    }

    @Override
    public double getCreatedTimestamp() {
        return createdTimestamp_;
    }

    private void setTags(int index, CoreEnvelopeProto$MetricTag value) {
        value.getClass();
        ensureTagsIsMutable();
        tags_.set(index, value);
    }

    private void removeTags(int index) {
        ensureTagsIsMutable();
        tags_.remove(index);
    }

    @Override
    public int getTagsCount() {
        return tags_.size();
    }

    @Override
    public int getValuesCount() {
        return values_.size();
    }

    private void clearCreatedTimestamp() {
        createdTimestamp_ = 0.0D;
    }

    private void clearLastUpdatedTimestamp() {
        lastUpdatedTimestamp_ = 0.0D;
    }

    private void setLastUpdatedTimestamp(double value) {
        lastUpdatedTimestamp_ = value;
    }

    private void clearOwnerAppName() {
        ownerAppName_ = getDefaultInstance().getOwnerAppName();
    }

    @Override
    public double getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp_;
    }

    private void clearName() {
        name_ = getDefaultInstance().getName();
    }

    @Override
    public CoreEnvelopeProto$MetricTag getTags(int index) {
        return tags_.get(index);
    }

    private void clearTags() {
        tags_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearValues() {
        values_ = GeneratedMessageLite.emptyDoubleList();
    }

    public CoreEnvelopeProto$MetricTagOrBuilder
    getTagsOrBuilder(int index) {
        return tags_.get(index);
    }

    private void setCreatedTimestamp(double value) {
        createdTimestamp_ = value;
    }

    @Override
    public List<CoreEnvelopeProto$MetricTag>
    getTagsList() {
        return tags_;
    }

    @Override
    public double getValues(int index) {
        return values_.getDouble(index);
    }

    private void setOwnerAppName(String value) {
        value.getClass();
        ownerAppName_ = value;
    }

    @Override
    public List<Double> getValuesList() {
        return values_;
    }

    @Override
    public String getName() {
        return name_;
    }

    private void setValues(int index, double value) {
        ensureValuesIsMutable();
        values_.setDouble(index, value);
    }

    private void setOwnerAppNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ownerAppName_ = value.toStringUtf8();
    }

    public List<? extends CoreEnvelopeProto$MetricTagOrBuilder>
    getTagsOrBuilderList() {
        return tags_;
    }

    private void setOwnerNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ownerName_ = value.toStringUtf8();
    }

    static {
        CoreEnvelopeProto$ValueRecorder instance = new CoreEnvelopeProto$ValueRecorder();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CoreEnvelopeProto$ValueRecorder.class, instance);
    }

    private static final CoreEnvelopeProto$ValueRecorder DEFAULT_INSTANCE;
    private static volatile Parser<CoreEnvelopeProto$ValueRecorder> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder
        implements CoreEnvelopeProto$ValueRecorderOrBuilder {

        public Builder(int i) {
            this();
        }

        private Builder() {
            super(
                CoreEnvelopeProto$ValueRecorder.defaultInstance()
            );
        }

        @Override
        public final double getCreatedTimestamp() {
            return ((CoreEnvelopeProto$ValueRecorder) instance).getCreatedTimestamp();
        }

        @Override
        public final double getLastUpdatedTimestamp() {
            return ((CoreEnvelopeProto$ValueRecorder) instance).getLastUpdatedTimestamp();
        }

        @Override
        public final String getName() {
            return ((CoreEnvelopeProto$ValueRecorder) instance).getName();
        }

        @Override
        public final ByteString getNameBytes() {
            return ((CoreEnvelopeProto$ValueRecorder) instance).getNameBytes();
        }

        @Override
        public final String getOwnerAppName() {
            return ((CoreEnvelopeProto$ValueRecorder) instance).getOwnerAppName();
        }

        @Override
        public final ByteString getOwnerAppNameBytes() {
            return ((CoreEnvelopeProto$ValueRecorder) instance).getOwnerAppNameBytes();
        }

        @Override
        public final String getOwnerName() {
            return ((CoreEnvelopeProto$ValueRecorder) instance).getOwnerName();
        }

        @Override
        public final ByteString getOwnerNameBytes() {
            return ((CoreEnvelopeProto$ValueRecorder) instance).getOwnerNameBytes();
        }

        @Override
        public final CoreEnvelopeProto$MetricTag getTags(int index) {
            return ((CoreEnvelopeProto$ValueRecorder) instance).getTags(index);
        }

        @Override
        public final int getTagsCount() {
            return ((CoreEnvelopeProto$ValueRecorder) instance).getTagsCount();
        }

        @Override
        public final List getTagsList() {
            return Collections.unmodifiableList(((CoreEnvelopeProto$ValueRecorder) instance).getTagsList());
        }

        @Override
        public final double getValues(int index) {
            return ((CoreEnvelopeProto$ValueRecorder) instance).getValues(index);
        }

        @Override
        public final int getValuesCount() {
            return ((CoreEnvelopeProto$ValueRecorder) instance).getValuesCount();
        }

        @Override
        public final List getValuesList() {
            return Collections.unmodifiableList(((CoreEnvelopeProto$ValueRecorder) instance).getValuesList());
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((CoreEnvelopeProto$ValueRecorder) instance).setName(value);
            return this;
        }

        public Builder setCreatedTimestamp(double value) {
            copyOnWrite();
            ((CoreEnvelopeProto$ValueRecorder) instance).setCreatedTimestamp(value);
            return this;
        }

        public Builder setLastUpdatedTimestamp(double value) {
            copyOnWrite();
            ((CoreEnvelopeProto$ValueRecorder) instance).setLastUpdatedTimestamp(value);
            return this;
        }

        public Builder setOwnerName(String value) {
            copyOnWrite();
            ((CoreEnvelopeProto$ValueRecorder) instance).setOwnerName(value);
            return this;
        }

        public Builder setOwnerAppName(String value) {
            copyOnWrite();
            ((CoreEnvelopeProto$ValueRecorder) instance).setOwnerAppName(value);
            return this;
        }

        public Builder addAllValues(Iterable<? extends Double> value) {
            copyOnWrite();
            ((CoreEnvelopeProto$ValueRecorder) instance).addAllValues(value);
            return this;
        }

        public Builder addAllTags(Iterable<? extends CoreEnvelopeProto$MetricTag> value) {
            copyOnWrite();
            ((CoreEnvelopeProto$ValueRecorder) instance).addAllTags(value);
            return this;
        }

    }
}
