package com.salesforce.instrumentation.uitelemetry.schema.spiff.shared;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read view shared by the message and its builder. The builder returns columns wrapped
 * unmodifiable; the message returns its own list. Byte getters re-encode the string as UTF-8 on
 * every call. The three uint32 tabulate fields come back as signed int, so 4294967295 reads as -1.
 */
public interface CustomActionDetailProto$CustomActionDetailOrBuilder extends MessageLiteOrBuilder {

  /**
   * <code>double duration = 1;</code>
   * @return The duration.
   */
  double getDuration();

  /**
   * <code>string detail = 2;</code>
   * @return The detail.
   */
  String getDetail();
  /**
   * <code>string detail = 2;</code>
   * @return The bytes for detail.
   */
  ByteString
      getDetailBytes();

  /**
   * <code>bool is_mem_timeout = 3;</code>
   * @return The isMemTimeout.
   */
  boolean getIsMemTimeout();

  /**
   * <code>repeated string columns = 4;</code>
   * @return A list containing the columns.
   */
  List<String> getColumnsList();
  /**
   * <code>repeated string columns = 4;</code>
   * @return The count of columns.
   */
  int
  getColumnsCount();
  /**
   * <code>repeated string columns = 4;</code>
   * @param index The index of the element to return.
   * @return The columns at the given index.
   */
  String getColumns(int index);
  /**
   * <code>repeated string columns = 4;</code>
   * @param index The index of the value to return.
   * @return The bytes of the columns at the given index.
   */
  ByteString
      getColumnsBytes(int index);

  /**
   * <code>uint32 tabulate_column = 5;</code>
   * @return The tabulateColumn.
   */
  int getTabulateColumn();

  /**
   * <code>uint32 tabulate_dur = 6;</code>
   * @return The tabulateDur.
   */
  int getTabulateDur();

  /**
   * <code>uint32 tabulate_start = 7;</code>
   * @return The tabulateStart.
   */
  int getTabulateStart();
}
