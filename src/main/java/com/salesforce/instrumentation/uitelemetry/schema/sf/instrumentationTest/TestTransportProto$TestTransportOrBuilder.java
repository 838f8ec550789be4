/*
 * Read-only accessor contract implemented by both the message and its Builder, so callers can read
 * fields from either; the Builder forwards each call to the message it wraps.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentationTest;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface TestTransportProto$TestTransportOrBuilder extends
    MessageLiteOrBuilder {
  int getDefLoaderId();

  double getTs();

  double getDuration();

  double getXhrDuration();

  double getXhrStall();

  double getXhrDelay();

  int getAuraXhrId();

  double getServerTime();

  int getResponseLength();

  int getRequestLength();

  double getStartTime();

  double getFetchStart();

  double getRequestStart();

  double getDns();

  double getTcp();

  double getTtfb();

  double getTransfer();

  int getTransferSize();

  /**
   * In the message, each Bytes variant encodes the current string as a new UTF-8 ByteString, and
   * an unset string reads as empty.
   */
  String getNhp();
  ByteString
      getNhpBytes();

  boolean getBackground();

  /**
   * The Builder returns this list wrapped as unmodifiable, so callers cannot change it through the
   * list.
   */
  List<String>
      getDefsList();
  int getDefsCount();
  /**
   * The index must lie from 0 to getDefsCount() minus 1, as for any list lookup.
   */
  String getDefs(int index);
  ByteString
      getDefsBytes(int index);

  int getStatus();

  String getStatusText();
  ByteString
      getStatusTextBytes();

  String getInitiatorType();
  ByteString
      getInitiatorTypeBytes();

  int getRedirect();

  int getEncodedBodySize();

  int getDecodedBodySize();

  List<String>
      getActionDefsList();
  int getActionDefsCount();
  String getActionDefs(int index);
  ByteString
      getActionDefsBytes(int index);

  String getRequestId();
  ByteString
      getRequestIdBytes();
}
