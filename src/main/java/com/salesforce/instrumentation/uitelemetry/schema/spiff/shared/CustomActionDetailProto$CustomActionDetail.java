package com.salesforce.instrumentation.uitelemetry.schema.spiff.shared;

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

public final class CustomActionDetailProto$CustomActionDetail extends
    GeneratedMessageLite<
        CustomActionDetailProto$CustomActionDetail,
        CustomActionDetailProto$CustomActionDetail.CustomActionDetailBuilder> implements
    CustomActionDetailProto$CustomActionDetailOrBuilder {
  private CustomActionDetailProto$CustomActionDetail() {
  }
  /**
   * <code>double duration = 1;</code>
   */
  public static final int DURATION_FIELD_NUMBER = 1;
  private double duration_;
  private void clearDuration() {

    duration_ = 0D;
  }
  /**
   * <code>double duration = 1;</code>
   * @return The duration.
   */
  @Override
  public double getDuration() {
    return duration_;
  }

  private void setDuration(double value) {

    duration_ = value;
  }

  /**
   * <code>string detail = 2;</code>
   */
  public static final int DETAIL_FIELD_NUMBER = 2;
  private String detail_ = "";
  private void clearDetail() {

    detail_ = getDefaultInstance().getDetail();
  }
  /**
   * <code>string detail = 2;</code>
   * @return The detail.
   */
  @Override
  public String getDetail() {
    return detail_;
  }

  /**
   * <code>string detail = 2;</code>
   * @return The bytes for detail.
   */
  @Override
  public ByteString getDetailBytes() {
    return ByteString.copyFromUtf8(detail_);
  }


  private void setDetail(
    String value) {
    Class<?> valueClass = value.getClass();

    detail_ = value;
  }

  private void setDetailBytes(
    ByteString value) {
        checkByteStringIsUtf8(value);
    detail_ = value.toStringUtf8();
  }


  /**
   * <code>bool is_mem_timeout = 3;</code>
   */
  public static final int IS_MEM_TIMEOUT_FIELD_NUMBER = 3;
  private boolean isMemTimeout_;
  private void clearIsMemTimeout() {

    isMemTimeout_ = false;
  }
  /**
   * <code>bool is_mem_timeout = 3;</code>
   * @return The isMemTimeout.
   */
  @Override
  public boolean getIsMemTimeout() {
    return isMemTimeout_;
  }

  private void setIsMemTimeout(boolean value) {

    isMemTimeout_ = value;
  }

  /**
   * <code>repeated string columns = 4;</code>
   */
  public static final int COLUMNS_FIELD_NUMBER = 4;
  private Internal.ProtobufList<String> columns_ =
      emptyProtobufList();
  /**
   * <code>repeated string columns = 4;</code>
   * @return A list containing the columns.
   */
  @Override
  public List<String>
      getColumnsList() {
    return columns_;
  }
  /**
   * <code>repeated string columns = 4;</code>
   * @return The count of columns.
   */
  @Override
  public int getColumnsCount() {
    return columns_.size();
  }
  /**
   * <code>repeated string columns = 4;</code>
   * @param index The index of the element to return.
   * @return The columns at the given index.
   */
  @Override
  public String getColumns(int index) {
    return columns_.get(index);
  }
  /**
   * <code>repeated string columns = 4;</code>
   * @param index The index of the value to return.
   * @return The bytes of the columns at the given index.
   */
  @Override
  public ByteString
      getColumnsBytes(int index) {
    return ByteString.copyFromUtf8(
        columns_.get(index));
  }
  private void ensureColumnsIsMutable() {
    Internal.ProtobufList<String> tmp = columns_;
    if (!tmp.isModifiable()) {
      columns_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <code>repeated string columns = 4;</code>
   * @param value The columns to set.
   */
  private void setColumns(
      int index, String value) {
    Class<?> valueClass = value.getClass();
  ensureColumnsIsMutable();
    columns_.set(index, value);
  }
  /**
   * <code>repeated string columns = 4;</code>
   * @param value The columns to add.
   */
  private void addColumns(
      String value) {
    Class<?> valueClass = value.getClass();
  ensureColumnsIsMutable();
    columns_.add(value);
  }
  /**
   * <code>repeated string columns = 4;</code>
   * @param values The columns to add.
   */
  private void addAllColumns(
      Iterable<String> values) {
    ensureColumnsIsMutable();
    AbstractMessageLite.addAll(
        values, columns_);
  }
  /**
   * <code>repeated string columns = 4;</code>
   */
  private void clearColumns() {
    columns_ = emptyProtobufList();
  }
  /**
   * <code>repeated string columns = 4;</code>
   * @param value The bytes of the columns to add.
   */
  private void addColumnsBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
  ensureColumnsIsMutable();
    columns_.add(value.toStringUtf8());
  }

  /**
   * <code>uint32 tabulate_column = 5;</code>
   */
  public static final int TABULATE_COLUMN_FIELD_NUMBER = 5;
  private int tabulateColumn_;
  private void clearTabulateColumn() {

    tabulateColumn_ = 0;
  }
  /**
   * <code>uint32 tabulate_column = 5;</code>
   * @return The tabulateColumn.
   */
  @Override
  public int getTabulateColumn() {
    return tabulateColumn_;
  }

  private void setTabulateColumn(int value) {

    tabulateColumn_ = value;
  }

  /**
   * <code>uint32 tabulate_dur = 6;</code>
   */
  public static final int TABULATE_DUR_FIELD_NUMBER = 6;
  private int tabulateDur_;
  private void clearTabulateDur() {

    tabulateDur_ = 0;
  }
  /**
   * <code>uint32 tabulate_dur = 6;</code>
   * @return The tabulateDur.
   */
  @Override
  public int getTabulateDur() {
    return tabulateDur_;
  }

  private void setTabulateDur(int value) {

    tabulateDur_ = value;
  }

  /**
   * <code>uint32 tabulate_start = 7;</code>
   */
  public static final int TABULATE_START_FIELD_NUMBER = 7;
  private int tabulateStart_;
  private void clearTabulateStart() {

    tabulateStart_ = 0;
  }
  /**
   * <code>uint32 tabulate_start = 7;</code>
   * @return The tabulateStart.
   */
  @Override
  public int getTabulateStart() {
    return tabulateStart_;
  }

  private void setTabulateStart(int value) {

    tabulateStart_ = value;
  }

  public static CustomActionDetailProto$CustomActionDetail parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CustomActionDetailProto$CustomActionDetail parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CustomActionDetailProto$CustomActionDetail parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CustomActionDetailProto$CustomActionDetail parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CustomActionDetailProto$CustomActionDetail parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CustomActionDetailProto$CustomActionDetail parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CustomActionDetailProto$CustomActionDetail parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CustomActionDetailProto$CustomActionDetail parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CustomActionDetailProto$CustomActionDetail parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CustomActionDetailProto$CustomActionDetail parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CustomActionDetailProto$CustomActionDetail parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CustomActionDetailProto$CustomActionDetail parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static CustomActionDetailBuilder newBuilder() {
    return (CustomActionDetailBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static CustomActionDetailBuilder newBuilder(CustomActionDetailProto$CustomActionDetail prototype) {
    return (CustomActionDetailBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class CustomActionDetailBuilder extends
      GeneratedMessageLite.Builder<
        CustomActionDetailProto$CustomActionDetail, CustomActionDetailBuilder> implements
      CustomActionDetailProto$CustomActionDetailOrBuilder {
    // Construct using CustomActionDetailProto$CustomActionDetail.newBuilder()
    public CustomActionDetailBuilder(int ignoredParam) {
      this();
    }
    private CustomActionDetailBuilder() {
      super(CustomActionDetailProto$CustomActionDetail.defaultInstance());
    }


    /**
     * <code>double duration = 1;</code>
     * @return The duration.
     */
    @Override
    public double getDuration() {
      return ((CustomActionDetailProto$CustomActionDetail)instance).getDuration();
    }


    /**
     * <code>string detail = 2;</code>
     * @return The detail.
     */
    @Override
    public String getDetail() {
      return ((CustomActionDetailProto$CustomActionDetail)instance).getDetail();
    }
    /**
     * <code>string detail = 2;</code>
     * @return The bytes for detail.
     */
    @Override
    public ByteString
        getDetailBytes() {
      return ((CustomActionDetailProto$CustomActionDetail)instance).getDetailBytes();
    }


    /**
     * <code>bool is_mem_timeout = 3;</code>
     * @return The isMemTimeout.
     */
    @Override
    public boolean getIsMemTimeout() {
      return ((CustomActionDetailProto$CustomActionDetail)instance).getIsMemTimeout();
    }


    /**
     * <code>repeated string columns = 4;</code>
     * @return A list containing the columns.
     */
    @Override
    public List<String>
        getColumnsList() {
      return Collections.unmodifiableList(
          ((CustomActionDetailProto$CustomActionDetail)instance).getColumnsList());
    }
    /**
     * <code>repeated string columns = 4;</code>
     * @return The count of columns.
     */
    @Override
    public int getColumnsCount() {
      return ((CustomActionDetailProto$CustomActionDetail)instance).getColumnsCount();
    }
    /**
     * <code>repeated string columns = 4;</code>
     * @param index The index of the element to return.
     * @return The columns at the given index.
     */
    @Override
    public String getColumns(int index) {
      return ((CustomActionDetailProto$CustomActionDetail)instance).getColumns(index);
    }
    /**
     * <code>repeated string columns = 4;</code>
     * @param index The index of the value to return.
     * @return The bytes of the columns at the given index.
     */
    @Override
    public ByteString
        getColumnsBytes(int index) {
      return ((CustomActionDetailProto$CustomActionDetail)instance).getColumnsBytes(index);
    }

    /**
     * <code>uint32 tabulate_column = 5;</code>
     * @return The tabulateColumn.
     */
    @Override
    public int getTabulateColumn() {
      return ((CustomActionDetailProto$CustomActionDetail)instance).getTabulateColumn();
    }


    /**
     * <code>uint32 tabulate_dur = 6;</code>
     * @return The tabulateDur.
     */
    @Override
    public int getTabulateDur() {
      return ((CustomActionDetailProto$CustomActionDetail)instance).getTabulateDur();
    }


    /**
     * <code>uint32 tabulate_start = 7;</code>
     * @return The tabulateStart.
     */
    @Override
    public int getTabulateStart() {
      return ((CustomActionDetailProto$CustomActionDetail)instance).getTabulateStart();
    }

  }
  private static final CustomActionDetailProto$CustomActionDetail DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CustomActionDetailProto$CustomActionDetail();
    GeneratedMessageLite.registerDefaultInstance(CustomActionDetailProto$CustomActionDetail.class, DEFAULT_INSTANCE);
  }

  public static CustomActionDetailProto$CustomActionDetail getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static CustomActionDetailProto$CustomActionDetail defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CustomActionDetailProto$CustomActionDetail> PARSER;

  public static Parser<CustomActionDetailProto$CustomActionDetail> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CustomActionDetailProto$CustomActionDetail();
      }
      case NEW_BUILDER: {
        return new CustomActionDetailProto$CustomActionDetail.CustomActionDetailBuilder(0);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "duration_",
            "detail_",
            "isMemTimeout_",
            "columns_",
            "tabulateColumn_",
            "tabulateDur_",
            "tabulateStart_",
          };
          String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0000\u0002" +
                      "\u0208\u0003\u0007\u0004\u021a\u0005\u000b\u0006\u000b\u0007\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<CustomActionDetailProto$CustomActionDetail> parser = PARSER;
        if (parser == null) {
          synchronized (CustomActionDetailProto$CustomActionDetail.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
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

}
