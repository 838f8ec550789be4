package com.salesforce.instrumentation.uitelemetry.schema.sf.generativeCanvas;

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

public final class EventProto$Event extends GeneratedMessageLite implements EventProto$EventOrBuilder {
    public static final int CONTENT_KEY_FIELD_NUMBER = 6;
    public static final int EVENT_NAME_FIELD_NUMBER = 1;
    public static final int FEATURE_CATEGORY_FIELD_NUMBER = 8;
    public static final int GROUND_ENTITIES_FIELD_NUMBER = 3;
    public static final int LLM_MODEL_FIELD_NUMBER = 2;
    public static final int MODE_FIELD_NUMBER = 5;
    private static volatile Parser<EventProto$Event> PARSER = null;
    public static final int VARIANT_ID_FIELD_NUMBER = 7;
    public static final int WS_OR_FOLDER_ID_FIELD_NUMBER = 4;
    private static final EventProto$Event DEFAULT_INSTANCE;
    private int bitField0_;
    private String eventName_;
    private String llmModel_;
    private Internal.ProtobufList<String> groundEntities_;
    private String wsOrFolderId_;
    private String mode_;
    private String contentKey_;
    private String variantId_;
    private String featureCategory_;

    private EventProto$Event() {
        eventName_ = "";
        llmModel_ = "";
        groundEntities_ = GeneratedMessageLite.emptyProtobufList();
        wsOrFolderId_ = "";
        mode_ = "";
        contentKey_ = "";
        variantId_ = "";
        featureCategory_ = "";
    }

    public static EventProto$Event.EventBuilder newBuilder() {
        return (EventProto$Event.EventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EventProto$Event.EventBuilder newBuilder(EventProto$Event event) {
        return (EventProto$Event.EventBuilder) DEFAULT_INSTANCE.createBuilder(event);
    }

    public static EventProto$Event parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static EventProto$Event parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static EventProto$Event parseFrom(ByteString string) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
    }

    public static EventProto$Event parseFrom(ByteString string, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, registry);
    }

    public static EventProto$Event parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static EventProto$Event parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static EventProto$Event parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventProto$Event parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static EventProto$Event parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static EventProto$Event parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static EventProto$Event parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static EventProto$Event parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static EventProto$Event defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EventProto$Event getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EventProto$Event> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getEventName() {
        return eventName_;
    }

    public ByteString getEventNameBytes() {
        return ByteString.copyFromUtf8(eventName_);
    }

    private void setEventName(String eventName_) {
        eventName_.getClass();
        this.eventName_ = eventName_;
    }

    private void setEventNameBytes(ByteString string) {
        AbstractMessageLite.checkByteStringIsUtf8(string);
        this.eventName_ = string.toStringUtf8();
    }

    private void clearEventName() {
        eventName_ = getDefaultInstance().getEventName();
    }

    public String getLlmModel() {
        return llmModel_;
    }

    public ByteString getLlmModelBytes() {
        return ByteString.copyFromUtf8(llmModel_);
    }

    private void setLlmModel(String llmModel_) {
        llmModel_.getClass();
        this.llmModel_ = llmModel_;
    }

    private void setLlmModelBytes(ByteString string) {
        AbstractMessageLite.checkByteStringIsUtf8(string);
        this.llmModel_ = string.toStringUtf8();
    }

    private void clearLlmModel() {
        llmModel_ = getDefaultInstance().getLlmModel();
    }

    @Override
    public List<String> getGroundEntitiesList() {
        return groundEntities_;
    }

    public int getGroundEntitiesCount() {
        return groundEntities_.size();
    }

    public String getGroundEntities(int n) {
        return groundEntities_.get(n);
    }

    public ByteString getGroundEntitiesBytes(int n) {
        return ByteString.copyFromUtf8(groundEntities_.get(n));
    }

    private void ensureGroundEntitiesIsMutable() {
        Internal.ProtobufList<String> l = groundEntities_;
        if (!l.isModifiable()) {
            this.groundEntities_ = GeneratedMessageLite.mutableCopy(l);
        }
    }

    private void setGroundEntities(int n, String value) {
        value.getClass();
        this.ensureGroundEntitiesIsMutable();
        this.groundEntities_.set(n, value);
    }

    private void addGroundEntities(String value) {
        value.getClass();
        this.ensureGroundEntitiesIsMutable();
        this.groundEntities_.add(value);
    }

    private void addAllGroundEntities(Iterable<String> values) {
        this.ensureGroundEntitiesIsMutable();
        AbstractMessageLite.addAll(values, this.groundEntities_);
    }

    private void clearGroundEntities() {
        this.groundEntities_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addGroundEntitiesBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.ensureGroundEntitiesIsMutable();
        this.groundEntities_.add(byteString.toStringUtf8());
    }

    public String getWsOrFolderId() {
        return this.wsOrFolderId_;
    }

    public ByteString getWsOrFolderIdBytes() {
        return ByteString.copyFromUtf8(this.wsOrFolderId_);
    }

    private void setWsOrFolderId(String value) {
        value.getClass();
        this.wsOrFolderId_ = value;
    }

