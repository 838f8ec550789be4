/*
 * Read-only accessors shared by the message and its builder, so callers can read the five
 * monitoring fields from either one.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.semanticDataPrism;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DataPrismSetupMonitoringProto$DataPrismSetupMonitoringOrBuilder extends MessageLiteOrBuilder {
   boolean getIsPrismOn();

   String getStepStatus();

   /**
    * Returns the UTF-8 bytes of the step status string.
    */
   ByteString getStepStatusBytes();

   int getExclDmoSize();

   String getScanStatus();

   ByteString getScanStatusBytes();

   String getMonitorAction();

   ByteString getMonitorActionBytes();
}
