package com.salesforce.instrumentation.uitelemetry.schema.sf.energyUtilities;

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
import java.util.Collections;
import java.util.List;

public final class EuActionDatatableProto$EuActionDatatable extends GeneratedMessageLite<EuActionDatatableProto$EuActionDatatable, EuActionDatatableProto$EuActionDatatable.Builder> implements EuActionDatatableProto$EuActionDatatableOrBuilder {
    public static final int ACTION_NAME_FIELD_NUMBER = 2;
    public static final int COLUMN_NAMES_FIELD_NUMBER = 6;
    private static final EuActionDatatableProto$EuActionDatatable DEFAULT_INSTANCE;
    public static final int EVENT_NAME_FIELD_NUMBER = 4;
    public static final int NAMESPACE_FIELD_NUMBER = 7;
    private static volatile Parser<EuActionDatatableProto$EuActionDatatable> PARSER = null;
    public static final int RECORD_ID_FIELD_NUMBER = 1;
    public static final int ROW_IDS_FIELD_NUMBER = 5;
    public static final int TABLE_NAME_FIELD_NUMBER = 3;
    private String actionName_ = "";
    private Internal.ProtobufList<String> columnNames_ = GeneratedMessageLite.emptyProtobufList();
    private String eventName_ = "";
    private String namespace_ = "";
    private String recordId_ = "";
    private Internal.ProtobufList<String> rowIds_ = GeneratedMessageLite.emptyProtobufList();
    private String tableName_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<EuActionDatatableProto$EuActionDatatable, Builder> implements EuActionDatatableProto$EuActionDatatableOrBuilder {
        // Used by dynamicMethod to create a new builder
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(EuActionDatatableProto$EuActionDatatable.getDefault());
        }

        @Override
        public final String getRecordId() {
            return ((EuActionDatatableProto$EuActionDatatable) this.instance).getRecordId();
        }

        @Override
        public final ByteString getRecordIdBytes() {
            return ((EuActionDatatableProto$EuActionDatatable) this.instance).getRecordIdBytes();
        }

        @Override
        public final String getActionName() {
            return ((EuActionDatatableProto$EuActionDatatable) this.instance).getActionName();
        }

        @Override
        public final ByteString getActionNameBytes() {
            return ((EuActionDatatableProto$EuActionDatatable) this.instance).getActionNameBytes();
        }

        @Override
        public final String getTableName() {
            return ((EuActionDatatableProto$EuActionDatatable) this.instance).getTableName();
        }

        @Override
        public final ByteString getTableNameBytes() {
            return ((EuActionDatatableProto$EuActionDatatable) this.instance).getTableNameBytes();
        }

        @Override
        public final String getEventName() {
            return ((EuActionDatatableProto$EuActionDatatable) this.instance).getEventName();
        }

        @Override
        public final ByteString getEventNameBytes() {
            return ((EuActionDatatableProto$EuActionDatatable) this.instance).getEventNameBytes();
        }

        @Override
        public final List<String> getRowIdsList() {
            return Collections.unmodifiableList(((EuActionDatatableProto$EuActionDatatable) this.instance).getRowIdsList());
        }

        @Override
        public final int getRowIdsCount() {
            return ((EuActionDatatableProto$EuActionDatatable) this.instance).getRowIdsCount();
        }

        @Override
        public final String getRowIds(int index) {
            return ((EuActionDatatableProto$EuActionDatatable) this.instance).getRowIds(index);
        }

        @Override
        public final ByteString getRowIdsBytes(int index) {
            return ((EuActionDatatableProto$EuActionDatatable) this.instance).getRowIdsBytes(index);
        }

        @Override
        public final List<String> getColumnNamesList() {
            return Collections.unmodifiableList(((EuActionDatatableProto$EuActionDatatable) this.instance).getColumnNamesList());
        }

        @Override
        public final int getColumnNamesCount() {
            return ((EuActionDatatableProto$EuActionDatatable) this.instance).getColumnNamesCount();
        }

        @Override
        public final String getColumnNames(int index) {
            return ((EuActionDatatableProto$EuActionDatatable) this.instance).getColumnNames(index);
        }

        @Override
        public final ByteString getColumnNamesBytes(int index) {
            return ((EuActionDatatableProto$EuActionDatatable) this.instance).getColumnNamesBytes(index);
        }

        @Override
        public final String getNamespace() {
            return ((EuActionDatatableProto$EuActionDatatable) this.instance).getNamespace();
        }

