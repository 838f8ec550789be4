package com.salesforce.instrumentation.uitelemetry.schema.sf.actions;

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
import java.util.Objects;

public final class ActionBarUsageProto$ActionBarUsage extends GeneratedMessageLite implements ActionBarUsageProto$ActionBarUsageOrBuilder {
    public static final int ACTION_API_NAMES_FIELD_NUMBER = 3;
    public static final int ACTION_COUNT_FIELD_NUMBER = 2;
    public static final int ACTION_TYPES_FIELD_NUMBER = 4;
    private static final ActionBarUsageProto$ActionBarUsage DEFAULT_INSTANCE;
    public static final int OBJECT_TYPE_FIELD_NUMBER = 1;
    private static volatile Parser<ActionBarUsageProto$ActionBarUsage> PARSER;
    private Internal.ProtobufList<String> actionApiNames_ = GeneratedMessageLite.emptyProtobufList();
    private int actionCount_;
    private Internal.ProtobufList<String> actionTypes_ = GeneratedMessageLite.emptyProtobufList();
    private String objectType_ = "";

    static {
        ActionBarUsageProto$ActionBarUsage defaultInstance = new ActionBarUsageProto$ActionBarUsage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ActionBarUsageProto$ActionBarUsage.class, defaultInstance);
    }

    private ActionBarUsageProto$ActionBarUsage() {}

    public static ActionBarUsageProto$ActionBarUsage defaultInstance() {
        return ActionBarUsageProto$ActionBarUsage.DEFAULT_INSTANCE;
    }

    public static ActionBarUsageProto$ActionBarUsage.Builder newBuilder() {
        return (ActionBarUsageProto$ActionBarUsage.Builder) ActionBarUsageProto$ActionBarUsage.DEFAULT_INSTANCE.createBuilder();
    }

    public static ActionBarUsageProto$ActionBarUsage.Builder newBuilder(ActionBarUsageProto$ActionBarUsage prototype) {
        return (ActionBarUsageProto$ActionBarUsage.Builder) ActionBarUsageProto$ActionBarUsage.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ActionBarUsageProto$ActionBarUsage parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(ActionBarUsageProto$ActionBarUsage.DEFAULT_INSTANCE, inputStream);
    }

    public static ActionBarUsageProto$ActionBarUsage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(ActionBarUsageProto$ActionBarUsage.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ActionBarUsageProto$ActionBarUsage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ActionBarUsageProto$ActionBarUsage.DEFAULT_INSTANCE, byteBuffer);
    }

    public static ActionBarUsageProto$ActionBarUsage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ActionBarUsageProto$ActionBarUsage.DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ActionBarUsageProto$ActionBarUsage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ActionBarUsageProto$ActionBarUsage.DEFAULT_INSTANCE, byteString);
    }

    public static ActionBarUsageProto$ActionBarUsage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ActionBarUsageProto$ActionBarUsage.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ActionBarUsageProto$ActionBarUsage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ActionBarUsageProto$ActionBarUsage.DEFAULT_INSTANCE, input);
    }

    public static ActionBarUsageProto$ActionBarUsage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ActionBarUsageProto$ActionBarUsage.DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    public static ActionBarUsageProto$ActionBarUsage parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ActionBarUsageProto$ActionBarUsage.DEFAULT_INSTANCE, inputStream);
    }

    public static ActionBarUsageProto$ActionBarUsage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ActionBarUsageProto$ActionBarUsage.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ActionBarUsageProto$ActionBarUsage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ActionBarUsageProto$ActionBarUsage.DEFAULT_INSTANCE, data);
    }

    public static ActionBarUsageProto$ActionBarUsage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ActionBarUsageProto$ActionBarUsage.DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<ActionBarUsageProto$ActionBarUsage> parser() {
        return (Parser<ActionBarUsageProto$ActionBarUsage>) (Parser) ActionBarUsageProto$ActionBarUsage.DEFAULT_INSTANCE.getParserForType();
    }

    private void addActionApiNames(String str) {
        Objects.requireNonNull(str);
        ensureActionApiNamesIsMutable();
        this.actionApiNames_.add(str);
    }

    private void addActionApiNamesBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureActionApiNamesIsMutable();
        this.actionApiNames_.add(byteString.toStringUtf8());
    }

    private void addActionTypes(String str) {
        Objects.requireNonNull(str);
        ensureActionTypesIsMutable();
        this.actionTypes_.add(str);
    }

    private void addActionTypesBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureActionTypesIsMutable();
        this.actionTypes_.add(byteString.toStringUtf8());
    }

    private void addAllActionApiNames(Iterable<String> iterable) {
        ensureActionApiNamesIsMutable();
        AbstractMessageLite.addAll(iterable, this.actionApiNames_);
    }

    private void addAllActionTypes(Iterable<String> iterable) {
        ensureActionTypesIsMutable();
        AbstractMessageLite.addAll(iterable, this.actionTypes_);
    }

    private void clearActionApiNames() {
        this.actionApiNames_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearActionCount() {
        this.actionCount_ = 0;
    }

    private void clearActionTypes() {
        this.actionTypes_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearObjectType() {
        this.objectType_ = getDefaultInstance().getObjectType();
    }

    private void ensureActionApiNamesIsMutable() {
        Internal.ProtobufList<String> current = this.actionApiNames_;
        if (!current.isModifiable()) {
            this.actionApiNames_ = GeneratedMessageLite.mutableCopy(current);
        }
    }

    private void ensureActionTypesIsMutable() {
        Internal.ProtobufList<String> current = this.actionTypes_;
        if (!current.isModifiable()) {
            this.actionTypes_ = GeneratedMessageLite.mutableCopy(current);
        }
    }

    public static ActionBarUsageProto$ActionBarUsage getDefaultInstance() {
        return ActionBarUsageProto$ActionBarUsage.DEFAULT_INSTANCE;
    }

    private void setActionApiNames(int i, String str) {
        Objects.requireNonNull(str);
        ensureActionApiNamesIsMutable();
        this.actionApiNames_.set(i, str);
    }

    private void setActionCount(int i) {
        this.actionCount_ = i;
    }

    private void setActionTypes(int i, String str) {
        Objects.requireNonNull(str);
        ensureActionTypesIsMutable();
        this.actionTypes_.set(i, str);
    }

    private void setObjectType(String str) {
        Objects.requireNonNull(str);
        this.objectType_ = str;
    }

    private void setObjectTypeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.objectType_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ActionBarUsageProto$ActionBarUsage();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(ActionBarUsageProto$ActionBarUsage.DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\u0002\0\u0001\u0208\u0002\u000b\u0003\u021a\u0004\u021a", new Object[]{"objectType_", "actionCount_", "actionApiNames_", "actionTypes_"});
            case GET_DEFAULT_INSTANCE:
                return ActionBarUsageProto$ActionBarUsage.DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Lazily create the parser with double-checked locking
                Parser<ActionBarUsageProto$ActionBarUsage> parser = ActionBarUsageProto$ActionBarUsage.PARSER;
                if (parser == null) {
                    synchronized (ActionBarUsageProto$ActionBarUsage.class) {
                        parser = ActionBarUsageProto$ActionBarUsage.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(ActionBarUsageProto$ActionBarUsage.DEFAULT_INSTANCE);
                            ActionBarUsageProto$ActionBarUsage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.actions.ActionBarUsageProto$ActionBarUsageOrBuilder
    public String getActionApiNames(int i) {
        return this.actionApiNames_.get(i);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.actions.ActionBarUsageProto$ActionBarUsageOrBuilder
    public ByteString getActionApiNamesBytes(int i) {
        return ByteString.copyFromUtf8(this.actionApiNames_.get(i));
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.actions.ActionBarUsageProto$ActionBarUsageOrBuilder
    public int getActionApiNamesCount() {
        return this.actionApiNames_.size();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.actions.ActionBarUsageProto$ActionBarUsageOrBuilder
    public List<String> getActionApiNamesList() {
        return this.actionApiNames_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.actions.ActionBarUsageProto$ActionBarUsageOrBuilder
    public int getActionCount() {
        return this.actionCount_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.actions.ActionBarUsageProto$ActionBarUsageOrBuilder
    public String getActionTypes(int i) {
        return this.actionTypes_.get(i);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.actions.ActionBarUsageProto$ActionBarUsageOrBuilder
    public ByteString getActionTypesBytes(int i) {
        return ByteString.copyFromUtf8(this.actionTypes_.get(i));
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.actions.ActionBarUsageProto$ActionBarUsageOrBuilder
    public int getActionTypesCount() {
        return this.actionTypes_.size();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.actions.ActionBarUsageProto$ActionBarUsageOrBuilder
    public List<String> getActionTypesList() {
        return this.actionTypes_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.actions.ActionBarUsageProto$ActionBarUsageOrBuilder
    public String getObjectType() {
        return this.objectType_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.actions.ActionBarUsageProto$ActionBarUsageOrBuilder
    public ByteString getObjectTypeBytes() {
        return ByteString.copyFromUtf8(this.objectType_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements ActionBarUsageProto$ActionBarUsageOrBuilder {
        private Builder() {
            super(ActionBarUsageProto$ActionBarUsage.defaultInstance());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.actions.ActionBarUsageProto$ActionBarUsageOrBuilder
        public final String getActionApiNames(int i) {
            return ((ActionBarUsageProto$ActionBarUsage) this.instance).getActionApiNames(i);
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.actions.ActionBarUsageProto$ActionBarUsageOrBuilder
        public final ByteString getActionApiNamesBytes(int i) {
            return ((ActionBarUsageProto$ActionBarUsage) this.instance).getActionApiNamesBytes(i);
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.actions.ActionBarUsageProto$ActionBarUsageOrBuilder
        public final int getActionApiNamesCount() {
            return ((ActionBarUsageProto$ActionBarUsage) this.instance).getActionApiNamesCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.actions.ActionBarUsageProto$ActionBarUsageOrBuilder
        public final List getActionApiNamesList() {
            return Collections.unmodifiableList(((ActionBarUsageProto$ActionBarUsage) this.instance).getActionApiNamesList());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.actions.ActionBarUsageProto$ActionBarUsageOrBuilder
        public final int getActionCount() {
            return ((ActionBarUsageProto$ActionBarUsage) this.instance).getActionCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.actions.ActionBarUsageProto$ActionBarUsageOrBuilder
        public final String getActionTypes(int i) {
            return ((ActionBarUsageProto$ActionBarUsage) this.instance).getActionTypes(i);
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.actions.ActionBarUsageProto$ActionBarUsageOrBuilder
        public final ByteString getActionTypesBytes(int i) {
            return ((ActionBarUsageProto$ActionBarUsage) this.instance).getActionTypesBytes(i);
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.actions.ActionBarUsageProto$ActionBarUsageOrBuilder
        public final int getActionTypesCount() {
            return ((ActionBarUsageProto$ActionBarUsage) this.instance).getActionTypesCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.actions.ActionBarUsageProto$ActionBarUsageOrBuilder
        public final List getActionTypesList() {
            return Collections.unmodifiableList(((ActionBarUsageProto$ActionBarUsage) this.instance).getActionTypesList());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.actions.ActionBarUsageProto$ActionBarUsageOrBuilder
        public final String getObjectType() {
            return ((ActionBarUsageProto$ActionBarUsage) this.instance).getObjectType();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.actions.ActionBarUsageProto$ActionBarUsageOrBuilder
        public final ByteString getObjectTypeBytes() {
            return ((ActionBarUsageProto$ActionBarUsage) this.instance).getObjectTypeBytes();
        }

        public Builder(int i) {
            this();
        }
    }
}
