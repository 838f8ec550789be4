package com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so callers can read fields from either
 * without building. Unset doubles read as 0 and unset strings as empty, since proto3 scalars carry
 * no presence; a field explicitly set to its default cannot be told apart from one never set. The
 * string getters and their Bytes twins describe the same value, with the Bytes form holding its
 * UTF-8 encoding.
 */
public interface PerfTest0422Schema22Proto$PerfTest0422Schema22OrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>double decodedBodySize = 1;</code>
   * @return The decodedBodySize.
   */
  double getDecodedBodySize();

  /**
   * <code>double dns = 2;</code>
   * @return The dns.
   */
  double getDns();

  /**
   * <code>double encodedBodySize = 3;</code>
   * @return The encodedBodySize.
   */
  double getEncodedBodySize();

  /**
   * <code>double fetchStart = 4;</code>
   * @return The fetchStart.
   */
  double getFetchStart();

  /**
   * <code>double redirect = 5;</code>
   * @return The redirect.
   */
  double getRedirect();

  /**
   * <code>double requestStart = 6;</code>
   * @return The requestStart.
   */
  double getRequestStart();

  /**
   * <code>double serverTime = 7;</code>
   * @return The serverTime.
   */
  double getServerTime();

  /**
   * <code>double startTime = 8;</code>
   * @return The startTime.
   */
  double getStartTime();

  /**
   * <code>double tcp = 9;</code>
   * @return The tcp.
   */
  double getTcp();

  /**
   * <code>double transfer = 10;</code>
   * @return The transfer.
   */
  double getTransfer();

  /**
   * <code>double transferSize = 11;</code>
   * @return The transferSize.
   */
  double getTransferSize();

  /**
   * <code>double ttfb = 12;</code>
   * @return The ttfb.
   */
  double getTtfb();

  /**
   * <code>string initiatorType = 13;</code>
   * @return The initiatorType.
   */
  String getInitiatorType();
  /**
   * <code>string initiatorType = 13;</code>
   * @return The bytes for initiatorType.
   */
  ByteString
      getInitiatorTypeBytes();

  /**
   * <code>string name = 14;</code>
   * @return The name.
   */
  String getName();
  /**
   * <code>string name = 14;</code>
   * @return The bytes for name.
   */
  ByteString
      getNameBytes();
}
