/*
 * Declares the read-only accessors shared by PaymentProto$Payment and its PaymentBuilder, so code
 * can read a record or a builder in progress the same way. Each text field has a String getter and
 * a ByteString getter, two fields are booleans, and one repeated text field is read by list, count
 * or index.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public abstract interface PaymentProto$PaymentOrBuilder
  extends MessageLiteOrBuilder
{
  public abstract String getEventName();

  /**
   * In the message, each Bytes getter builds a fresh UTF-8 encoding of the String field through
   * ByteString.copyFromUtf8 on every call.
   */
  public abstract ByteString getEventNameBytes();

  public abstract String getWebstoreId();

  public abstract ByteString getWebstoreIdBytes();

  public abstract String getVisitorId();

  public abstract ByteString getVisitorIdBytes();

  public abstract String getSourceChannel();

  public abstract ByteString getSourceChannelBytes();

  public abstract String getCorrelationId();

  public abstract ByteString getCorrelationIdBytes();

  public abstract String getChannelType();

  public abstract ByteString getChannelTypeBytes();

  public abstract String getCartId();

  public abstract ByteString getCartIdBytes();

  public abstract String getCheckoutId();

  public abstract ByteString getCheckoutIdBytes();

  public abstract boolean getIsExpressPayment();

  public abstract String getPaymentMethod();

  public abstract ByteString getPaymentMethodBytes();

  public abstract String getInitialOrn();

  public abstract ByteString getInitialOrnBytes();

  public abstract boolean getIsManualCapture();

  /**
   * The builder wraps this list with Collections.unmodifiableList, while the message returns its
   * own list object.
   */
  public abstract List<String> getPaymentMethodsList();

  public abstract int getPaymentMethodsCount();

  /**
   * The index must be from 0 to getPaymentMethodsCount() - 1, because both implementations pass it
   * straight to List.get.
   */
  public abstract String getPaymentMethods(int index);

  public abstract ByteString getPaymentMethodsBytes(int index);
}
