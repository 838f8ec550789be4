package com.salesforce.instrumentation.uitelemetry.schema.spiff.shared;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class CustomActionQueryProto$CustomActionQuery extends GeneratedMessageLite implements CustomActionQueryProto$CustomActionQueryOrBuilder {
    private static final CustomActionQueryProto$CustomActionQuery DEFAULT_INSTANCE;
    private static volatile Parser<CustomActionQueryProto$CustomActionQuery> PARSER = null;
    public static final int QUERIES_FIELD_NUMBER = 1;
    private Internal.ProtobufList<CustomActionQueryProto$Query> queries_ = emptyProtobufList();

    private CustomActionQueryProto$CustomActionQuery() {
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.spiff.shared.CustomActionQueryProto$CustomActionQueryOrBuilder
    public List<CustomActionQueryProto$Query> getQueriesList() {
        return this.queries_;
    }

    public List<? extends CustomActionQueryProto$QueryOrBuilder> getQueriesOrBuilderList() {
        return this.queries_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.spiff.shared.CustomActionQueryProto$CustomActionQueryOrBuilder
    public int getQueriesCount() {
        return this.queries_.size();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.spiff.shared.CustomActionQueryProto$CustomActionQueryOrBuilder
    public CustomActionQueryProto$Query getQueries(int i) {
        return this.queries_.get(i);
    }

    public CustomActionQueryProto$QueryOrBuilder getQueriesOrBuilder(int i) {
        return this.queries_.get(i);
    }

    private void setQueries(int i, CustomActionQueryProto$Query customActionQueryProto$Query) {
        customActionQueryProto$Query.getClass();
        ensureQueriesIsMutable();
        this.queries_.set(i, customActionQueryProto$Query);
    }

    private void addQueries(CustomActionQueryProto$Query customActionQueryProto$Query) {
        customActionQueryProto$Query.getClass();
        ensureQueriesIsMutable();
        this.queries_.add(customActionQueryProto$Query);
    }

    private void addQueries(int i, CustomActionQueryProto$Query customActionQueryProto$Query) {
        customActionQueryProto$Query.getClass();
        ensureQueriesIsMutable();
        this.queries_.add(i, customActionQueryProto$Query);
    }

    private void addAllQueries(Iterable<? extends CustomActionQueryProto$Query> iterable) {
        ensureQueriesIsMutable();
        AbstractMessageLite.addAll(iterable, this.queries_);
    }

    private void clearQueries() {
        this.queries_ = emptyProtobufList();
    }

    private void removeQueries(int i) {
        ensureQueriesIsMutable();
        this.queries_.remove(i);
    }

    private void ensureQueriesIsMutable() {
        Internal.ProtobufList<CustomActionQueryProto$Query> protobufList = this.queries_;
        if (!protobufList.isModifiable()) {
            this.queries_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static CustomActionQueryProto$CustomActionQuery parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (CustomActionQueryProto$CustomActionQuery) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static CustomActionQueryProto$CustomActionQuery parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CustomActionQueryProto$CustomActionQuery) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CustomActionQueryProto$CustomActionQuery parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (CustomActionQueryProto$CustomActionQuery) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CustomActionQueryProto$CustomActionQuery parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CustomActionQueryProto$CustomActionQuery) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CustomActionQueryProto$CustomActionQuery parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (CustomActionQueryProto$CustomActionQuery) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static CustomActionQueryProto$CustomActionQuery parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CustomActionQueryProto$CustomActionQuery) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static CustomActionQueryProto$CustomActionQuery parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (CustomActionQueryProto$CustomActionQuery) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CustomActionQueryProto$CustomActionQuery parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CustomActionQueryProto$CustomActionQuery) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CustomActionQueryProto$CustomActionQuery parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (CustomActionQueryProto$CustomActionQuery) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CustomActionQueryProto$CustomActionQuery parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CustomActionQueryProto$CustomActionQuery) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CustomActionQueryProto$CustomActionQuery parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (CustomActionQueryProto$CustomActionQuery) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CustomActionQueryProto$CustomActionQuery parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CustomActionQueryProto$CustomActionQuery) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CustomActionQueryProto$CustomActionQuery customActionQueryProto$CustomActionQuery) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(customActionQueryProto$CustomActionQuery);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements CustomActionQueryProto$CustomActionQueryOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(CustomActionQueryProto$CustomActionQuery.defaultInstance());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.spiff.shared.CustomActionQueryProto$CustomActionQueryOrBuilder
        public final List<CustomActionQueryProto$Query> getQueriesList() {
            return Collections.unmodifiableList(((CustomActionQueryProto$CustomActionQuery) this.instance).getQueriesList());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.spiff.shared.CustomActionQueryProto$CustomActionQueryOrBuilder
        public final int getQueriesCount() {
            return ((CustomActionQueryProto$CustomActionQuery) this.instance).getQueriesCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.spiff.shared.CustomActionQueryProto$CustomActionQueryOrBuilder
        public final CustomActionQueryProto$Query getQueries(int i) {
            return ((CustomActionQueryProto$CustomActionQuery) this.instance).getQueries(i);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CustomActionQueryProto$CustomActionQuery();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"queries_", CustomActionQueryProto$Query.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CustomActionQueryProto$CustomActionQuery> parser = PARSER;
                if (parser == null) {
                    synchronized (CustomActionQueryProto$CustomActionQuery.class) {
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

    public static CustomActionQueryProto$CustomActionQuery defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        CustomActionQueryProto$CustomActionQuery customActionQueryProto$CustomActionQuery = new CustomActionQueryProto$CustomActionQuery();
        DEFAULT_INSTANCE = customActionQueryProto$CustomActionQuery;
        GeneratedMessageLite.registerDefaultInstance(CustomActionQueryProto$CustomActionQuery.class, customActionQueryProto$CustomActionQuery);
    }

    public static Parser<CustomActionQueryProto$CustomActionQuery> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static CustomActionQueryProto$CustomActionQuery getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
