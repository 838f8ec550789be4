/*
 * Read-only accessors for a telemetry message whose fields are page-bootstrap timings, cache and
 * network flags, viewport sizes and text values. Both the message and its Builder implement it,
 * and the Builder answers each call by forwarding to the message instance it wraps, so reads look
 * the same whether or not building has finished.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.lex;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface BootstrapProto$BootstrapOrBuilder extends MessageLiteOrBuilder {
   /**
    * Only three fields offer a has method. The message tracks them as bits 1, 2 and 4 of a bit
    * field, so an explicit 0.0 can be told apart from never set.
    */
   boolean hasBootstrapEpt();

   double getBootstrapEpt();

   boolean hasConnectionRtt();

   double getConnectionRtt();

   boolean hasConnectionDownlink();

   double getConnectionDownlink();

   /**
    * From here on there is no presence check: an unset number reads as 0 or 0.0 and an unset flag
    * as false.
    */
   double getAuraFrameworkEpt();

   double getAppCreationEnd();

   double getAppCreationStart();

   double getAppCssLoading();

   double getAppRenderingEnd();

   double getAppRenderingStart();

   String getAppRootRequestId();

   /**
    * Each text field pairs with a Bytes getter that returns the UTF-8 encoding of the same value;
    * an unset text reads as "".
    */
   ByteString getAppRootRequestIdBytes();

   String getAppType();

   ByteString getAppTypeBytes();

   boolean getIsAppCache();

   boolean getIsCacheGvps();

   boolean getIsCacheLtngLayout();

   boolean getIsCdnEnabled();

   double getExecAuraJs();

   double getExecBootstrapJs();

   double getExecInlineJs();

   double getLtngEpt();

   double getLtngLayoutCreationEnd();

   double getLtngLayoutCreationStart();

   double getLtngLayoutRenderingEnd();

   double getLtngLayoutRenderingStart();

   int getMaxAllowedParallelXhrs();

   String getMode();

   ByteString getModeBytes();

   double getNavbarCpuTime();

   double getPageStartTime();

   String getReferer();

   ByteString getRefererBytes();

   double getRunAfterBootstrapReady();

   double getRunAfterContextCreated();

   double getRunAfterInitDefsReady();

   double getRunInitAsync();

   String getType();

   ByteString getTypeBytes();

   boolean getAreUriDefsEnabled();

   int getViewportHeight();

   int getViewportWidth();

   String getVisibilityStateEnd();

   ByteString getVisibilityStateEndBytes();

   String getVisibilityStateStart();

   ByteString getVisibilityStateStartBytes();
}
