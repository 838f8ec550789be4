package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import app.event.EventType;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class InstrumentedEventProto$InstrumentedEvent extends GeneratedMessageLite
    implements InstrumentedEventProto$InstrumentedEventOrBuilder {
  private int bitField0_;
  private int eventCase_ = 0;
  private Object event_;
  public static final int MOUSE_EVENT_FIELD_NUMBER = 7;
  public static final int BASE_EVENT_FIELD_NUMBER = 10;
  public static final int OWNER_COMPONENT_FIELD_NUMBER = 1;
  private String ownerComponent_;
  public static final int PARENT_COMPONENT_FIELD_NUMBER = 2;
  private String parentComponent_ = "";
  public static final int SIMPLE_PATH_FIELD_NUMBER = 9;
  private String simplePath_ = "";
  public static final int AUTO_FIELD_NUMBER = 3;
  private boolean auto_;
  public static final int USER_PAYLOAD_FIELD_NUMBER = 5;
  private PayloadProto$Payload userPayload_;
  private static final InstrumentedEventProto$InstrumentedEvent DEFAULT_INSTANCE;
  private static volatile Parser<InstrumentedEventProto$InstrumentedEvent> PARSER;

  private InstrumentedEventProto$InstrumentedEvent() {
    ownerComponent_ = "";
  }

  @Override
  public EventType getEventCase() {
    return EventType.forNumber(eventCase_);
  }

  private void clearEvent() {
    eventCase_ = 0;
    event_ = null;
  }

  @Override
  public boolean hasMouseEvent() {
    return eventCase_ == 7;
  }

  @Override
  public MouseEventProto$MouseEvent getMouseEvent() {
    if (eventCase_ == 7) {
      return (MouseEventProto$MouseEvent) event_;
    }
    return MouseEventProto$MouseEvent.getDefaultInstance();
  }

  private void setMouseEvent(MouseEventProto$MouseEvent value) {
    value.getClass();
    this.event_ = value;
    this.eventCase_ = 7;
  }

  private void mergeMouseEvent(MouseEventProto$MouseEvent value) {
    value.getClass();
    if (eventCase_ == 7 && event_ != MouseEventProto$MouseEvent.getDefaultInstance()) {
      this.event_ = MouseEventProto$MouseEvent.newBuilder((MouseEventProto$MouseEvent)this.event_).mergeFrom(value).buildPartial();
    } else {
      this.event_ = value;
    }

    this.eventCase_ = 7;
  }

  private void clearMouseEvent() {
    if (eventCase_ == 7) {
      eventCase_ = 0;
      event_ = null;
    }

  }

  @Override
  public boolean hasBaseEvent() {
    return eventCase_ == 10;
  }

  @Override
  public EventProto$Event getBaseEvent() {
    if (eventCase_ == 10) {
      return (EventProto$Event) event_;
    }
    return EventProto$Event.getDefaultInstance();
  }

  private void setBaseEvent(EventProto$Event value) {
    value.getClass();
    this.event_ = value;
    this.eventCase_ = 10;
  }

  private void mergeBaseEvent(EventProto$Event value) {
    value.getClass();
    if (eventCase_ == 10 && event_ != EventProto$Event.getDefaultInstance()) {
      this.event_ = EventProto$Event.newBuilder((EventProto$Event)this.event_).mergeFrom(value).buildPartial();
    } else {
      this.event_ = value;
    }

    this.eventCase_ = 10;
  }

  private void clearBaseEvent() {
    if (eventCase_ == 10) {
      eventCase_ = 0;
      event_ = null;
    }

  }

  @Override
  public String getOwnerComponent() {
    return this.ownerComponent_;
  }

  @Override
  public ByteString getOwnerComponentBytes() {
    return ByteString.copyFromUtf8(this.ownerComponent_);
  }

  private void setOwnerComponent(String value) {
    value.getClass();
    this.ownerComponent_ = value;
  }

  private void setOwnerComponentBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.ownerComponent_ = value.toStringUtf8();
  }

  private void clearOwnerComponent() {
    this.ownerComponent_ = getDefaultInstance().getOwnerComponent();
  }

  @Override
  public String getParentComponent() {
    return this.parentComponent_;
  }

  @Override
  public ByteString getParentComponentBytes() {
    return ByteString.copyFromUtf8(this.parentComponent_);
  }

  private void setParentComponent(String value) {
    value.getClass();
    this.parentComponent_ = value;
  }

  private void setParentComponentBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.parentComponent_ = value.toStringUtf8();
  }

  private void clearParentComponent() {
    this.parentComponent_ = getDefaultInstance().getParentComponent();
  }

  @Override
  public String getSimplePath() {
    return this.simplePath_;
  }

  @Override
  public ByteString getSimplePathBytes() {
    return ByteString.copyFromUtf8(this.simplePath_);
  }

  private void setSimplePath(String value) {
    value.getClass();
    this.simplePath_ = value;
  }

  private void setSimplePathBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.simplePath_ = value.toStringUtf8();
  }

  private void clearSimplePath() {
    this.simplePath_ = getDefaultInstance().getSimplePath();
  }

  @Override
  public boolean getAuto() {
    return this.auto_;
  }

  private void setAuto(boolean value) {
    this.auto_ = value;
  }

  private void clearAuto() {
    this.auto_ = false;
  }

  @Override
  public boolean hasUserPayload() {
    return (bitField0_ & 1) != 0;
  }

  @Override
  public PayloadProto$Payload getUserPayload() {
    PayloadProto$Payload payload = userPayload_;
    return payload == null ? PayloadProto$Payload.getDefaultInstance() : payload;
  }

  private void setUserPayload(PayloadProto$Payload value) {
    value.getClass();
    this.userPayload_ = value;
    this.bitField0_ |= 1;
  }

  private void mergeUserPayload(PayloadProto$Payload value) {
    value.getClass();
    if (userPayload_ != null && userPayload_ != PayloadProto$Payload.getDefaultInstance()) {
      this.userPayload_ = (PayloadProto$Payload) PayloadProto$Payload.newBuilder(userPayload_).mergeFrom(value).buildPartial();
    } else {
      this.userPayload_ = value;
    }
    this.bitField0_ |= 1;
  }

  private void clearUserPayload() {
    this.userPayload_ = null;
    this.bitField0_ &= -2;
  }

  public static InstrumentedEventProto$InstrumentedEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return (InstrumentedEventProto$InstrumentedEvent)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static InstrumentedEventProto$InstrumentedEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (InstrumentedEventProto$InstrumentedEvent)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static InstrumentedEventProto$InstrumentedEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return (InstrumentedEventProto$InstrumentedEvent)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static InstrumentedEventProto$InstrumentedEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (InstrumentedEventProto$InstrumentedEvent)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static InstrumentedEventProto$InstrumentedEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return (InstrumentedEventProto$InstrumentedEvent)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static InstrumentedEventProto$InstrumentedEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (InstrumentedEventProto$InstrumentedEvent)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static InstrumentedEventProto$InstrumentedEvent parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return (InstrumentedEventProto$InstrumentedEvent)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static InstrumentedEventProto$InstrumentedEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (InstrumentedEventProto$InstrumentedEvent)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static InstrumentedEventProto$InstrumentedEvent parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
    return (InstrumentedEventProto$InstrumentedEvent)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static InstrumentedEventProto$InstrumentedEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (InstrumentedEventProto$InstrumentedEvent)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static InstrumentedEventProto$InstrumentedEvent parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return (InstrumentedEventProto$InstrumentedEvent)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static InstrumentedEventProto$InstrumentedEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (InstrumentedEventProto$InstrumentedEvent)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return ((Builder)DEFAULT_INSTANCE.createBuilder());
  }

  public static Builder newBuilder(InstrumentedEventProto$InstrumentedEvent prototype) {
    return ((Builder)DEFAULT_INSTANCE.createBuilder(prototype));
  }

  public static InstrumentedEventProto$InstrumentedEvent defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static InstrumentedEventProto$InstrumentedEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<InstrumentedEventProto$InstrumentedEvent> parser() {
    return (Parser<InstrumentedEventProto$InstrumentedEvent>) (Parser) DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch(method){
      case NEW_MUTABLE_INSTANCE:
        return new InstrumentedEventProto$InstrumentedEvent();
      case NEW_BUILDER:
        return new Builder(0);
      case BUILD_MESSAGE_INFO:
        Object[] objects = {"event_", "eventCase_", "bitField0_", "ownerComponent_", "parentComponent_", "auto_", "userPayload_", MouseEventProto$MouseEvent.class, "simplePath_", EventProto$Event.class};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0001\u0001\u0001\n\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0007\u0005\u1009\u0000\u0007<\u0000\t\u0208\n<\u0000", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized(InstrumentedEventProto$InstrumentedEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
          return parser;
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte)1;
      default:
        break;
    }
    throw null;
  }

  static {
    InstrumentedEventProto$InstrumentedEvent instance = new InstrumentedEventProto$InstrumentedEvent();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(InstrumentedEventProto$InstrumentedEvent.class, instance);
  }

  public static final class Builder extends GeneratedMessageLite.Builder implements InstrumentedEventProto$InstrumentedEventOrBuilder {
    private Builder() {
      super(InstrumentedEventProto$InstrumentedEvent.defaultInstance());
    }

    @Override
    public final EventType getEventCase() {
      return ((InstrumentedEventProto$InstrumentedEvent)this.instance).getEventCase();
    }

    @Override
    public final boolean hasMouseEvent() {
      return ((InstrumentedEventProto$InstrumentedEvent)this.instance).hasMouseEvent();
    }

    @Override
    public final MouseEventProto$MouseEvent getMouseEvent() {
      return ((InstrumentedEventProto$InstrumentedEvent)this.instance).getMouseEvent();
    }

    @Override
    public final boolean hasBaseEvent() {
      return ((InstrumentedEventProto$InstrumentedEvent)this.instance).hasBaseEvent();
    }

    @Override
    public final EventProto$Event getBaseEvent() {
      return ((InstrumentedEventProto$InstrumentedEvent)this.instance).getBaseEvent();
    }

    @Override
    public final String getOwnerComponent() {
      return ((InstrumentedEventProto$InstrumentedEvent)this.instance).getOwnerComponent();
    }

    @Override
    public final ByteString getOwnerComponentBytes() {
      return ((InstrumentedEventProto$InstrumentedEvent)this.instance).getOwnerComponentBytes();
    }

    @Override
    public final String getParentComponent() {
      return ((InstrumentedEventProto$InstrumentedEvent)this.instance).getParentComponent();
    }

    @Override
    public final ByteString getParentComponentBytes() {
      return ((InstrumentedEventProto$InstrumentedEvent)this.instance).getParentComponentBytes();
    }

    @Override
    public final String getSimplePath() {
      return ((InstrumentedEventProto$InstrumentedEvent)this.instance).getSimplePath();
    }

    @Override
    public final ByteString getSimplePathBytes() {
      return ((InstrumentedEventProto$InstrumentedEvent)this.instance).getSimplePathBytes();
    }

    @Override
    public final boolean getAuto() {
      return ((InstrumentedEventProto$InstrumentedEvent)this.instance).getAuto();
    }

    @Override
    public final boolean hasUserPayload() {
      return ((InstrumentedEventProto$InstrumentedEvent)this.instance).hasUserPayload();
    }

    @Override
    public final PayloadProto$Payload getUserPayload() {
      return ((InstrumentedEventProto$InstrumentedEvent)this.instance).getUserPayload();
    }

    public Builder(int ignored) {
      this();
    }
  }
}
