package com.salesforce.instrumentation.uitelemetry.schema.sf.lists;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RelatedListDrillinProto$RelatedListDrillin extends GeneratedMessageLite<RelatedListDrillinProto$RelatedListDrillin, RelatedListDrillinProto$RelatedListDrillin.RelatedListDrillinBuilder> implements RelatedListDrillinProto$RelatedListDrillinOrBuilder {
    public static final int DRILL_IN_DEPTH_FIELD_NUMBER = 5;
    private static final RelatedListDrillinProto$RelatedListDrillin DEFAULT_INSTANCE;
    public static final int EVENT_NAME_FIELD_NUMBER = 2;
    public static final int PARENT_OBJECT_FIELD_NUMBER = 3;
    private static volatile Parser<RelatedListDrillinProto$RelatedListDrillin> PARSER = null;
    public static final int PL_OPT_COUNT_FIELD_NUMBER = 1;
    public static final int RELATED_LIST_OBJECT_FIELD_NUMBER = 4;
    private int drillInDepth_;
    private int plOptCount_;
    private String eventName_ = "";
    private String parentObject_ = "";
    private String relatedListObject_ = "";

    static {
        RelatedListDrillinProto$RelatedListDrillin relatedListDrillinProto$RelatedListDrillin = new RelatedListDrillinProto$RelatedListDrillin();
        DEFAULT_INSTANCE = relatedListDrillinProto$RelatedListDrillin;
        GeneratedMessageLite.registerDefaultInstance(RelatedListDrillinProto$RelatedListDrillin.class, relatedListDrillinProto$RelatedListDrillin);
    }

    private RelatedListDrillinProto$RelatedListDrillin() {
    }

    private void clearDrillInDepth() {
        this.drillInDepth_ = 0;
    }

    private void clearEventName() {
        this.eventName_ = getDefaultInstance().getEventName();
    }

    private void clearParentObject() {
        this.parentObject_ = getDefaultInstance().getParentObject();
    }

    private void clearPlOptCount() {
        this.plOptCount_ = 0;
    }

    private void clearRelatedListObject() {
        this.relatedListObject_ = getDefaultInstance().getRelatedListObject();
    }

    public static RelatedListDrillinProto$RelatedListDrillin defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RelatedListDrillinProto$RelatedListDrillin getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RelatedListDrillinBuilder newBuilder() {
        return (RelatedListDrillinBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RelatedListDrillinBuilder newBuilder(RelatedListDrillinProto$RelatedListDrillin relatedListDrillinProto$RelatedListDrillin) {
        return (RelatedListDrillinBuilder) DEFAULT_INSTANCE.createBuilder(relatedListDrillinProto$RelatedListDrillin);
    }

    public static RelatedListDrillinProto$RelatedListDrillin parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (RelatedListDrillinProto$RelatedListDrillin) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RelatedListDrillinProto$RelatedListDrillin parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (RelatedListDrillinProto$RelatedListDrillin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void setDrillInDepth(int i) {
        this.drillInDepth_ = i;
    }

    private void setEventName(String str) {
        str.getClass();
        this.eventName_ = str;
    }

    private void setEventNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.eventName_ = byteString.toStringUtf8();
    }

    private void setParentObject(String str) {
        str.getClass();
        this.parentObject_ = str;
    }

    private void setParentObjectBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.parentObject_ = byteString.toStringUtf8();
    }

    private void setPlOptCount(int i) {
        this.plOptCount_ = i;
    }

    private void setRelatedListObject(String str) {
        str.getClass();
        this.relatedListObject_ = str;
    }

    private void setRelatedListObjectBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.relatedListObject_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RelatedListDrillinProto$RelatedListDrillin();
            case NEW_BUILDER:
                return new RelatedListDrillinBuilder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u000b\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u000b", new Object[]{"plOptCount_", "eventName_", "parentObject_", "relatedListObject_", "drillInDepth_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RelatedListDrillinProto$RelatedListDrillin> parser = PARSER;
                if (parser == null) {
                    synchronized (RelatedListDrillinProto$RelatedListDrillin.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lists.RelatedListDrillinProto$RelatedListDrillinOrBuilder
    public int getDrillInDepth() {
        return this.drillInDepth_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lists.RelatedListDrillinProto$RelatedListDrillinOrBuilder
    public String getEventName() {
        return this.eventName_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lists.RelatedListDrillinProto$RelatedListDrillinOrBuilder
    public ByteString getEventNameBytes() {
        return ByteString.copyFromUtf8(this.eventName_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lists.RelatedListDrillinProto$RelatedListDrillinOrBuilder
    public String getParentObject() {
        return this.parentObject_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lists.RelatedListDrillinProto$RelatedListDrillinOrBuilder
    public ByteString getParentObjectBytes() {
        return ByteString.copyFromUtf8(this.parentObject_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lists.RelatedListDrillinProto$RelatedListDrillinOrBuilder
    public int getPlOptCount() {
        return this.plOptCount_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lists.RelatedListDrillinProto$RelatedListDrillinOrBuilder
    public String getRelatedListObject() {
        return this.relatedListObject_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lists.RelatedListDrillinProto$RelatedListDrillinOrBuilder
    public ByteString getRelatedListObjectBytes() {
        return ByteString.copyFromUtf8(this.relatedListObject_);
    }

    public static RelatedListDrillinProto$RelatedListDrillin parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (RelatedListDrillinProto$RelatedListDrillin) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RelatedListDrillinProto$RelatedListDrillin parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (RelatedListDrillinProto$RelatedListDrillin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static RelatedListDrillinProto$RelatedListDrillin parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (RelatedListDrillinProto$RelatedListDrillin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RelatedListDrillinProto$RelatedListDrillin parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (RelatedListDrillinProto$RelatedListDrillin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static RelatedListDrillinProto$RelatedListDrillin parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (RelatedListDrillinProto$RelatedListDrillin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static RelatedListDrillinProto$RelatedListDrillin parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (RelatedListDrillinProto$RelatedListDrillin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static RelatedListDrillinProto$RelatedListDrillin parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (RelatedListDrillinProto$RelatedListDrillin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RelatedListDrillinProto$RelatedListDrillin parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (RelatedListDrillinProto$RelatedListDrillin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RelatedListDrillinProto$RelatedListDrillin parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (RelatedListDrillinProto$RelatedListDrillin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RelatedListDrillinProto$RelatedListDrillin parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (RelatedListDrillinProto$RelatedListDrillin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Parser<RelatedListDrillinProto$RelatedListDrillin> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class RelatedListDrillinBuilder extends GeneratedMessageLite.Builder<RelatedListDrillinProto$RelatedListDrillin, RelatedListDrillinProto$RelatedListDrillin.RelatedListDrillinBuilder> implements RelatedListDrillinProto$RelatedListDrillinOrBuilder {
        private RelatedListDrillinBuilder() {
            super(RelatedListDrillinProto$RelatedListDrillin.defaultInstance());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lists.RelatedListDrillinProto$RelatedListDrillinOrBuilder
        public final int getDrillInDepth() {
            return ((RelatedListDrillinProto$RelatedListDrillin) instance).getDrillInDepth();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lists.RelatedListDrillinProto$RelatedListDrillinOrBuilder
        public final String getEventName() {
            return ((RelatedListDrillinProto$RelatedListDrillin) instance).getEventName();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lists.RelatedListDrillinProto$RelatedListDrillinOrBuilder
        public final ByteString getEventNameBytes() {
            return ((RelatedListDrillinProto$RelatedListDrillin) instance).getEventNameBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lists.RelatedListDrillinProto$RelatedListDrillinOrBuilder
        public final String getParentObject() {
            return ((RelatedListDrillinProto$RelatedListDrillin) instance).getParentObject();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lists.RelatedListDrillinProto$RelatedListDrillinOrBuilder
        public final ByteString getParentObjectBytes() {
            return ((RelatedListDrillinProto$RelatedListDrillin) instance).getParentObjectBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lists.RelatedListDrillinProto$RelatedListDrillinOrBuilder
        public final int getPlOptCount() {
            return ((RelatedListDrillinProto$RelatedListDrillin) instance).getPlOptCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lists.RelatedListDrillinProto$RelatedListDrillinOrBuilder
        public final String getRelatedListObject() {
            return ((RelatedListDrillinProto$RelatedListDrillin) instance).getRelatedListObject();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lists.RelatedListDrillinProto$RelatedListDrillinOrBuilder
        public final ByteString getRelatedListObjectBytes() {
            return ((RelatedListDrillinProto$RelatedListDrillin) instance).getRelatedListObjectBytes();
        }

        public RelatedListDrillinBuilder(int i) {
            this();
        }
    }
}