        @Override
        public final ByteString getNamespaceBytes() {
            return ((EuActionDatatableProto$EuActionDatatable) this.instance).getNamespaceBytes();
        }
    }

    public static EuActionDatatableProto$EuActionDatatable getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public String getRecordId() {
        return this.recordId_;
    }

    @Override
    public ByteString getRecordIdBytes() {
        return ByteString.copyFromUtf8(this.recordId_);
    }

    @Override
    public String getActionName() {
        return this.actionName_;
    }

    @Override
    public ByteString getActionNameBytes() {
        return ByteString.copyFromUtf8(this.actionName_);
    }

    @Override
    public String getTableName() {
        return this.tableName_;
    }

    @Override
    public ByteString getTableNameBytes() {
        return ByteString.copyFromUtf8(this.tableName_);
    }

    @Override
    public String getEventName() {
        return this.eventName_;
    }

    @Override
    public ByteString getEventNameBytes() {
        return ByteString.copyFromUtf8(this.eventName_);
    }

    @Override
    public List<String> getRowIdsList() {
        return this.rowIds_;
    }

    @Override
    public int getRowIdsCount() {
        return this.rowIds_.size();
    }

    @Override
    public String getRowIds(int index) {
        return this.rowIds_.get(index);
    }

    @Override
    public ByteString getRowIdsBytes(int index) {
        return ByteString.copyFromUtf8(this.rowIds_.get(index));
    }

    @Override
    public List<String> getColumnNamesList() {
        return this.columnNames_;
    }

    @Override
    public int getColumnNamesCount() {
        return this.columnNames_.size();
    }

    @Override
    public String getColumnNames(int index) {
        return this.columnNames_.get(index);
    }

    @Override
    public ByteString getColumnNamesBytes(int index) {
        return ByteString.copyFromUtf8(this.columnNames_.get(index));
    }

    @Override
    public String getNamespace() {
        return this.namespace_;
    }

    @Override
    public ByteString getNamespaceBytes() {
        return ByteString.copyFromUtf8(this.namespace_);
    }

    static {
        EuActionDatatableProto$EuActionDatatable euActionDatatableProto$EuActionDatatable = new EuActionDatatableProto$EuActionDatatable();
        DEFAULT_INSTANCE = euActionDatatableProto$EuActionDatatable;
        GeneratedMessageLite.registerDefaultInstance(EuActionDatatableProto$EuActionDatatable.class, euActionDatatableProto$EuActionDatatable);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EuActionDatatableProto$EuActionDatatable prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EuActionDatatableProto$EuActionDatatable parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EuActionDatatableProto$EuActionDatatable parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EuActionDatatableProto$EuActionDatatable parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EuActionDatatableProto$EuActionDatatable parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EuActionDatatableProto$EuActionDatatable parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EuActionDatatableProto$EuActionDatatable parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EuActionDatatableProto$EuActionDatatable parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EuActionDatatableProto$EuActionDatatable parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EuActionDatatableProto$EuActionDatatable parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EuActionDatatableProto$EuActionDatatable parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EuActionDatatableProto$EuActionDatatable parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EuActionDatatableProto$EuActionDatatable parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private EuActionDatatableProto$EuActionDatatable() {
    }

    private void addAllColumnNames(Iterable<String> values) {
        ensureColumnNamesIsMutable();
        AbstractMessageLite.addAll(values, this.columnNames_);
    }

    private void addAllRowIds(Iterable<String> values) {
        ensureRowIdsIsMutable();
        AbstractMessageLite.addAll(values, this.rowIds_);
    }

    private void addColumnNames(String value) {
        value.getClass();
        ensureColumnNamesIsMutable();
        this.columnNames_.add(value);
    }

    private void addColumnNamesBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureColumnNamesIsMutable();
        this.columnNames_.add(value.toStringUtf8());
    }

    private void addRowIds(String value) {
        value.getClass();
        ensureRowIdsIsMutable();
        this.rowIds_.add(value);
    }

    private void addRowIdsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureRowIdsIsMutable();
        this.rowIds_.add(value.toStringUtf8());
    }

    private void clearActionName() {
        this.actionName_ = getDefaultInstance().getActionName();
    }

    private void clearColumnNames() {
        this.columnNames_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearEventName() {
        this.eventName_ = getDefaultInstance().getEventName();
    }

    private void clearNamespace() {
        this.namespace_ = getDefaultInstance().getNamespace();
    }

    private void clearRecordId() {
        this.recordId_ = getDefaultInstance().getRecordId();
    }

    private void clearRowIds() {
        this.rowIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearTableName() {
        this.tableName_ = getDefaultInstance().getTableName();
    }

    private void ensureColumnNamesIsMutable() {
        Internal.ProtobufList<String> list = this.columnNames_;
        if (!list.isModifiable()) {
            this.columnNames_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void ensureRowIdsIsMutable() {
        Internal.ProtobufList<String> list = this.rowIds_;
        if (!list.isModifiable()) {
            this.rowIds_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void setActionName(String value) {
        value.getClass();
        this.actionName_ = value;
    }

    private void setActionNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.actionName_ = value.toStringUtf8();
    }

    private void setColumnNames(int index, String value) {
        value.getClass();
        ensureColumnNamesIsMutable();
        this.columnNames_.set(index, value);
    }

    private void setEventName(String value) {
        value.getClass();
        this.eventName_ = value;
    }

    private void setEventNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.eventName_ = value.toStringUtf8();
    }

    private void setNamespace(String value) {
        value.getClass();
        this.namespace_ = value;
    }

    private void setNamespaceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.namespace_ = value.toStringUtf8();
    }

    private void setRecordId(String value) {
        value.getClass();
        this.recordId_ = value;
    }

    private void setRecordIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.recordId_ = value.toStringUtf8();
    }

    private void setRowIds(int index, String value) {
        value.getClass();
        ensureRowIdsIsMutable();
        this.rowIds_.set(index, value);
    }

    private void setTableName(String value) {
        value.getClass();
        this.tableName_ = value;
    }

    private void setTableNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.tableName_ = value.toStringUtf8();
    }

    public static EuActionDatatableProto$EuActionDatatable getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EuActionDatatableProto$EuActionDatatable> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EuActionDatatableProto$EuActionDatatable();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"recordId_", "actionName_", "tableName_", "eventName_", "rowIds_", "columnNames_", "namespace_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0007\0\0\u0001\u0007\u0007\0\u0002\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u021a\u0006\u021a\u0007\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EuActionDatatableProto$EuActionDatatable> tmpPARSER = PARSER;
                if (tmpPARSER == null) {
                    synchronized (EuActionDatatableProto$EuActionDatatable.class) {
                        tmpPARSER = PARSER;
                        if (tmpPARSER == null) {
                            tmpPARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<EuActionDatatableProto$EuActionDatatable>(DEFAULT_INSTANCE);
                            PARSER = tmpPARSER;
                        }
                    }
                }
                return tmpPARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }
}
