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

public  final class CoreEnvelopeProto$UpCounter extends
    GeneratedMessageLite<
        CoreEnvelopeProto$UpCounter, CoreEnvelopeProto$UpCounter.UpCounterBuilder> implements
    CoreEnvelopeProto$UpCounterOrBuilder {
  private CoreEnvelopeProto$UpCounter() {
    name_ = "";
    tags_ = emptyProtobufList();
    ownerName_ = "";
    ownerAppName_ = "";
  }
  public static final int NAME_FIELD_NUMBER = 1;
  private String name_;
  public String getName() {
    return name_;
  }
  public ByteString
      getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }
  private void setName(
      String value) {
    value.getClass();
    name_ = value;
  }
  private void clearName() {
    name_ = getDefaultInstance().getName();
  }
  private void setNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
  }

  public static final int CREATED_TIMESTAMP_FIELD_NUMBER = 2;
  private double createdTimestamp_;
  public double getCreatedTimestamp() {
    return createdTimestamp_;
  }
  private void setCreatedTimestamp(double value) {
    createdTimestamp_ = value;
  }
  private void clearCreatedTimestamp() {
    createdTimestamp_ = 0.0;
  }

  public static final int LAST_UPDATED_TIMESTAMP_FIELD_NUMBER = 3;
  private double lastUpdatedTimestamp_;
  public double getLastUpdatedTimestamp() {
    return lastUpdatedTimestamp_;
  }
  private void setLastUpdatedTimestamp(double value) {
    lastUpdatedTimestamp_ = value;
  }
  private void clearLastUpdatedTimestamp() {
    lastUpdatedTimestamp_ = 0.0;
  }

  public static final int VALUE_FIELD_NUMBER = 4;
  private int value_;
  public int getValue() {
    return value_;
  }
  private void setValue(int value) {
    value_ = value;
  }
  private void clearValue() {
    value_ = 0;
  }

  public static final int TAGS_FIELD_NUMBER = 5;
  private Internal.ProtobufList<CoreEnvelopeProto$MetricTag> tags_;
  public List<CoreEnvelopeProto$MetricTag> getTagsList() {
    return tags_;
  }
  public List<? extends CoreEnvelopeProto$MetricTagOrBuilder>
      getTagsOrBuilderList() {
    return tags_;
  }
  public int getTagsCount() {
    return tags_.size();
  }
  public CoreEnvelopeProto$MetricTag getTags(int index) {
    return tags_.get(index);
  }
  public CoreEnvelopeProto$MetricTagOrBuilder getTagsOrBuilder(
      int index) {
    return tags_.get(index);
  }
  // Replaces an immutable list with a mutable copy before it is changed.
  private void ensureTagsIsMutable() {
    Internal.ProtobufList<CoreEnvelopeProto$MetricTag> tmp = tags_;
    if (!tmp.isModifiable()) {
      tags_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setTags(
      int index, CoreEnvelopeProto$MetricTag value) {
    value.getClass();
  ensureTagsIsMutable();
    tags_.set(index, value);
  }
  private void addTags(CoreEnvelopeProto$MetricTag value) {
    value.getClass();
  ensureTagsIsMutable();
    tags_.add(value);
  }
  private void addTags(
      int index, CoreEnvelopeProto$MetricTag value) {
    value.getClass();
  ensureTagsIsMutable();
    tags_.add(index, value);
  }
  private void addAllTags(
      Iterable<? extends CoreEnvelopeProto$MetricTag> values) {
    ensureTagsIsMutable();
    AbstractMessageLite.addAll(
        values, tags_);
  }
  private void clearTags() {
    tags_ = emptyProtobufList();
  }
  private void removeTags(int index) {
    ensureTagsIsMutable();
    tags_.remove(index);
  }

  public static final int OWNER_NAME_FIELD_NUMBER = 6;
  private String ownerName_;
  public String getOwnerName() {
    return ownerName_;
  }
  public ByteString
      getOwnerNameBytes() {
    return ByteString.copyFromUtf8(ownerName_);
  }
  private void setOwnerName(
      String value) {
    value.getClass();
    ownerName_ = value;
  }
  private void clearOwnerName() {
    ownerName_ = getDefaultInstance().getOwnerName();
  }
  private void setOwnerNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    ownerName_ = value.toStringUtf8();
  }

  public static final int OWNER_APP_NAME_FIELD_NUMBER = 7;
  private String ownerAppName_;
  public String getOwnerAppName() {
    return ownerAppName_;
  }
  public ByteString
      getOwnerAppNameBytes() {
    return ByteString.copyFromUtf8(ownerAppName_);
  }
  private void setOwnerAppName(
      String value) {
    value.getClass();
    ownerAppName_ = value;
  }
  private void clearOwnerAppName() {
    ownerAppName_ = getDefaultInstance().getOwnerAppName();
  }
  private void setOwnerAppNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    ownerAppName_ = value.toStringUtf8();
  }

  public static CoreEnvelopeProto$UpCounter parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CoreEnvelopeProto$UpCounter parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CoreEnvelopeProto$UpCounter parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CoreEnvelopeProto$UpCounter parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CoreEnvelopeProto$UpCounter parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CoreEnvelopeProto$UpCounter parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CoreEnvelopeProto$UpCounter parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CoreEnvelopeProto$UpCounter parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CoreEnvelopeProto$UpCounter parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CoreEnvelopeProto$UpCounter parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CoreEnvelopeProto$UpCounter parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CoreEnvelopeProto$UpCounter parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static UpCounterBuilder newBuilder() {
    return (UpCounterBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static UpCounterBuilder newBuilder(CoreEnvelopeProto$UpCounter prototype) {
    return (UpCounterBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  // Static entry points that set fields of a counter from outside this class.
  public static void addAllTagsTo(CoreEnvelopeProto$UpCounter counter, ArrayList list) {
    counter.addAllTags(list);
  }
  public static void setCreatedTimestampOf(CoreEnvelopeProto$UpCounter counter, double value) {
    counter.setCreatedTimestamp(value);
  }
  public static void setLastUpdatedTimestampOf(CoreEnvelopeProto$UpCounter counter, double value) {
    counter.setLastUpdatedTimestamp(value);
  }
  public static void setNameOf(CoreEnvelopeProto$UpCounter counter, String value) {
    counter.setName(value);
  }
  public static void setOwnerAppNameOf(CoreEnvelopeProto$UpCounter counter, String value) {
    counter.setOwnerAppName(value);
  }
  public static void setOwnerNameOf(CoreEnvelopeProto$UpCounter counter, String value) {
    counter.setOwnerName(value);
  }
  public static void setValueOf(int value, CoreEnvelopeProto$UpCounter counter) {
    counter.setValue(value);
  }

  public static final class UpCounterBuilder extends
      GeneratedMessageLite.Builder<
        CoreEnvelopeProto$UpCounter, UpCounterBuilder> implements
      CoreEnvelopeProto$UpCounterOrBuilder {
    // The argument is ignored.
    public UpCounterBuilder(int unused) {
      this();
    }

    private UpCounterBuilder() {
      super(DEFAULT_INSTANCE);
    }


    public String getName() {
      return ((CoreEnvelopeProto$UpCounter) instance).getName();
    }
    public ByteString
        getNameBytes() {
      return ((CoreEnvelopeProto$UpCounter) instance).getNameBytes();
    }

    public double getCreatedTimestamp() {
      return ((CoreEnvelopeProto$UpCounter) instance).getCreatedTimestamp();
    }

    public double getLastUpdatedTimestamp() {
      return ((CoreEnvelopeProto$UpCounter) instance).getLastUpdatedTimestamp();
    }

    public int getValue() {
      return ((CoreEnvelopeProto$UpCounter) instance).getValue();
    }

    public List<CoreEnvelopeProto$MetricTag> getTagsList() {
      return Collections.unmodifiableList(
          ((CoreEnvelopeProto$UpCounter) instance).getTagsList());
    }
    public int getTagsCount() {
      return ((CoreEnvelopeProto$UpCounter) instance).getTagsCount();
    }
    public CoreEnvelopeProto$MetricTag getTags(int index) {
      return ((CoreEnvelopeProto$UpCounter) instance).getTags(index);
    }

    public String getOwnerName() {
      return ((CoreEnvelopeProto$UpCounter) instance).getOwnerName();
    }
    public ByteString
        getOwnerNameBytes() {
      return ((CoreEnvelopeProto$UpCounter) instance).getOwnerNameBytes();
    }

    public String getOwnerAppName() {
      return ((CoreEnvelopeProto$UpCounter) instance).getOwnerAppName();
    }
    public ByteString
        getOwnerAppNameBytes() {
      return ((CoreEnvelopeProto$UpCounter) instance).getOwnerAppNameBytes();
    }

      public UpCounterBuilder setName(String value) {
          copyOnWrite();
          ((CoreEnvelopeProto$UpCounter) instance).setName(value);
          return this;
      }

      public UpCounterBuilder setCreatedTimestamp(double value) {
          copyOnWrite();
          ((CoreEnvelopeProto$UpCounter) instance).setCreatedTimestamp(value);
          return this;
      }

      public UpCounterBuilder setLastUpdatedTimestamp(double value) {
          copyOnWrite();
          ((CoreEnvelopeProto$UpCounter) instance).setLastUpdatedTimestamp(value);
          return this;
      }

      public UpCounterBuilder setOwnerName(String value) {
          copyOnWrite();
          ((CoreEnvelopeProto$UpCounter) instance).setOwnerName(value);
          return this;
      }

      public UpCounterBuilder setOwnerAppName(String value) {
          copyOnWrite();
          ((CoreEnvelopeProto$UpCounter) instance).setOwnerAppName(value);
          return this;
      }

      public UpCounterBuilder setValue(int value) {
          copyOnWrite();
          ((CoreEnvelopeProto$UpCounter) instance).setValue(value);
          return this;
      }

      public UpCounterBuilder addAllTags(Iterable<? extends CoreEnvelopeProto$MetricTag> value) {
          copyOnWrite();
          ((CoreEnvelopeProto$UpCounter) instance).addAllTags(value);
          return this;
      }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CoreEnvelopeProto$UpCounter();
      }
      case NEW_BUILDER: {
        return new UpCounterBuilder(0);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "name_",
            "createdTimestamp_",
            "lastUpdatedTimestamp_",
            "value_",
            "tags_",
            CoreEnvelopeProto$MetricTag.class,
            "ownerName_",
            "ownerAppName_",
          };
          String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0208\u0002\u0000" +
              "\u0003\u0000\u0004\u000b\u0005\u001b\u0006\u0208\u0007\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<CoreEnvelopeProto$UpCounter> parser = PARSER;
        if (parser == null) {
          synchronized (CoreEnvelopeProto$UpCounter.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new DefaultInstanceBasedParser<CoreEnvelopeProto$UpCounter>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    }
    throw null;
  }


  private static final CoreEnvelopeProto$UpCounter DEFAULT_INSTANCE;
  static {
    CoreEnvelopeProto$UpCounter defaultInstance = new CoreEnvelopeProto$UpCounter();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      CoreEnvelopeProto$UpCounter.class, defaultInstance);
  }

  public static CoreEnvelopeProto$UpCounter getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static CoreEnvelopeProto$UpCounter defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CoreEnvelopeProto$UpCounter> PARSER;

  public static Parser<CoreEnvelopeProto$UpCounter> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