    private void setWsOrFolderIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.wsOrFolderId_ = byteString.toStringUtf8();
    }

    private void clearWsOrFolderId() {
        this.wsOrFolderId_ = EventProto$Event.getDefaultInstance().getWsOrFolderId();
    }

    public String getMode() {
        return this.mode_;
    }

    public ByteString getModeBytes() {
        return ByteString.copyFromUtf8(this.mode_);
    }

    private void setMode(String value) {
        value.getClass();
        this.mode_ = value;
    }

    private void setModeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.mode_ = byteString.toStringUtf8();
    }

    private void clearMode() {
        this.mode_ = EventProto$Event.getDefaultInstance().getMode();
    }

    public boolean hasContentKey() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getContentKey() {
        return this.contentKey_;
    }

    public ByteString getContentKeyBytes() {
        return ByteString.copyFromUtf8(this.contentKey_);
    }

    private void setContentKey(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.contentKey_ = value;
    }

    private void setContentKeyBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.contentKey_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void clearContentKey() {
        this.bitField0_ &= -2;
        this.contentKey_ = EventProto$Event.getDefaultInstance().getContentKey();
    }

    public boolean hasVariantId() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getVariantId() {
        return this.variantId_;
    }

    public ByteString getVariantIdBytes() {
        return ByteString.copyFromUtf8(this.variantId_);
    }

    private void setVariantId(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.variantId_ = value;
    }

    private void setVariantIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.variantId_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void clearVariantId() {
        this.bitField0_ &= -3;
        this.variantId_ = EventProto$Event.getDefaultInstance().getVariantId();
    }

    public String getFeatureCategory() {
        return this.featureCategory_;
    }

    public ByteString getFeatureCategoryBytes() {
        return ByteString.copyFromUtf8(this.featureCategory_);
    }

    private void setFeatureCategory(String value) {
        value.getClass();
        this.featureCategory_ = value;
    }

    private void setFeatureCategoryBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.featureCategory_ = byteString.toStringUtf8();
    }

    private void clearFeatureCategory() {
        this.featureCategory_ = EventProto$Event.getDefaultInstance().getFeatureCategory();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EventProto$Event();
            }
            case NEW_BUILDER: {
                return new EventProto$Event.EventBuilder(0);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", "eventName_", "llmModel_", "groundEntities_", "wsOrFolderId_", "mode_", "contentKey_", "variantId_", "featureCategory_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0001\u0001\b\b\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u021a\u0004\u0208\u0005\u0208\u0006\u1208\u0000\u0007\u1208\u0001\b\u0208", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazily created once, double-checked under the class lock
                Parser<EventProto$Event> parser = PARSER;
                if (parser == null) {
                    synchronized (EventProto$Event.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            default:
                throw null;
        }
    }

    static {
        DEFAULT_INSTANCE = new EventProto$Event();
        GeneratedMessageLite.registerDefaultInstance(EventProto$Event.class, DEFAULT_INSTANCE);
    }

    public static final class EventBuilder extends GeneratedMessageLite.Builder implements EventProto$EventOrBuilder {
        public EventBuilder(int unused) {
            this();
        }

        private EventBuilder() {
            super(EventProto$Event.defaultInstance());
        }

        @Override
        public final String getContentKey() {
            return ((EventProto$Event) instance).getContentKey();
        }

        @Override
        public final ByteString getContentKeyBytes() {
            return ((EventProto$Event) instance).getContentKeyBytes();
        }

        @Override
        public final String getEventName() {
            return ((EventProto$Event) instance).getEventName();
        }

        @Override
        public final ByteString getEventNameBytes() {
            return ((EventProto$Event) instance).getEventNameBytes();
        }

        @Override
        public final String getFeatureCategory() {
            return ((EventProto$Event) instance).getFeatureCategory();
        }

        @Override
        public final ByteString getFeatureCategoryBytes() {
            return ((EventProto$Event) instance).getFeatureCategoryBytes();
        }

        @Override
        public final String getGroundEntities(int n) {
            return ((EventProto$Event) instance).getGroundEntities(n);
        }

        @Override
        public final ByteString getGroundEntitiesBytes(int n) {
            return ((EventProto$Event) instance).getGroundEntitiesBytes(n);
        }

        @Override
        public final int getGroundEntitiesCount() {
            return ((EventProto$Event) instance).getGroundEntitiesCount();
        }

        @Override
        public final List<String> getGroundEntitiesList() {
            return Collections.unmodifiableList(((EventProto$Event) instance).getGroundEntitiesList());
        }

        @Override
        public final String getLlmModel() {
            return ((EventProto$Event) instance).getLlmModel();
        }

        @Override
        public final ByteString getLlmModelBytes() {
            return ((EventProto$Event) instance).getLlmModelBytes();
        }

        @Override
        public final String getMode() {
            return ((EventProto$Event) instance).getMode();
        }

        @Override
        public final ByteString getModeBytes() {
            return ((EventProto$Event) instance).getModeBytes();
        }

        @Override
        public final String getVariantId() {
            return ((EventProto$Event) instance).getVariantId();
        }

        @Override
        public final ByteString getVariantIdBytes() {
            return ((EventProto$Event) instance).getVariantIdBytes();
        }

        @Override
        public final String getWsOrFolderId() {
            return ((EventProto$Event) instance).getWsOrFolderId();
        }

        @Override
        public final ByteString getWsOrFolderIdBytes() {
            return ((EventProto$Event) instance).getWsOrFolderIdBytes();
        }

        @Override
        public final boolean hasContentKey() {
            return ((EventProto$Event) instance).hasContentKey();
        }

        @Override
        public final boolean hasVariantId() {
            return ((EventProto$Event) instance).hasVariantId();
        }
    }
}
