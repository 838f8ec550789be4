/*
 * Declares the read accessors that both the Transport message and its Builder implement, so
 * callers can read request timings, sizes, status and action definitions from either one.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.aura;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public abstract interface TransportProto$TransportOrBuilder
  extends MessageLiteOrBuilder
{
  /**
   * The index must lie between 0 and getActionDefsCount() minus one.
   */
  public abstract String getActionDefs(int index);

  /**
   * Implementations encode the stored string as UTF-8 into a new ByteString on each call.
   */
  public abstract ByteString getActionDefsBytes(int index);

  public abstract int getActionDefsCount();

  /**
   * The Builder returns this list wrapped as unmodifiable, while the message returns its own list.
   */
  public abstract List<String> getActionDefsList();

  public abstract int getAuraXhrId();

  public abstract boolean getBackground();

  public abstract double getDns();

  public abstract double getDuration();

  public abstract double getFetchStart();

  public abstract String getNhp();

  public abstract ByteString getNhpBytes();

  public abstract String getRequestId();

  public abstract ByteString getRequestIdBytes();

  public abstract int getRequestLength();

  public abstract double getRequestStart();

  public abstract int getResponseLength();

  public abstract double getServerTime();

  public abstract double getStartTime();

  public abstract int getStatus();

  /**
   * Returns the empty string when the field has not been set.
   */
  public abstract String getStatusText();

  public abstract ByteString getStatusTextBytes();

  public abstract double getTcp();

  public abstract double getTransfer();

  public abstract int getTransferSize();

  public abstract double getTs();

  public abstract double getTtfb();

  public abstract double getXhrDelay();

  public abstract double getXhrDuration();

  public abstract double getXhrStall();
}
