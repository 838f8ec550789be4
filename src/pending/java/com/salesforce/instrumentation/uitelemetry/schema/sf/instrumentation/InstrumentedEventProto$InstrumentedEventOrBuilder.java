/*
 * Read-only accessors shared by the instrumented event message and its builder, so callers can
 * query either the same way.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import app.event.EventType;

public interface InstrumentedEventProto$InstrumentedEventOrBuilder extends MessageLiteOrBuilder {
  /**
   * Reports which of the mouse or base event is set; they share one slot.
   */
  EventType getEventCase();

  boolean hasMouseEvent();

  MouseEventProto$MouseEvent getMouseEvent();

  boolean hasBaseEvent();

  EventProto$Event getBaseEvent();

  String getOwnerComponent();

  ByteString getOwnerComponentBytes();

  String getParentComponent();

  ByteString getParentComponentBytes();

  String getSimplePath();

  ByteString getSimplePathBytes();

  boolean getAuto();

  boolean hasUserPayload();

  /**
   * Returns the default payload when none is set, so check hasUserPayload first.
   */
  PayloadProto$Payload getUserPayload();
}
