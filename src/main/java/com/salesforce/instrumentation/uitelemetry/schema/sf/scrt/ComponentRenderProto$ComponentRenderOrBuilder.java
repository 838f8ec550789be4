/*
 * Declares the read-only view shared by the message and its Builder: each string field has a
 * String getter and a ByteString getter returning its UTF-8 bytes, and each of the six numeric
 * fields has a double getter.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.scrt;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface ComponentRenderProto$ComponentRenderOrBuilder
  extends MessageLiteOrBuilder
{
  public abstract String getFormFactor();
  
  public abstract ByteString getFormFactorBytes();
  
  public abstract double getHeight();
  
  public abstract String getHeightMode();
  
  public abstract ByteString getHeightModeBytes();
  
  public abstract String getRenderMode();
  
  public abstract ByteString getRenderModeBytes();
  
  public abstract double getScreenHeight();
  
  public abstract double getScreenWidth();
  
  public abstract double getViewportHeight();
  
  public abstract double getViewportWidth();
  
  public abstract double getWidth();
}
